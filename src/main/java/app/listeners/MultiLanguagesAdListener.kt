/*
 * Reacts to native ad events for the language screen: a failed load hides the ad container, stops
 * and hides the skeleton placeholder, and clears adLoading, while an impression drops the
 * activity's ad reference.
 */
package app.listeners

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout
import android.view.View
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.binding.AdBinding

class MultiLanguagesAdListener(private val activity: MultiLanguagesActivity, private val binding: AdBinding) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // showAdContainer is reached through the activity class, not the instance, and takes the
        // binding with a null second argument.
        MultiLanguagesActivity.showAdContainer(binding, null)

        binding.adContainer.visibility = View.GONE
        val skeletonLayout: SkeletonRelativeLayout = binding.skeletonLayout
        skeletonLayout.stopLoading()
        skeletonLayout.visibility = View.GONE
        MultiLanguagesActivity.showAdContainer(binding, null)
        activity.adLoading = false
    }

    override fun onAdImpression() {
        super.onAdImpression()
        activity.nativeAd = null
    }
}
