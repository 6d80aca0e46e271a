/*
 * Holds one message row's views in final fields set once by the constructor, which does no lookup
 * or null check, so each argument must already have been found by the caller.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout_messages_insta, one message row of an Instagram chat.
 */
public final class ChatDataHolder {
    public final RelativeLayout root;
    public final TextView dateChange;
    public final ViewGroup container;
    public final LinearLayout llMainChat;
    public final TextView messageTxt;
    public final RelativeLayout rlMain;
    public final TextView deletedText;
    public final TextView timeTxt;

    public ChatDataHolder(RelativeLayout root, TextView dateChange, RelativeLayout deleteRl, LinearLayout llMainChat, TextView messageTxt, RelativeLayout rlMain,
            TextView textDeleted, TextView timeTxt) {
        this.root = root;
        this.dateChange = dateChange;
        // The RelativeLayout passed as deleteRl is kept only as a ViewGroup, so RelativeLayout
        // methods on it need a cast.
        this.container = deleteRl;
        this.llMainChat = llMainChat;
        this.messageTxt = messageTxt;
        this.rlMain = rlMain;
        this.deletedText = textDeleted;
        this.timeTxt = timeTxt;
    }
}
