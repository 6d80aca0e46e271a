package app.chatlist

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.logError

class InstagramAdListener(
    private val activity: InstagramActivity,
    private val adBinding: AdBinding
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        with(adBinding) {
            activity.resetAdViews(this, null, null)
            root.visibility = View.GONE
            templateView.destroy()
            templateView.visibility = View.GONE
        }
        activity.resetAdViews(adBinding, null, null)
        activity.adLoading = false
        logError("onAdFailedToLoad: ", loadAdError.message, activity.logTag)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
