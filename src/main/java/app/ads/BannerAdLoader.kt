package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads an AdMob banner into a screen's banner slot: the loading view goes once the banner is in;
 * a banner that fails gives its row to the upgrade button.
 */
class BannerAdLoader(
    private val activity: Activity,
    private val frame: FrameLayout,
    private val showBannerAds: View,
    private val showUpgrade: View,
    private val loadingBanner: View,
    private val adId: String
) {
    fun load() {
        val adView = AdView(activity)
        adView.setAdUnitId(adId)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                loadingBanner.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showBannerAds.visibility = View.GONE
                showUpgrade.visibility = View.VISIBLE
            }
        })
        frame.removeAllViews()
        frame.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
