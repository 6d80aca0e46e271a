/*
 * Reacts to native ad callbacks for the business messages screen by writing results back into that
 * screen's state. A failed load hides the ad container and the skeleton placeholder, passes null
 * ad data to showAdLayout and resets adLoading. An impression clears the screen's nativeAd
 * reference.
 */
package app.clicks

import android.util.Log
import androidx.core.view.isVisible
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BusinessAdListener(
    val activity: BusinessMessagesActivity,
    val adBinding: AdBinding
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.showAdLayout(adBinding, null, null)
        Log.e(activity.TAG, "onAdFailedToLoad: " + loadAdError.message)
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
