/*
 * On a failed native ad load, stops the splash skeleton, hides the ad container and ad layout, and
 * sets adsStarted back to false; an impression drops the splash screen's ad reference.
 */
package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.SplashScreen
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class SplashAdListener(private val splashScreen: SplashScreen) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        splashScreen.binding.skeletonLayout.stopLoading()
        splashScreen.binding.adsContainer.visibility = View.GONE
        splashScreen.binding.adsLayout.visibility = View.GONE
        splashScreen.adsStarted.set(false)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        splashScreen.nativeAd = null
    }
}
