package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The home screen's banner pager; PagerLoadingTask turns the pages.
 */
class MainPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = listOf(
        "Recover deleted messages" to "Read the messages your contacts deleted.",
        "Save statuses" to "Keep the statuses you like.",
        "Deleted media" to "Photos, videos and voice notes stay after they are deleted."
    )

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment =
        PageFragment.newInstance(pages[position].first, pages[position].second)
}
