/*
 * Reacts to native ad events for the user interest screen: a failed load hides the ad container,
 * stops and hides the skeleton, and clears isAdLoading, while an impression drops the activity's
 * mNativeAd reference.
 */
package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.UserInterestActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.binding.AdBinding

class UserInterestAdListener(
    private val activity: UserInterestActivity,
    private val binding: AdBinding
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.hideTemplates(binding, null, null)

        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.hideTemplates(binding, null, null)
        activity.isAdLoading = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.mNativeAd = null
    }
}
