package app.melrolio

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The five deleted-media pages of MediaFragment, one MelroLioFragment each. section_number is the
 * media type: 1 images, 2 videos, 3 voice notes, 4 documents, 5 audio.
 */
class MediaPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return 5
    }

    override fun getItem(position: Int): Fragment {
        val fragment = MelroLioFragment()
        val args = Bundle()
        args.putInt("section_number", position + 1)
        fragment.arguments = args
        return fragment
    }
}
