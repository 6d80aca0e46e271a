package app.intro

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.adapters.PageFragment

/**
 * The three how-to-use pages of the intro.
 */
class IntroPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = listOf(
        "Allow notification access" to "The app reads your chat notifications as they arrive.",
        "Messages are kept" to "Each message is saved on your phone when it comes in.",
        "Read deleted messages" to "When a sender deletes a message, you still find it here."
    )

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment =
        PageFragment.newInstance(pages[position].first, pages[position].second)
}
