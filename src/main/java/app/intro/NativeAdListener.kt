/*
 * Reacts to the intro screen's native ad events. A failed load collapses the whole ad area and
 * releases adLoading. An impression drops the activity's nativeAd reference.
 */
package app.intro

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val activity: IntroActivity,
    private val binding: AdBinding
) : AdListener() {

    /**
     * On failure, hide the ad slots, the container and the skeleton, then clear adLoading.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.hideControlsAndShow(binding, null, null)
        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.adLoading = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // nativeAd is cleared only here, on impression. A failed load leaves the field as it was.
        activity.nativeAd = null
    }
}
