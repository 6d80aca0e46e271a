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
 * Loads a banner into frame. While it loads, loading is shown; if it fails, the banner row is
 * hidden and the upgrade button takes its place.
 */
class BannerAdLoader(
    private val activity: Activity,
    private val frame: FrameLayout,
    private val bannerRow: View,
    private val upgrade: View,
    private val loading: View,
    private val adID: String
) {
    fun load() {
        loading.visibility = View.VISIBLE
        val adView = AdView(activity)
        adView.setAdUnitId(adID)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                loading.visibility = View.GONE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading.visibility = View.GONE
                bannerRow.visibility = View.GONE
                upgrade.visibility = View.VISIBLE
            }
        })
        frame.removeAllViews()
        frame.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
