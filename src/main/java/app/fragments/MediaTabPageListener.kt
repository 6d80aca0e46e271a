/*
 * Reacts to page changes in a ViewPager for the five media tabs at positions 0 to 4, and ignores
 * any other position. For each of these tabs it does the same three things: it may show an
 * interstitial, it resets every tab through setAllTabsUnselected, and it marks the chosen tab with
 * its selected icon and purple_500 text. All view access goes through fragment.binding.
 */
package app.fragments

import android.util.Log
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

class MediaTabPageListener(val fragment: MediaFragment) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * The interstitial check comes before the reset, and the reset comes before the highlight, so
     * the new tab's styling is applied last.
     */
    override fun onPageSelected(position: Int) {
        // Logs the app-open flag at error level under the fragment's logTag on every page change.
        Log.e(fragment.logTag, "callRemote:--1115-----" + SignalAppController.appOpenAdShowing)
        when (position) {
            0 -> {
                // Skipped while SignalAppController.appOpenAdShowing is true, so two full-screen
                // ads are not started together. Any further gating is left to
                // maybeShowInterstitial.
                if (!SignalAppController.appOpenAdShowing) {
                    MediaFragment.maybeShowInterstitial(fragment)
                }
                MediaFragment.setAllTabsUnselected(fragment)
                // Uses binding!!, so a page change while binding is null throws a
                // NullPointerException.
                fragment.binding!!.imgTab.setImageResource(R.drawable.ic_images_selected)
                // requireContext throws if the fragment is not attached when the page changes.
                fragment.binding!!.imgTxt.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            // Position 1 is the video tab.
            1 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    MediaFragment.maybeShowInterstitial(fragment)
                }
                MediaFragment.setAllTabsUnselected(fragment)
                fragment.binding!!.tabVideo.setImageResource(R.drawable.ic_video_selected)
                fragment.binding!!.txtVideo.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            // Position 2 is the voice tab.
            2 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    MediaFragment.maybeShowInterstitial(fragment)
                }
                MediaFragment.setAllTabsUnselected(fragment)
                fragment.binding!!.tabVoice.setImageResource(R.drawable.ic_voice_selected)
                fragment.binding!!.txtVoice.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            // Position 3 is the documents tab.
            3 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    MediaFragment.maybeShowInterstitial(fragment)
                }
                MediaFragment.setAllTabsUnselected(fragment)
                fragment.binding!!.tabDocuments.setImageResource(R.drawable.ic_doc_selected)
                fragment.binding!!.txtDocuments.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }

            // Position 4 is the audio tab, with the music icon.
            4 -> {
                if (!SignalAppController.appOpenAdShowing) {
                    MediaFragment.maybeShowInterstitial(fragment)
                }
                MediaFragment.setAllTabsUnselected(fragment)
                fragment.binding!!.tabAudio.setImageResource(R.drawable.ic_music_selected)
                fragment.binding!!.txtAudio.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.purple_500
                    )
                )
            }
        }
    }
}
