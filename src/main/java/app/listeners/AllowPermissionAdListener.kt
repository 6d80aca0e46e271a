/*
 * Reacts to native ad events for the permission screen: a failed load hides the ad container and
 * skeleton and resets the activity's request flag, and an impression drops the activity's ad
 * reference.
 */
package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.binding.AdBinding

class AllowPermissionAdListener(
    private val activity: AllowPermissionActivity,
    private val binding: AdBinding
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        activity.hideAdViews(binding, null, null)

        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.hideAdViews(binding, null, null)
        // Cleared so code that checks the flag sees no load pending after a failure.
        activity.isAdLoadRequested = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
