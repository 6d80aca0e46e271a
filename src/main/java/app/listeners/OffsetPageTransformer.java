package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps one offset value, fixed when the object is constructed.
 * Each page is drawn that far towards the current one per page of distance, so the neighbours peek
 * in at the sides.
 */
public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
   public final float offset;

    public OffsetPageTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
