/*
 * Inflates the chat-messages screen and wraps its root and nine child views in one immutable
 * object. inflate checks the children in the same order as the constructor's parameters, with one
 * nested if per view, and returns only from the innermost branch when all nine are found. Any miss
 * falls through to a single throw that reports the ID last assigned to i.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_messages_insta, the messages of one Instagram chat; create it through
 * inflate, which fails on the first required view that is absent.
 */
public final class InstagramBinding {
    public final RelativeLayout root;
    public final ImageView allMessages;
    public final CheckBox checkAll;
    public final RecyclerView commonRecyclerView;
    public final RelativeLayout deleteLayout;
    public final ImageView deletedMessages;
    public final LinearLayout llClear;
    public final LinearLayout llDelete;
    public final TextView userName;
    public final ImageView userProfile;

    /**
     * Parameter order matters: three ImageViews and two LinearLayouts share types, so swapped
     * arguments compile but bind the wrong view.
     */
    public InstagramBinding(RelativeLayout root, ImageView allMessages, CheckBox checkAll, RecyclerView commonRecyclerView, RelativeLayout deleteLayout, ImageView deletedMessages,
            LinearLayout llClear, LinearLayout llDelete, TextView userName, ImageView userProfile) {
        this.root = root;
        this.allMessages = allMessages;
        this.checkAll = checkAll;
        this.commonRecyclerView = commonRecyclerView;
        this.deleteLayout = deleteLayout;
        this.deletedMessages = deletedMessages;
        this.llClear = llClear;
        this.llDelete = llDelete;
        this.userName = userName;
        this.userProfile = userProfile;
    }

    public static InstagramBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_messages_insta, null, false);
        // i is updated before each lookup so that it names the view being sought; for example, if
        // allMessages through commonRecyclerView exist but deleteLayout does not, i is
        // R.id.deleteLayout at the throw.
        int i = R.id.allMessages;
        ImageView allMessages = (ImageView) ViewBindings.findChildViewById(inflate, R.id.allMessages);
        if (allMessages != null) {
            i = R.id.checkAll;
            CheckBox checkAll = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkAll);
            if (checkAll != null) {
                i = R.id.commonRecyclerView;
                RecyclerView commonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commonRecyclerView);
                if (commonRecyclerView != null) {
                    i = R.id.deleteLayout;
                    RelativeLayout deleteLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.deleteLayout);
                    if (deleteLayout != null) {
                        i = R.id.deletedMessages;
                        ImageView deletedMessages = (ImageView) ViewBindings.findChildViewById(inflate, R.id.deletedMessages);
                        if (deletedMessages != null) {
                            i = R.id.llClear;
                            LinearLayout llClear = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llClear);
                            if (llClear != null) {
                                i = R.id.llDelete;
                                LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDelete);
                                if (llDelete != null) {
                                    i = R.id.userName;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                                    if (userName != null) {
                                        i = R.id.userProfile;
                                        ImageView userProfile = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userProfile);
                                        if (userProfile != null) {
                                            // All nine views were found; the root cast needs a
                                            // RelativeLayout at the top of the layout, or it
                                            // throws ClassCastException.
                                            return new InstagramBinding((RelativeLayout) inflate, allMessages, checkAll, commonRecyclerView, deleteLayout, deletedMessages, llClear, llDelete, userName, userProfile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the prefix plus the full
        // resource name of i, in Android's package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
