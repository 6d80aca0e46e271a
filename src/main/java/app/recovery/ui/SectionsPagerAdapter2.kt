/*
 * Supplies a three-page pager with StatusFragment pages, using titles from TabTitles2.
 */
package app.recovery.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.StatusFragment

/**
 * BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging mode, which reports page visibility
 * through setUserVisibleHint.
 */
internal class SectionsPagerAdapter2(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(
    fm,
    FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT
) {
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        val fragment = StatusFragment()
        val bundle = Bundle()
        // Section numbers start at 1, so page 0 gets section_number 1.
        bundle.putInt("section_number", position + 1)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        // position indexes TAB_TITLES directly, so getCount must not exceed its three entries.
        return context.resources.getString(TabTitles2.TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // Show 3 total pages.
        return 3
    }
}
