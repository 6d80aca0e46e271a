/*
 * Reacts to native ad events for the messages screen: on a failed load it logs the error message
 * under the activity's tag, hides the ad container and skeleton, and clears nativeAdLoading; on an
 * impression it drops the activity's ad reference.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.binding.AdBinding

class MessagesAdListener(
    private val activity: MessagesActivity,
    private val binding: AdBinding
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        activity.showAdContainer(binding, null, null)

        Log.e(activity.tag, "onAdFailedToLoad: " + loadAdError.message)
        binding.adContainer.visibility = View.GONE
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        activity.showAdContainer(binding, null, null)
        activity.nativeAdLoading = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
