/*
 * Keeps one app-open ad for the whole process and shows it when the app returns to the foreground.
 * The constructor registers for activity callbacks and process lifecycle events, so
 * currentActivity follows the last started or resumed activity and onStart runs on each
 * foreground. onStart checks the "isInApp" flag in "MultiDeletePref" and, when it is false and
 * nothing is showing, calls showAdIfAvailable. That method either shows the cached ad on
 * currentActivity or starts a load through loadAd. The dismiss and fail callbacks clear appOpenAd
 * and reload, and isAppOpenShowing is shared through the companion object.
 */
package com.app.recoverdeletedmesasges.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

import app.callbacks.OpenAdLoadCallback

class AppOpenManager(val application: SignalAppController) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Cached ad; null until a load succeeds and again after a dismissal (when isInApp is false) or
     * a failed show.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Replaced with a new callback bound to this manager on every loadAd call that gets past the
     * availability check.
     */
    lateinit var loadCallback: OpenAdLoadCallback
    /**
     * Set on every start or resume but cleared when any activity is destroyed, so it can be null
     * while another activity is still visible.
     */
    var currentActivity: Activity? = null
    /**
     * Epoch milliseconds compared against Date().time in isAdAvailable; while it is 0 the
     * difference equals the current epoch time, far beyond four hours, so no ad counts as
     * available.
     */
    var loadTime: Long = 0L
    val logTag = "OpenAd"

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        try {
            // Do not load an ad if an unexpired one is already loaded
            if (isAdAvailable()) {
                return
            }
            loadCallback = OpenAdLoadCallback(this)
            val request = AdRequest.Builder().build()
            // Requests a portrait ad using the unit id from the open_ad_admob string resource; any
            // exception thrown here is only printed.
            AppOpenAd.load(
                application,
                application.getString(R.string.open_ad_admob),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: an ad loaded 3 h ago gives 10,800,000 < 14,400,000, so it is available; one loaded
     * 5 h ago is not, and neither is a null ad.
     */
    fun isAdAvailable(): Boolean {
        // Check if ad was loaded less than 4 hours ago.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return appOpenAd != null && dateDifference < numMilliSecondsPerHour * 4
    }

    fun showAdIfAvailable(isExcludeRecentActivity: Boolean) {
        // Nothing is shown here; a load starts only while the isInApp flag is false.
        if (isAppOpenShowing || !isAdAvailable()) {
            val sharedPref = application.getSharedPreferences(
                "MultiDeletePref", Context.MODE_PRIVATE
            )
            val isFirstLaunch = sharedPref.getBoolean("isInApp", false)
            if (!isFirstLaunch) {
                loadAd()
            }
            return
        }
        // A fresh ad is kept for a later foreground instead of being shown; onStart passes true
        // while the SplashScreen activity is current.
        if (isExcludeRecentActivity) return

        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    val sharedPref = application.getSharedPreferences(
                        "MultiDeletePref", Context.MODE_PRIVATE
                    )
                    val isFirstLaunch = sharedPref.getBoolean("isInApp", false)

                    // When isInApp is true, the ad reference and isAppOpenShowing are left
                    // unchanged on dismissal.
                    if (!isFirstLaunch) {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isAppOpenShowing = false
                        loadAd()
                        Log.e(logTag, "onAdDismissedFullScreenContent: ")
                    }
                }

                // isAppOpenShowing is not reset here, because onAdShowedFullScreenContent never
                // ran to set it.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(logTag, "onAdFailedToShowFullScreenContent: ")
                    appOpenAd = null
                    loadAd()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e(logTag, "onAdShowedFullScreenContent: ")

                    // While true, onStart and showAdIfAvailable skip showing another ad.
                    isAppOpenShowing = true
                }
            }

        // The callback is attached before show so that every event of this display reaches it.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd!!.show(currentActivity!!)
    }


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPostCreated(activity, savedInstanceState)
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        super.onActivityPostDestroyed(activity)
    }

    override fun onActivityPostPaused(activity: Activity) {
        super.onActivityPostPaused(activity)
    }

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivityPostSaveInstanceState(activity, outState)
    }

    override fun onActivityPostStarted(activity: Activity) {
        super.onActivityPostStarted(activity)
    }

    override fun onActivityPostStopped(activity: Activity) {
        super.onActivityPostStopped(activity)
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        super.onActivityPreDestroyed(activity)
    }

    override fun onActivityPrePaused(activity: Activity) {
        super.onActivityPrePaused(activity)
    }

    override fun onActivityPreResumed(activity: Activity) {
        super.onActivityPreResumed(activity)
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivityPreSaveInstanceState(activity, outState)
    }

    override fun onActivityPreStarted(activity: Activity) {
        super.onActivityPreStarted(activity)
    }

    override fun onActivityPreStopped(activity: Activity) {
        super.onActivityPreStopped(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // Reset on every move of the process to the foreground, before any ad decision.
            SignalAppController.isInitialized = false
            val sharedPref = application.getSharedPreferences(
                "MultiDeletePref", Context.MODE_PRIVATE
            )
            val isFirstLaunch = sharedPref.getBoolean("isInApp", false)
            // Any exception from a null currentActivity is caught below; the ad is skipped when
            // the current activity's simple class name is AdActivity.
            if (currentActivity!!.javaClass.simpleName != "AdActivity" && !isFirstLaunch && !isAppOpenShowing) {
                showAdIfAvailable(
                    currentActivity!!.javaClass.simpleName == "SplashScreen"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read and set it directly.
         */
        @JvmField
        var isAppOpenShowing = false
    }
}
