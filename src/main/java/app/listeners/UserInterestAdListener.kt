package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.UserInterestActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import databinding.NativeAdLayoutBinding

class UserInterestAdListener(
    private val activity: UserInterestActivity,
    private val binding: NativeAdLayoutBinding
) : AdListener() {

    /**
     * On load failure, hide the ad views and skeleton, then clear adLoadStarted.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.hideAdViews(binding, null, null)

        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.a()
        binding.skeletonLayout.visibility = View.GONE
        activity.hideAdViews(binding, null, null)
        activity.adLoadStarted = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Once the ad has been shown, drop the stored reference to it.
        activity.nativeAd = null
    }
}
