/*
 * Click handler for the exit screen. Kind 0 closes every activity in this task via finishAffinity;
 * any other kind records ad slot 1 and calls openNext.
 */
package app.listeners;

import android.view.View;

import com.app.recoverdeletedmesasges.activities.ExitActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;

import kotlin.jvm.internal.Intrinsics;

public final class ExitFinishListener implements View.OnClickListener {
    public final int kind;
    public final ExitActivity activity;

    public ExitFinishListener(ExitActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ExitActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity finishes this activity and all below it in the same task that
                // share its affinity.
                activity.finishAffinity();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same pattern as ExitActivityClickListener, but with slot 1 instead of 4; the
                // value is set before openNext runs.
                SignalAppController.adSlotIndex = 1;
                activity.openNext();
                return;
        }
    }
}
