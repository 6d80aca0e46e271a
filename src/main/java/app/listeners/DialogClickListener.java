/*
 * Handles two unrelated taps chosen by number: 0 closes the main activity's rating dialog, and any
 * other value forwards a share-target choice to its adapter. The first and second objects are cast
 * inside each branch, so their types must match the number or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.ResolveInfo;
import android.view.View;

import app.recovery.ui.ShareAdapter;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int number;
    public final Object first;
    public final Object second;

    public DialogClickListener(int number, Object first, Object second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch(number) {
            case 0: {
                MainActivity activity = (MainActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Clearing the flag lets the main-screen buttons that check it respond to taps
                // again.
                activity.isRatingDialogOpen = false;
                dialog.dismiss();
                break;
            }
            default: {
                ShareAdapter self = (ShareAdapter) this.first;
                ResolveInfo t = (ResolveInfo) this.second;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(t, "$this_with");
                // Hands the tapped ResolveInfo to the adapter's item callback.
                self.onItemClick.invoke(t);
                break;
            }
        }
    }
}
