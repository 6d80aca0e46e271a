package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout_messages_messanger, one message of a Messenger chat; the messenger
 * MessagesAdapter builds it after looking up each view.
 */
public final class MessageLayoutBinding {
    public final RelativeLayout root;
    public final TextView dateChange;
    public final RelativeLayout deleteRl;
    public final LinearLayout llMainChat;
    public final TextView messageTxt;
    public final TextView timeTxt;

    public MessageLayoutBinding(RelativeLayout root, TextView dateChange, RelativeLayout deleteRl, LinearLayout llMainChat, TextView messageTxt, TextView timeTxt) {
        this.root = root;
        this.dateChange = dateChange;
        this.deleteRl = deleteRl;
        this.llMainChat = llMainChat;
        this.messageTxt = messageTxt;
        this.timeTxt = timeTxt;
    }
}
