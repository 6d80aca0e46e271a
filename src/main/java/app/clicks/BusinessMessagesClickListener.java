/*
 * Handles clicks for BusinessMessagesActivity, and the constant action picks the branch. Action 0
 * switches the list back to all messages. Any other value opens a delete confirmation dialog. The
 * dialog path relies on the activity's isDeleteDialogShown flag. The flag is set before the dialog
 * is built. It is cleared again when show() fails, when nothing is selected, or when the negative
 * button's DialogClickListener(activity, 0) runs. Whether anything is selected comes from the
 * static BusinessMessagesActivity.selectionMode.
 */
package app.clicks;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.binding.MessagesActivityBinding;
import app.listeners.DialogConfirmListener;

import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessMessagesClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. 0 selects the all-messages branch, and any other value selects the
     * delete-confirmation branch.
     */
    public final int action;
    public final BusinessMessagesActivity activity;

    public BusinessMessagesClickListener(BusinessMessagesActivity businessMessagesActivity, int action) {
        this.action = action;
        this.activity = businessMessagesActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BusinessMessagesActivity activity = this.activity;
        switch (action) {
            case 0:
                boolean selectionMode = BusinessMessagesActivity.selectionMode;
                // Throws if activity is null, before any icon or list is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Runs before the selected drawable is set, so the reset cannot overwrite the icon
                // chosen for this tab.
                activity.resetTabIcons();
                MessagesActivityBinding messagesActivityBinding = activity.binding;
                if (messagesActivityBinding != null) {
                    messagesActivityBinding.allMessages.setImageResource(R.drawable.ic_all_messages_selected);
                    activity.setupMessageList();
                    return;
                } else {
                    // The binding is still null if the activity has not set it up. This call
                    // throws, so the throw on the next line is never reached and the list is not
                    // rebuilt.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                boolean currentSelection = BusinessMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only one delete confirmation dialog at a time
                if (!activity.isDeleteDialogShown) {
                    // Set before the dialog is built, so a second click that arrives while this
                    // one is being handled returns at the outer check.
                    activity.isDeleteDialogShown = true;
                    // Without a selection, the flag is put back at once and a toast is shown
                    // instead, so the next click can check again.
                    if (BusinessMessagesActivity.selectionMode) {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Delete Chat");
                            // The dialog is not cancelable, so back or outside taps do not close
                            // it and the flag stays set until a button runs.
                            builder.setCancelable(false);
                            builder.setMessage("Are you sure you want to delete Chat?");
                            builder.setPositiveButton(android.R.string.yes, new DialogConfirmListener(activity, 2));
                            // Action 0 of DialogClickListener clears isDeleteDialogShown and then
                            // clicks the activity's llClear view.
                            builder.setNegativeButton(android.R.string.no, new DialogClickListener(activity, 0));
                            builder.setIcon(android.R.drawable.ic_delete);
                            builder.show();
                            return;
                        } catch (IllegalStateException e) {
                            // show() can throw IllegalStateException. Clearing the flag here stops
                            // later delete clicks from being ignored.
                            activity.isDeleteDialogShown = false;
                            e.printStackTrace();
                            return;
                        }
                    }
                    activity.isDeleteDialogShown = false;
                    Toast.makeText(activity, "Please Select First!", Toast.LENGTH_LONG).show();
                    return;
                }
                // A confirmation is already showing, so this click does nothing.
                return;
        }
    }
}
