/*
 * Supplies a fixed three-page pager. Each page is a StatusFragment given its 1-based section
 * number, and titles come from TabTitles.
 */
package app.recovery.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.StatusFragment
import app.recovery.ui.TabTitles.TAB_TITLES

        class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
            FragmentPagerAdapter(
                fm,
                BEHAVIOR_SET_USER_VISIBLE_HINT
            ) {
            /**
             * This count must match TAB_TITLES, which getPageTitle indexes by position.
             */
            override fun getCount(): Int {
                return 3
            }

            override fun getPageTitle(position: Int): CharSequence {
                return context.resources.getString(TAB_TITLES[position])
            }

            /**
             * FragmentPagerAdapter calls this only when no fragment exists yet for the position.
             * For example, position 0 gets section_number 1.
             */
            override fun getItem(position: Int): Fragment {
                var fm: Fragment =
                    StatusFragment()
                val args = Bundle()
                args.putInt(
                    "section_number",
                    position + 1
                )
                fm.setArguments(args)
                return fm
            }
        }
