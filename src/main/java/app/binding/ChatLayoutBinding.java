/*
 * Holds the eight views of one chat row as final fields. The class performs no lookups or checks,
 * so whoever builds it must supply the views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for chat_layout_messenger, one row of the Messenger chat list; UserMessagesAdapter builds
 * it after looking up each view.
 */
public final class ChatLayoutBinding {
    public final CardView root;
    public final TextView date;
    public final RelativeLayout llSelected;
    public final RelativeLayout mainLL;
    public final TextView message;
    public final TextView name;
    public final ImageView profile;
    public final TextView time;

    /**
     * Several parameters share a type, so swapped arguments compile; callers must follow this
     * order.
     */
    public ChatLayoutBinding(CardView root, TextView date, RelativeLayout llSelected, RelativeLayout mainLL, TextView message, TextView name, ImageView profile, TextView time) {
        this.root = root;
        this.date = date;
        this.llSelected = llSelected;
        this.mainLL = mainLL;
        this.message = message;
        this.name = name;
        this.profile = profile;
        this.time = time;
    }
}
