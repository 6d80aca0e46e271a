package app.messenger.adapter

import android.util.Log
import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * The Messenger chat list's native ad: a failed load hides the ad block; once the ad is shown the
 * screen drops it, so the next screen start loads a fresh one.
 */
class NativeAdLoadListener(
    private val activity: UserMessengerActivity,
    private val adBinding: AdBinding
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        adBinding.adContainer.visibility = View.GONE
        activity.showAdLayout(adBinding, null, null)
        activity.adLoading = false
        Log.e(activity.tag, "onAdFailedToLoad: " + loadAdError.message)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
