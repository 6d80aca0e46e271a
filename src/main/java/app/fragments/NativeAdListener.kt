/*
 * Handles native ad events for the exit dialog: a failed load hides the ad area and skeleton and
 * clears the request flag; an impression drops the cached ad.
 */
package app.fragments

import android.view.View
import app.binding.AdsLayoutBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val fragment: ExitDialogFragment,
    private val binding: AdsLayoutBinding
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        fragment.showAdContainer(binding, null, null)
        binding.adsContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        fragment.showAdContainer(binding, null, null)
        // Clearing the flag lets the dialog start a fresh request later.
        fragment.adRequested = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        fragment.nativeAd = null
    }
}
