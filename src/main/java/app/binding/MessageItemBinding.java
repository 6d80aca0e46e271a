/*
 * Inflates one message row and resolves its seven child views by id into final fields, throwing a
 * NullPointerException that names the first id that is absent. The inflated layout's root must be
 * a RelativeLayout, since it is cast only after all lookups pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_messages, one message row of a WhatsApp or Business chat.
 */
public final class MessageItemBinding {
    public final RelativeLayout rootView;
    public final TextView timeTxt;
    public final RelativeLayout deleteRl;
    public final RelativeLayout rlMain;
    public final TextView dateChange;
    public final TextView messageTxt;
    public final TextView textDeleted;
    public final LinearLayout llMainChat;

    /**
     * Parameters follow the lookup order dateChange, deleteRl, llMainChat, messageTxt, rlMain,
     * textDeleted, timeTxt rather than field declaration order; four of them are TextViews, so a
     * swapped argument compiles but binds the wrong view.
     */
    public MessageItemBinding(RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView2, RelativeLayout relativeLayout3, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.dateChange = textView;
        this.deleteRl = relativeLayout2;
        this.llMainChat = linearLayout;
        this.messageTxt = textView2;
        this.rlMain = relativeLayout3;
        this.textDeleted = textView3;
        this.timeTxt = textView4;
    }

    public static MessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent while leaving the row unattached; whoever receives the binding decides when
        // to add rootView to a parent. If viewGroup is null, no such params are generated.
        View inflate = layoutInflater.inflate(R.layout.layout_messages, viewGroup, false);
        // i tracks the lookup in progress so the throw below names it; for example, if messageTxt
        // is missing, i is R.id.messageTxt when control reaches the throw.
        int i = R.id.dateChange;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dateChange);
        if (textView != null) {
            i = R.id.deleteRl;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.deleteRl);
            if (relativeLayout != null) {
                i = R.id.llMainChat;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llMainChat);
                if (linearLayout != null) {
                    i = R.id.messageTxt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.messageTxt);
                    if (textView2 != null) {
                        i = R.id.rlMain;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlMain);
                        if (relativeLayout2 != null) {
                            i = R.id.textDeleted;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeleted);
                            if (textView3 != null) {
                                i = R.id.timeTxt;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeTxt);
                                if (textView4 != null) {
                                    return new MessageItemBinding((RelativeLayout) inflate, textView, relativeLayout, linearLayout, textView2, relativeLayout2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form, so the message ends with, for instance,
        // id/messageTxt.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
