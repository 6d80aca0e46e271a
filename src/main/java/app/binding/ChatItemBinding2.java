/*
 * Holds the ten views of one chat row as final fields. Nothing here looks views up or checks them,
 * so the code that builds it is responsible for passing non-null views of these types.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for chat_layout_whatsapp (one chat of the WhatsApp chats page); ChatAdapter looks the
 * views up and builds it.
 */
public final class ChatItemBinding2 {
    public final CardView root;
    public final TextView date;
    public final RelativeLayout llSelected;
    public final RelativeLayout mainLL;
    public final TextView message;
    public final TextView name;
    public final ImageView profile;
    public final TextView time;
    public final TextView times;
    public final CardView view2;

    /**
     * Parameters follow field order; several share TextView or RelativeLayout, so a swapped
     * argument still compiles.
     */
    public ChatItemBinding2(CardView root, TextView date, RelativeLayout llSelected, RelativeLayout mainLL, TextView message, TextView name, ImageView profile, TextView time, TextView times, CardView view2) {
        this.root = root;
        this.date = date;
        this.llSelected = llSelected;
        this.mainLL = mainLL;
        this.message = message;
        this.name = name;
        this.profile = profile;
        this.time = time;
        this.times = times;
        this.view2 = view2;
    }
}
