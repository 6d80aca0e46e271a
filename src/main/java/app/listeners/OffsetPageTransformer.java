package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps one offset value, fixed when the object is constructed.
 */
public final class OffsetPageTransformer implements ViewPager2.g_2 {
   public final float offset;

    public OffsetPageTransformer(float offset) {
        this.offset = offset;
    }
}
