/*
 * Supplies the home banner pager with three fixed pages, each a title and a text read from string
 * resources once, when the adapter is built; getItem wraps the pair at a position in a
 * PageFragment, and only the page on screen is resumed.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The home screen's banner pager; PagerLoadingTask turns the pages.
 */
class MainPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = listOf(
        context.getString(R.string.interest_messages) to context.getString(R.string.banner_text_1),
        context.getString(R.string.banner_title_2) to context.getString(R.string.banner_text_2),
        context.getString(R.string.deleted_media) to context.getString(R.string.banner_text_3)
    )

    override fun getCount(): Int = pages.size

    /**
     * Positions run from 0 to 2; FragmentPagerAdapter calls this only when it holds no fragment
     * for that position yet.
     */
    override fun getItem(position: Int): Fragment =
        PageFragment.newInstance(pages[position].first, pages[position].second)
}
