package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for chat_layout_signal, one row of the Instagram chat list; ChatAdapter builds it after
 * looking up each view.
 */
public final class ChatItemBinding {
    public final CardView root;
    public final LinearLayout llSelected;
    public final LinearLayout mainLL;
    public final TextView message;
    public final TextView name;
    public final ImageView profile;

    public ChatItemBinding(CardView root, LinearLayout llSelected, LinearLayout mainLL, TextView message, TextView name, ImageView profile) {
        this.root = root;
        this.llSelected = llSelected;
        this.mainLL = mainLL;
        this.message = message;
        this.name = name;
        this.profile = profile;
    }
}
