package app.listeners;

import android.app.Dialog;

import app.billing.SignalPreference;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import yb.Intrinsics;

/**
 * Closes a dialog and records that it was shown. Both type values run the same steps.
 */
public final class DialogDismissRunnable implements Runnable {
    public final MainActivity activity;
    public final Dialog dialog;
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
                Intrinsics.e(dialog, "$dialog");
                Intrinsics.e(mainActivity, "this$0");
                dialog.dismiss();
                // The order is dismiss, notify the activity, then save the flag. If
                // signalPreference is unset, the first two steps have already happened when the
                // branch ends in an exception.
                mainActivity.onDialogDismissed();
                SignalPreference signalPreference = mainActivity.signalPreference;
                if (signalPreference != null) {
                    signalPreference.setDialogShown();
                    return;
                }
                Intrinsics.j("signalPreference");
                throw null;
            default:
                Intrinsics.e(dialog, "$dialog");
                Intrinsics.e(mainActivity, "this$0");
                dialog.dismiss();
                mainActivity.onDialogDismissed();
                SignalPreference signalPreference2 = mainActivity.signalPreference;
                if (signalPreference2 != null) {
                    signalPreference2.setDialogShown();
                    return;
                }
                Intrinsics.j("signalPreference");
                throw null;
        }
    }
}
