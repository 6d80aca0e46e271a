/*
 * Runnable that closes a dialog owned by MainActivity, starts the feedback email through the
 * activity, then marks the user as having rated in the activity's SignalPreference. The type field
 * selects a switch branch, and the branch for 0 and the default branch perform the same three
 * steps.
 */
package app.listeners;

import android.app.Dialog;

import app.billing.SignalPreference;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissRunnable implements Runnable {
    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Branch selector read in run; any value other than 0 takes the default branch.
     */
    public final int type;

    public DialogDismissRunnable(int type, Dialog dialog, MainActivity mainActivity) {
        this.type = type;
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The dialog is dismissed before sendFeedbackEmail runs, so it is already closed
                // when the email step starts.
                dialog.dismiss();
                mainActivity.sendFeedbackEmail();
                SignalPreference signalPreference = mainActivity.signalPreference;
                if (signalPreference != null) {
                    signalPreference.setUserRated();
                    return;
                }
                // signalPreference must be set on the activity before this runs. If it is null,
                // this call throws UninitializedPropertyAccessException, so setUserRated is
                // skipped and the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                dialog.dismiss();
                mainActivity.sendFeedbackEmail();
                SignalPreference signalPreference2 = mainActivity.signalPreference;
                if (signalPreference2 != null) {
                    signalPreference2.setUserRated();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                throw null;
        }
    }
}
