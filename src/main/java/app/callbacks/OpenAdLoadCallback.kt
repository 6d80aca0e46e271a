package app.callbacks

import android.util.Log
import com.app.recoverdeletedmesasges.ads.AppOpenManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Keeps a loaded app-open ad and its load time on the manager, which shows it later.
 */
class OpenAdLoadCallback(private val manager: AppOpenManager) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.loadTime = Date().time
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e(manager.logTag, "onAdFailedToLoad: ${loadAdError.message}")
    }
}
