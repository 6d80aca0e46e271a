/*
 * Feeds the intro pager. It reads three title and text string pairs once, at construction, and
 * builds a new PageFragment for whichever position the pager asks for.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package app.intro

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.adapters.PageFragment
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The three how-to-use pages of the intro.
 */
class IntroPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = listOf(
        context.getString(R.string.intro_title_1) to context.getString(R.string.intro_text_1),
        context.getString(R.string.intro_title_2) to context.getString(R.string.intro_text_2),
        context.getString(R.string.intro_title_3) to context.getString(R.string.intro_text_3)
    )

    override fun getCount(): Int = pages.size

    /**
     * position must be 0, 1 or 2. pages[position] throws for any other value.
     */
    override fun getItem(position: Int): Fragment =
        PageFragment.newInstance(pages[position].first, pages[position].second)
}
