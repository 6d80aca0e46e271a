package app.listeners

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.AdBinding
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A screen's native ad, once loaded (kind 1 MessagesActivity, 2 the swipe viewer): kept on the
 * screen, shown in the chosen template, the skeleton stopped and hidden, and the request flag cleared.
 */
class NativeAdLoadedListener(
    private val activity: AppCompatActivity,
    private val template: TemplateView,
    private val binding: AdBinding,
    private val kind: Int
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        template.setNativeAd(nativeAd)
        binding.skeletonLayout.stopLoading()
        binding.skeletonLayout.visibility = View.GONE
        template.visibility = View.VISIBLE
        if (kind == 1) {
            (activity as MessagesActivity).nativeAd = nativeAd
            activity.nativeAdLoading = false
        } else {
            (activity as SwipeDownloadActivity).nativeAd = nativeAd
            activity.nativeAdRequested = false
        }
    }
}
