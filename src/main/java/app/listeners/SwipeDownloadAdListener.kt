/*
 * Reacts to native ad events for the swipe download screen: a failed load hides the ad container,
 * stops and hides the skeleton, and clears nativeAdRequested, while an impression drops the
 * activity's ad reference.
 */
package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.binding.AdBinding

class SwipeDownloadAdListener(
    private val activity: SwipeDownloadActivity,
    private val binding: AdBinding
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.showAdViews(binding, null, null)

        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.showAdViews(binding, null, null)
        activity.nativeAdRequested = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
