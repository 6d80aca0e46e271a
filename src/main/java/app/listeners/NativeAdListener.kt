package app.listeners

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val activity: InsidePermissionsActivity,
    private val binding: AdBinding
) : AdListener() {

    /**
     * On failure, hide the ad slots, the container and the skeleton, then clear adRequested so a
     * later pass may ask again.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.showAdSlot(binding, null, null)
        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.adRequested = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Once the ad has been shown, drop the stored reference to it.
        activity.nativeAd = null
    }
}
