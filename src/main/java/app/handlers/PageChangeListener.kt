package app.handlers

import androidx.viewpager.widget.ViewPager
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity

/**
 * The WhatsApp chat-media pager: each page change counts toward the interstitial (none while an
 * app-open ad shows) and highlights its tab.
 */
class PageChangeListener(val activity: ChatMediaWhatsAppActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                if (!SignalAppController.appOpenAdShowing)
                    activity.navigateAfterBack(1)
                activity.selectChatTab()
            }
            1 -> {
                if (!SignalAppController.appOpenAdShowing)
                    activity.navigateAfterBack(1)
                activity.selectMediaTab()
            }
        }
    }
}
