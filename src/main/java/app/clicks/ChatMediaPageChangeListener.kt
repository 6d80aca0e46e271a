/*
 * Keeps the chat media screen's tabs in step with its ViewPager. Selecting page 0 or 1 selects the
 * matching tab, and first asks the screen for an interstitial unless an app-open ad is showing.
 */
package app.clicks

import androidx.viewpager.widget.ViewPager
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity

class ChatMediaPageChangeListener(
    val activity: ChatMediaBusinessActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(mediaPosition: Int) {
        // Any other page index is ignored, so such a page would leave the tabs unchanged.
        when (mediaPosition) {
            0 -> {
                if (!SignalAppController.appOpenAdShowing)
                    activity.showInterstitialAd(1)
                activity.selectFirstTab()
            }
            1 -> {
                if (!SignalAppController.appOpenAdShowing)
                activity.showInterstitialAd(1)
                activity.selectSecondTab()
            }
        }
    }
}
