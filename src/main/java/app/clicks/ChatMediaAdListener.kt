/*
 * Does the same ad handling for the chat media screen. A failed load hides the container, stops
 * and hides the skeleton, calls showAdLayout with nulls and clears adLoading. An impression sets
 * the screen's nativeAd back to null.
 */
package app.clicks

import androidx.core.view.isVisible
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ChatMediaAdListener(
    val activity: ChatMediaBusinessActivity,
    val adBinding: AdBinding
)  : AdListener()  {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.showAdLayout(adBinding, null, null)
        adBinding.adContainer.isVisible = false
        adBinding.skeletonLayout.stopLoading()
        adBinding.skeletonLayout.isVisible = false
        activity.showAdLayout(adBinding, null, null)
        activity.adLoading = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
