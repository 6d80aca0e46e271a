/*
 * Updates a five-star rating row when one star is clicked, with index picking which of two star
 * listeners this is. Index 0 shows one selected star and records 1; any other index selects all
 * five and records 5. The rating is written into a shared IntRef holder, so the code that built
 * the listeners reads the choice from the same object after the click.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

public final class RatingStarClickListener implements View.OnClickListener {
    public final int index;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * If several listeners share this holder, the last click decides the value.
     */
    public final kotlin.jvm.internal.Ref.IntRef userRating;

    public RatingStarClickListener(ImageView star1,ImageView star2,ImageView star3,ImageView star4,ImageView star5,kotlin.jvm.internal.Ref.IntRef userRating,int index) {
        this.index = index;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.userRating = userRating;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Throws if the holder is null, before any star image is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRating, "$userRated");
                star1.setImageResource(R.drawable.ic_star_selected);
                star2.setImageResource(R.drawable.ic_star_unselected);
                star3.setImageResource(R.drawable.ic_star_unselected);
                star4.setImageResource(R.drawable.ic_star_unselected);
                star5.setImageResource(R.drawable.ic_star_unselected);
                userRating.element = 1;
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRating, "$userRated");
                star1.setImageResource(R.drawable.ic_star_selected);
                star2.setImageResource(R.drawable.ic_star_selected);
                star3.setImageResource(R.drawable.ic_star_selected);
                star4.setImageResource(R.drawable.ic_star_selected);
                star5.setImageResource(R.drawable.ic_star_selected);
                userRating.element = 5;
                break;
        }
    }
}
