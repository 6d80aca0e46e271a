package app.nativead

import android.view.View
import com.app.recoverdeletedmesasges.activities.SplashScreen
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The splash screen's native ad arrived (kind 1): keep it, show it in the chosen template and
 * replace the skeleton by the ad box.
 */
class NativeAdListener(
    private val kind: Int,
    private val splashScreen: SplashScreen,
    private val template: TemplateView
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        splashScreen.nativeAd = nativeAd
        template.setNativeAd(nativeAd)
        splashScreen.binding.adsContainer.visibility = View.VISIBLE
        splashScreen.binding.adsLayout.visibility = View.VISIBLE
        splashScreen.binding.skeletonLayout.stopLoading()
        splashScreen.binding.skeletonLayout.visibility = View.GONE
    }
}
