/*
 * Closes a dialog and then ends the app's task from MainActivity when the bound view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.recoverdeletedmesasges.activities.MainActivity;

public final class DismissAndExitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public DismissAndExitListener(Dialog dialog, MainActivity mainActivity) {
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean inForeground = MainActivity.isInForeground;
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The dialog is dismissed before finishAffinity() so its window closes first;
        // finishAffinity() then finishes this activity and every activity below it in the task
        // with the same affinity.
        dialog.dismiss();
        mainActivity.finishAffinity();
    }
}
