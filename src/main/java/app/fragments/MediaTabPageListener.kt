package app.fragments

import android.util.Log
import androidx.viewpager.widget.ViewPager
import app.support.ContextColors
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * On every page change this offers an interstitial unless an app open ad is on screen. It then
 * clears all tab highlights and marks the selected tab's icon and text. Pages 0 to 4 map to
 * images, video, voice, documents and music. Any other position changes nothing.
 */
class MediaTabPageListener(val fragment: MediaFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        Log.e(fragment.logTag, "callRemote:--1115-----" + SignalAppController.appOpenAdShowing)
        when (position) {
            0 -> {
                // The interstitial is skipped while an app open ad is already showing, so two
                // full-screen ads never overlap.
                if (!SignalAppController.appOpenAdShowing) {
                    fragment.maybeShowInterstitial()
                }
                // All tabs are reset first, so only the newly selected tab stays highlighted in
                // purple_500.
                fragment.setAllTabsUnselected()
                // The fragment's binding must be non-null whenever pages change. The !! throws
                // otherwise.
                fragment.binding!!.imagesTabIcon.setImageResource(R.drawable.ic_images_selected)
                fragment.binding!!.imagesTabText.setTextColor(
                    ContextColors.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            1 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    fragment.maybeShowInterstitial()
                }
                fragment.setAllTabsUnselected()
                fragment.binding!!.videoTabIcon.setImageResource(R.drawable.ic_video_selected)
                fragment.binding!!.videoTabText.setTextColor(
                    ContextColors.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            2 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    fragment.maybeShowInterstitial()
                }
                fragment.setAllTabsUnselected()
                fragment.binding!!.voiceTabIcon.setImageResource(R.drawable.ic_voice_selected)
                fragment.binding!!.voiceTabText.setTextColor(
                    ContextColors.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            3 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    fragment.maybeShowInterstitial()
                }
                fragment.setAllTabsUnselected()
                fragment.binding!!.documentTabIcon.setImageResource(R.drawable.ic_doc_selected)
                fragment.binding!!.documentTabText.setTextColor(
                    ContextColors.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            4 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    fragment.maybeShowInterstitial()
                }
                fragment.setAllTabsUnselected()
                fragment.binding!!.musicTabIcon.setImageResource(R.drawable.ic_music_selected)
                fragment.binding!!.musicTabText.setTextColor(
                    ContextColors.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }
        }
    }
}
