package app.listeners

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad of the swipe viewer, once loaded: kept on the screen, shown in the chosen template,
 * the skeleton stopped and hidden, and the request flag cleared.
 */
class NativeAdLoadedListener(
    private val activity: SwipeDownloadActivity,
    private val template: TemplateView,
    private val binding: AdBinding,
    private val kind: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        activity.nativeAd = nativeAd
        template.setNativeAd(nativeAd)
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        template.visibility = View.VISIBLE
        activity.nativeAdRequested = false
    }
}
