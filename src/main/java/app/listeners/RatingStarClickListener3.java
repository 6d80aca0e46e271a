/*
 * Shows a four-of-five star pick in a rating dialog and, half a second later, passes the dialog
 * and MainActivity to RateDialogRunnable with code 2.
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

public final class RatingStarClickListener3 implements View.OnClickListener {
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final MainActivity activity;
    public final Dialog dialog;

    public RatingStarClickListener3(ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, MainActivity mainActivity, Dialog dialog) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean inForeground = MainActivity.isInForeground;
        MainActivity mainActivity = this.activity;
        // Both checks throw NullPointerException before any image changes if the activity or the
        // dialog is null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Stars one to four get the selected image and star five the unselected one, so the row
        // reads as four stars whatever it showed before.
        star1.setImageResource(R.drawable.ic_star_selected);
        star2.setImageResource(R.drawable.ic_star_selected);
        star3.setImageResource(R.drawable.ic_star_selected);
        star4.setImageResource(R.drawable.ic_star_selected);
        star5.setImageResource(R.drawable.ic_star_unselected);
        // The runnable is posted to the main looper with a 500 ms delay, so the new star images
        // are drawn before it runs; the click itself returns at once.
        new Handler(Looper.getMainLooper()).postDelayed(new RateDialogRunnable(2, dialog, mainActivity), 500L);
    }
}
