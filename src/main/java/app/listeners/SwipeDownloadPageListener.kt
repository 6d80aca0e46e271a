package app.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity

internal class SwipeDownloadPageListener(private val activity: SwipeDownloadActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The first selection moves the pager to mediaPosition, and later selections take the
        // other path.
        if (activity.firstLoad) {
            activity.binding.pager.b(activity.mediaPosition)
            activity.loadBlurredPreview(activity.mediaPosition)
            activity.firstLoad = false
        } else {
            // Items are shown in reverse order
            val item = activity.statusItems[activity.statusItems.size - 1 - position]!!
            activity.completePath = item
                .path
                .toString()
            activity.loadBlurredPreview(position)
        }
    }
}
