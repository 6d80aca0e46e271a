package com.app.recoverdeletedmesasges.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import app.billing.SignalPreference
import app.billing.isDemoActive
import app.config.AdConfig
import app.listeners.NetworkAvailableCallback
import com.app.recoverdeletedmesasges.ads.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import h8.e_2
import r1.a_2
import r1.b
import v9.d_2

class SignalAppController : b() {

    private val logTag = "SignalController"
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        a_2.d(this)
    }

    override fun onCreate() {
        super.onCreate()
        // signalPreference is lateinit and must be assigned before the checks below read it.
        signalPreference = SignalPreference(this)
        e_2.f(this)
        // The counter restarts at zero on every process start.
        sessionAdCount = 0
        // Set before AppOpenManager is created, so later ad requests carry the child-directed tag
        // and the G rating.
        val j = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
            .build()
        MobileAds.setRequestConfiguration(j)
        AppOpenManager(this)
        // The first matching case wins; a purchase, the monthly flag or an active demo each
        // disable ads, and ads show only when none applies.
        when {
            signalPreference.isPremium() -> {
                adsDisabled = true
                "Purchased App".also { Log.e("Signal", it) }
            }

            signalPreference.preferences.getBoolean("isMonthly", false) -> {
                adsDisabled = true
            }

            isDemoActive(this) -> {
                adsDisabled = true
                "Time App".also { Log.e("Signal", it) }
            }

            else -> {
                adsDisabled = false
                "Show Ads".also { Log.e("Signal", it) }
            }
        }

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A default NetworkRequest is used, so the callback follows the default network
        // capabilities.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            NetworkAvailableCallback(this)
        )
    }



    companion object {
        var appOpenAd: d_2? = null
        var remoteConfig: AdConfig? = null
        var appOpenAdShowing = false
        var adsDisabled = false
        var adSlotIndex = -1
        var lastScreenName: String = ""
        var lastAdUnitId: String = ""
        var lastPlacement: String = ""
        var isPurchased: Boolean =
            false
        var launchCount: Int = 0

        lateinit var signalPreference: SignalPreference

        var adFailureCount: Int = 0
        var isInitialized: Boolean = false


        var showAdsOnResume: Boolean = true
        var showAdsOnStart: Boolean = true
        var maxAdsPerSession: Int = 3
        var sessionAdCount: Int = 0
        var adRetryCount: Int = 0
        var adDelaySeconds: Int = 0

        /** The plans' prices as Play last gave them, e.g. "Weekly \n<price>". */
        @JvmField var weeklyPrice: String = ""
        @JvmField var monthlyPrice: String = ""
        @JvmField var thirdPrice: String = ""
    }
}
