/*
 * Click handler for two controls of InstagramMessagesActivity, chosen by the action code. Code 0
 * switches the screen to all messages, and any other code asks for confirmation before deleting
 * chats. The activity's pendingFlag keeps a second dialog from opening while one is pending, and
 * it is cleared on each path where no dialog is shown.
 */
package app.chatlist;

import app.binding.InstagramBinding;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.clicks.DialogClickListener;
import app.listeners.DialogConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesActivityClickListener implements View.OnClickListener {
    public final int action;
    public final InstagramMessagesActivity activity;

    public MessagesActivityClickListener(final InstagramMessagesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every icon is reset first, so afterwards only the all-messages icon shows as
                // selected.
                activity.setUnselectedIcons();
                final InstagramBinding binding = activity.binding;
                // binding is a late-initialized property, so reading it before it is set throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.allMessages.setImageResource(R.drawable.ic_all_messages_selected);
                // The message list is rebuilt after the icon change.
                activity.setupMessageList();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final InstagramMessagesActivity activity = this.activity;
                // A tap while a dialog is pending does nothing.
                if (activity.pendingFlag) return;
                activity.pendingFlag = true;
                // This branch reads the static selectionMode of the messages activity, not a field
                // of this instance.
                if (InstagramMessagesActivity.selectionMode) {
                    try {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Delete Chat");
                        // The dialog cannot be cancelled, so it only closes through its yes or no
                        // button.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure you want to delete Chat?");
                        builder.setPositiveButton(android.R.string.yes, new DialogConfirmListener(activity, 6));
                        builder.setNegativeButton(android.R.string.no, new DialogClickListener(activity, 4));
                        builder.setIcon(android.R.drawable.ic_delete);
                        builder.show();
                    } catch (IllegalStateException e) {
                        activity.pendingFlag = false;
                        e.printStackTrace();
                    }
                } else {
                    // Nothing is selected, so no dialog opens, the flag is released and the user
                    // is prompted to select first.
                    activity.pendingFlag = false;
                    Toast.makeText(activity, "Please Select First!", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
