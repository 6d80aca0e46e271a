package app.listeners

import android.view.View
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The native ad of the share screen: on failure the ad block and its skeleton go away. */
class ShareMediaAdListener(private val activity: ShareMediaActivity) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        activity.binding.adsContainer.visibility = View.GONE
        activity.binding.skeletonLayout.stopLoading()
        activity.binding.skeletonLayout.visibility = View.GONE
        activity.adRequested = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
