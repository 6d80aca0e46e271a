/*
 * Holds the views of the swipe-download screen as final fields that the constructor sets once,
 * with no lookups or checks of its own: the image pager, the image view, the download icon row and
 * the included ad row's binding.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for activity_swipe_download; SwipeDownloadActivity looks the views up itself and hands
 * them over.
 */
public final class ActivitySwipeDownloadBinding {
    public final RelativeLayout root;
    public final LinearLayout iconDownload;
    public final ImageView imageToDownload;
    public final AdBinding included;
    /**
     * A ViewPager2, so its pages come from a RecyclerView adapter.
     */
    public final ViewPager2 viewPager;

    public ActivitySwipeDownloadBinding(RelativeLayout root, LinearLayout iconDownload, ImageView imageToDownload, AdBinding included, ViewPager2 viewPager) {
        this.root = root;
        this.iconDownload = iconDownload;
        this.imageToDownload = imageToDownload;
        this.included = included;
        this.viewPager = viewPager;
    }
}
