/*
 * Process-wide setup that runs before any activity. attachBaseContext installs MultiDex; onCreate
 * then creates SignalPreference, initializes Firebase and applies ad request limits. Next it
 * creates AppOpenManager, decides adsDisabled from purchase, subscription and demo state, and
 * registers a network callback. The companion object holds mutable static fields that activities
 * and listeners read and write, such as remoteConfig and adsDisabled, which ShareMediaActivity
 * checks before loading its native ad.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import app.billing.MediaRecoveryUtils
import app.billing.SignalPreference
import app.config.AdConfig
import app.listeners.NetworkAvailableCallback
import com.app.recoverdeletedmesasges.ads.AppOpenManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SignalAppController : MultiDexApplication() {

    private val logTag = "SignalController"
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so the secondary dex files can be loaded before onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because the when block below reads it.
        signalPreference = SignalPreference(this)
        FirebaseApp.initializeApp(this)
        // Set back to zero on each process start.
        sessionAdCount = 0
        val j = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
            .build()
        MobileAds.setRequestConfiguration(j)
        AppOpenManager(this)
        // The first matching branch wins, in the order premium, isMonthly preference, then demo.
        // For example, a premium user with an active demo logs "Purchased App", and only when none
        // match are ads enabled.
        when {
            signalPreference.isPremium() -> {
                adsDisabled = true
                "Purchased App".also { Log.e("Signal", it) }
            }

            signalPreference.preferences.getBoolean("isMonthly", false) -> {
                adsDisabled = true
            }

            MediaRecoveryUtils.isDemoActive(this) -> {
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
        // The empty NetworkRequest matches all networks. The callback receives this Application.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            NetworkAvailableCallback(this)
        )
    }



    companion object {
        @JvmField
        var appOpenAd: FirebaseRemoteConfig? = null
        @JvmField
        var remoteConfig: AdConfig? = null
        @JvmField
        var appOpenAdShowing = false
        @JvmField
        var adsDisabled = false
        @JvmField
        var adSlotIndex = -1
        @JvmField
        var lastScreenName: String = ""
        @JvmField
        var lastAdUnitId: String = ""
        @JvmField
        var lastPlacement: String = ""
        @JvmField
        var isPurchased: Boolean =
            false
        @JvmField
        var launchCount: Int = 0

        /**
         * Set in onCreate; reading it before then throws.
         */
        lateinit var signalPreference: SignalPreference

        @JvmField
        var adFailureCount: Int = 0
        @JvmField
        var isInitialized: Boolean = false


        @JvmField
        var showAdsOnResume: Boolean = true
        @JvmField
        var showAdsOnStart: Boolean = true
        @JvmField
        var maxAdsPerSession: Int = 3
        @JvmField
        var sessionAdCount: Int = 0
        @JvmField
        var adRetryCount: Int = 0
        @JvmField
        var adDelaySeconds: Int = 0
        @JvmField
        var homeNativeCount: Int = 0
        @JvmField
        var splashFlag: Boolean = false
        @JvmField
        var resumeFlag: Boolean = false
        @JvmField
        var premiumFromOnboarding: Boolean = false

        /** The plans' prices as Play last gave them, e.g. "Weekly \n<price>". */
        @JvmField var weeklyPrice: String = ""
        @JvmField var monthlyPrice: String = ""
        @JvmField var thirdPrice: String = ""
    }
}
