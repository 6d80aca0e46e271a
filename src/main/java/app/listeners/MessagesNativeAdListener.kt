package app.listeners

import android.view.View
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad of MessagesActivity has loaded: keep it, show it in the template, stop and hide the
 * skeleton and clear the loading flag.
 */
class MessagesNativeAdListener(
    private val activity: MessagesActivity,
    private val template: TemplateView,
    private val binding: AdBinding
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        activity.nativeAd = nativeAd
        template.setNativeAd(nativeAd)
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        template.visibility = View.VISIBLE
        activity.nativeAdLoading = false
    }
}
