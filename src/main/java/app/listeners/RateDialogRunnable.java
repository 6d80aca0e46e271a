/*
 * Runnable actions for MainActivity's rating dialog. Kind 0 and the default branch open the app's
 * store listing, and kind 1 sends a feedback email instead. In every branch the dialog is
 * dismissed and the user is recorded as having rated through SignalPreference.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.app.recoverdeletedmesasges.activities.MainActivity;

import app.billing.SignalPreference;
import kotlin.jvm.internal.Intrinsics;

public final class RateDialogRunnable implements Runnable {
    // 1 dismisses the dialog and sends feedback, other values open the store page
    public final int kind;
    /**
     * Screen that owns the dialog and the signalPreference used to mark the user as rated.
     */
    public final MainActivity activity;
    /**
     * The rating dialog that every branch dismisses.
     */
    public final Dialog dialog;

    /**
     * General constructor; the kind is given explicitly.
     */
    public RateDialogRunnable(int i, Dialog dialog, MainActivity mainActivity) {
        this.kind = i;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The market: link needs an app to handle it. If none exists, startActivity throws
                // ActivityNotFoundException; the dialog is still dismissed and markRated still runs.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages")));
                } catch (ActivityNotFoundException ignored) {
                }
                dialog.dismiss();
                // If signalPreference was never set, the Kotlin helper throws
                // UninitializedPropertyAccessException after the dialog has already been
                // dismissed.
                SignalPreference signalPreference = activity.signalPreference;
                if (signalPreference != null) {
                    signalPreference.setUserRated();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
            case 1:
                boolean foreground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialog.dismiss();
                // The email is requested after dismissal, so the dialog is gone before the mail
                // screen opens.
                activity.sendFeedbackEmail();
                SignalPreference signalPreference2 = activity.signalPreference;
                if (signalPreference2 != null) {
                    signalPreference2.setUserRated();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
            default:
                boolean visible = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Same store intent as kind 0, but no ActivityNotFoundException handler surrounds
                // it here.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages")));
                dialog.dismiss();
                SignalPreference signalPreference3 = activity.signalPreference;
                if (signalPreference3 != null) {
                    signalPreference3.setUserRated();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
        }
    }

    /**
     * Shortcut constructor that fixes kind to 1, the feedback branch.
     */
    public RateDialogRunnable(Dialog dialog, MainActivity mainActivity) {
        this.kind = 1;
        this.dialog = dialog;
        this.activity = mainActivity;
    }
}
