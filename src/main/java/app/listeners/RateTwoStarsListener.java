/*
 * Click handler for the second star of a five-star rating row. A tap marks stars one and two with
 * the selected drawable and stars three to five with the unselected one, then writes 2 into the
 * shared IntRef, so code holding the same IntRef reads the rating from it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Ref;

public final class RateTwoStarsListener implements View.OnClickListener {

    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    /**
     * Ref.IntRef is a mutable int box; listeners built with the same instance all write one value,
     * so the star tapped last wins.
     */
    public final Ref.IntRef userRated;

    public RateTwoStarsListener(
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            Ref.IntRef ratingState) {
        this.star1 = imageView;
        this.star2 = imageView2;
        this.star3 = imageView3;
        this.star4 = imageView4;
        this.star5 = imageView5;
        this.userRated = ratingState;
    }

    /**
     * All five stars are set on each tap, so the row is right whatever was shown before; for
     * example, going from three stars to two turns star three off.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Highlight the first two stars and remember the chosen rating
        this.star1.setImageResource(R.drawable.ic_star_selected);
        this.star2.setImageResource(R.drawable.ic_star_selected);
        this.star3.setImageResource(R.drawable.ic_star_unselected);
        this.star4.setImageResource(R.drawable.ic_star_unselected);
        this.star5.setImageResource(R.drawable.ic_star_unselected);
        this.userRated.element = 2;
    }
}
