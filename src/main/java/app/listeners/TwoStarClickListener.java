/*
 * Shows a two-star rating when tapped. Stars one and two become selected and stars three to five
 * unselected. A DialogDismissRunnable built with kind 1, the dialog and the activity is then
 * posted to the main thread after 500 ms.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class TwoStarClickListener implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final Dialog dialog;
    public final MainActivity activity;

    public TwoStarClickListener(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, Dialog dialog, MainActivity activity) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        boolean z = MainActivity.isInForeground;
        Dialog dialog = this.dialog;
        // The dialog and activity are checked for null before any image changes, so a missing one
        // throws before the stars are redrawn.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        star1.setImageResource(R.drawable.ic_star_selected);
        star2.setImageResource(R.drawable.ic_star_selected);
        star3.setImageResource(R.drawable.ic_star_unselected);
        star4.setImageResource(R.drawable.ic_star_unselected);
        star5.setImageResource(R.drawable.ic_star_unselected);
        // Posting through a Handler on the main looper runs the runnable on the UI thread half a
        // second later, after the redrawn stars have been shown. Repeated taps each post another
        // runnable.
        new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissRunnable(1, dialog, mainActivity), 500L);
    }
}
