package app.fragments

import android.view.View

/**
 * A tap on a deleted-media tab of MediaFragment: kind 0 shows the images page (0), kind 1 the
 * documents page (3).
 */
class TabClickListener(private val fragment: MediaFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding!!.viewPager.currentItem = if (kind == 0) 0 else 3
    }
}
