/*
 * Dispatches a view click on a messages screen by kind. Kind 0 resets the tab icons, highlights
 * the all-messages tab and reloads messages. Any other kind opens a delete confirmation, guarded
 * by the activity's dialogShowing flag so that only one dialog can be open. Both paths read the
 * activity's fields directly, so binding must be set before a kind 0 click.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.binding.MessagesActivityBinding;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int kind;

    public ClickHandler(MessagesActivity messagesActivity, int i) {
        this.kind = i;
        this.activity = messagesActivity;
    }
    public final MessagesActivity activity;


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onAllMessagesClick(view);
                return;
            default:
                onDeleteClick(view);
                return;
        }
    }


    /**
     * If binding is null, updateTabIcons has already run but nothing is reloaded, and the lateinit
     * exception is thrown.
     */
    private void onAllMessagesClick(View view) {
        boolean z = MessagesActivity.deleteMode;
        MessagesActivity messagesActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
        messagesActivity.updateTabIcons();
        MessagesActivityBinding messagesActivityBinding = messagesActivity.binding;
        if (messagesActivityBinding != null) {
            messagesActivityBinding.allMessages.setImageResource(R.drawable.ic_all_messages_selected);
            messagesActivity.loadMessages();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }



    private void onDeleteClick(View view) {
        boolean z = MessagesActivity.deleteMode;
        MessagesActivity messagesActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
        // The flag is set before building, so repeated taps while a dialog is up are ignored. This
        // method resets it only when show throws or when nothing is selected.
        if (!messagesActivity.dialogShowing) {
            messagesActivity.dialogShowing = true;
            if (MessagesActivity.deleteMode) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(messagesActivity);
                    builder.setTitle("Delete Chat");
                    // Not cancelable, so back presses and outside taps do not close it; only the
                    // yes and no buttons do.
                    builder.setCancelable(false);
                    builder.setMessage("Are you sure you want to delete Chat?");
                    builder.setPositiveButton(android.R.string.yes, new DialogClickListener2(messagesActivity, 1));
                    builder.setNegativeButton(android.R.string.no, new DialogConfirmListener(messagesActivity, 1));
                    builder.setIcon(android.R.drawable.ic_delete);
                    builder.show();
                } catch (IllegalStateException e) {
                    messagesActivity.dialogShowing = false;
                    e.printStackTrace();
                }
            } else {
                messagesActivity.dialogShowing = false;
                Toast.makeText(messagesActivity, "Please Select First!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
