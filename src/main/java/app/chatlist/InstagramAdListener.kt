/*
 * Reacts to native ad events for InstagramActivity. On a failed load it hides the ad container and
 * template view, destroys the template, clears the activity's adLoading flag and logs the error.
 * On an impression it drops the activity's nativeAd reference.
 */
package app.chatlist

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import android.util.Log

class InstagramAdListener(
    private val activity: InstagramActivity,
    private val adBinding: AdBinding
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        with(adBinding) {
            activity.showAdLayout(this, null, null)
            adContainer.visibility = View.GONE
            templateAUp.destroy()
            templateAUp.visibility = View.GONE
        }
        activity.showAdLayout(adBinding, null, null)
        activity.adLoading = false
        Log.e(activity.logTag, "onAdFailedToLoad: " + loadAdError.message)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
