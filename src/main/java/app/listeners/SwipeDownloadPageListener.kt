package app.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity

internal class SwipeDownloadPageListener(private val activity: SwipeDownloadActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The first selection moves the pager to the tapped status, and later selections take the
        // other path.
        if (activity.firstLoad) {
            // The tapped status (mediaPosition in the list's order) is this page of the reversed pager
            val page = activity.statusItems.lastIndex - activity.mediaPosition
            activity.binding.viewPager.setCurrentItem(page)
            SwipeDownloadActivity.loadBlurredPreview(activity, page)
            activity.firstLoad = false
        } else {
            // Items are shown in reverse order
            val item = activity.statusItems[activity.statusItems.size - 1 - position]!!
            activity.completePath = item
                .path
                .toString()
            activity.fileName = item.fileName.toString()
            SwipeDownloadActivity.loadBlurredPreview(activity, position)
        }
    }
}
