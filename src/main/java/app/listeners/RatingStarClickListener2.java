/*
 * Handles taps in a five-star rating dialog owned by MainActivity, and the constructor overload
 * fixes the behaviour. Passing the Dialog before the activity gives mode 0, which lights only the
 * first star. Passing the activity before the Dialog gives mode 1, which lights all five. Both
 * paths then post a follow-up runnable to the main thread after 500 ms, so the star change is
 * drawn before the dialog is handled. The tapped view is ignored.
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

public final class RatingStarClickListener2 implements View.OnClickListener {
    /**
     * Set by which overload is called, not by an argument, so swapping the last two constructor
     * arguments switches between the one-star and five-star behaviour.
     */
    public final int mode;
    public final ImageView starOne;
    public final MainActivity activity;
    public final Dialog dialog;

    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;


    public RatingStarClickListener2(ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive, Dialog dialog, MainActivity activity) {
        this.mode = 0;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.dialog = dialog;
        this.activity = activity;
    }

    public RatingStarClickListener2(ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive, MainActivity activity, Dialog dialog) {
        this.mode = 1;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 takes the one-star path; mode can only be 0 or 1, so default means five stars.
        switch (mode) {
            case 0:
                onOneStarClicked(starOne, starTwo, starThree, starFour, starFive, dialog, activity, view);
                break;
            default:
                onFiveStarsClicked(starOne, starTwo, starThree, starFour, starFive, activity, dialog, view);
                break;
        }
    }

    /**
     * Stars two to five are set unselected explicitly so no earlier highlight survives, then the
     * dialog and activity go to DialogDismissRunnable with mode 0.
     */
    private static final void onOneStarClicked(ImageView one, ImageView two, ImageView three, ImageView four, ImageView five, final Dialog dialog, final MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        one.setImageResource(R.drawable.ic_star_selected);
        two.setImageResource(R.drawable.ic_star_unselected);
        three.setImageResource(R.drawable.ic_star_unselected);
        four.setImageResource(R.drawable.ic_star_unselected);
        five.setImageResource(R.drawable.ic_star_unselected);
        // The main looper keeps the delayed runnable on the UI thread, which view and dialog calls
        // need, even though this click handler has already returned.
        new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissRunnable(0, dialog, this$0), 500L);
    }

    /**
     * Every star is set selected before RateDialogRunnable is posted with mode 0 after the same
     * 500 ms delay as the one-star path.
     */
    private static final void onFiveStarsClicked(ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour, ImageView starFive, final MainActivity this$0, final Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        starOne.setImageResource(R.drawable.ic_star_selected);
        starTwo.setImageResource(R.drawable.ic_star_selected);
        starThree.setImageResource(R.drawable.ic_star_selected);
        starFour.setImageResource(R.drawable.ic_star_selected);
        starFive.setImageResource(R.drawable.ic_star_selected);
        new Handler(Looper.getMainLooper()).postDelayed(new RateDialogRunnable(0, dialog, this$0), 500L);
    }
}
