package app.recovery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.MediaFragment
import app.fragments.WhatsAppFragment

/**
 * The two pages of the chat-media screen: 0 the chats (WhatsAppFragment), 1 the deleted media
 * (MediaFragment).
 */
class MediaPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) WhatsAppFragment() else MediaFragment()
    }
}
