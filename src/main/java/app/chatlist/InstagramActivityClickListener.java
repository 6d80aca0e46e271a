/*
 * Click handler for two controls of InstagramActivity, chosen by the action code given at
 * construction. Code 0 goes back, and any other code asks for confirmation before deleting chats.
 * The activity's dialogBusy flag keeps repeated taps from opening more than one dialog, and it is
 * cleared again on each path where no dialog ends up shown.
 */
package app.chatlist;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.recoverdeletedmesasges.insta.InstagramActivity;

import app.listeners.DialogClickListener2;
import app.listeners.DialogConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramActivityClickListener implements View.OnClickListener {
    public final int action;
    public final InstagramActivity activity;

    public InstagramActivityClickListener(final InstagramActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final InstagramActivity activity = this.activity;
                // A tap while a dialog is pending does nothing.
                if (activity.dialogBusy) return;
                activity.dialogBusy = true;
                // The dialog cannot be cancelled, so the user has to pick one of the two buttons,
                // and each button's listener is given the activity.
                if (activity.deleteMode) {
                    try {
                        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Delete Chat");
                        alert.setCancelable(false);
                        alert.setMessage("Are you sure you want to delete Chat?");
                        alert.setPositiveButton(android.R.string.yes, new DialogClickListener2(activity, 2));
                        alert.setNegativeButton(android.R.string.no, new DialogConfirmListener(activity, 5));
                        alert.setIcon(android.R.drawable.ic_delete);
                        alert.show();
                    } catch (IllegalStateException e) {
                        activity.dialogBusy = false;
                        e.printStackTrace();
                    }
                } else {
                    // Nothing is selected, so the flag is released at once and the user is asked
                    // to select first.
                    activity.dialogBusy = false;
                    Toast.makeText(activity, "Please Select First!", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
