/*
 * Loads and shows AdMob interstitials from three ad units: low floor, high floor and medium. Each
 * loaded ad and its loading flag live in companion fields that all InterstitialManager instances
 * share. loadAds requests each slot that is empty and not already loading; medium is tried only
 * after high floor has reported no fill and a remote flag allows it. showAd picks a cached ad in
 * the order high floor, low floor, medium and shows it. When the ad closes or fails to show, or
 * when none was cached, control goes to runAfterAd, which clears the used slot, runs the caller's
 * action and can reload.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import app.billing.getRemoteBoolean
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEvent
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.Callable

/**
 * Instances keep no state of their own; every cache and flag is in the companion, so all instances
 * see the same ads.
 */
class InterstitialManager {

    companion object {
        /**
         * Cached ads ready to show. Each is set by its load callback and cleared by runAfterAd, so
         * an ad stays cached while it is on screen.
         */
        private var highFloorAd: InterstitialAd? = null
        private var lowFloorAd: InterstitialAd? = null
        private var mediumAd : InterstitialAd? = null
        /**
         * Set when high floor returns no fill. From then on loadAds skips high floor and may load
         * medium. Only init clears it.
         */
        private var isHighFloorFailedBefore = false
        @JvmField
        var instance: InterstitialManager? = null
        /**
         * Keep a second request for a slot from starting while one is in flight. Each is cleared
         * on that slot's success, failure or exception path.
         */
        private var isHighFloorLoading = false
        private var isLowFloorLoading = false
        private var isMediumLoading = false
    }

    /**
     * Runs on every construction and resets the shared flags, including the no-fill marker, so
     * high floor becomes eligible again; cached ads are kept.
     */
    init {
        isHighFloorFailedBefore = false
        isHighFloorLoading = false
        isLowFloorLoading = false
        isMediumLoading = false
    }

    /**
     * Turns the four listed AdRequest error codes into log labels; any other code gives an empty
     * string.
     */
    private fun errorMessage(errorCode: Int): String {
        return when (errorCode) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "Internal error"
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "Invalid request"
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "Network Error"
            AdRequest.ERROR_CODE_NO_FILL -> "No fill"

            else -> ""
        }
    }

    /**
     * Can be called repeatedly: a slot that has an ad or a load in flight is skipped, so each call
     * sends at most one request per slot. Returns at once when SignalAppController.adsDisabled is
     * true.
     */
    fun loadAds(context: Context){
        if(SignalAppController.adsDisabled){
            return
        }

        Log.e("RecoverAds", "Outside Loading")

        if(lowFloorAd == null && !isLowFloorLoading){

                // The flag is set before the request, so a call made while the load runs skips
                // this slot.
                isLowFloorLoading = true
                Log.e("RecoverAds", "Loading LF")
            try {
                logAnalyticsEvent(context , "Loading_Inter_LF")
                val adRequest = AdRequest.Builder().build()
                // load returns at once; the outcome arrives later through this callback.
                InterstitialAd.load(context, context.resources.getString(R.string.lf_interstitial_admob), adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            logAnalyticsEvent(context , "Inter_LF_Failed_To_Load")
                            Log.e("RecoverAds", errorMessage(adError.code))
                            Log.e("RecoverAds", "Ad Failed LF.")
                            isLowFloorLoading = false
                            lowFloorAd = null
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            Log.e("RecoverAds", "Ad loaded LF.")
                            logAnalyticsEvent(context,"Inter_LF_Loaded")
                            lowFloorAd = ad
                            isLowFloorLoading = false
                        }
                    })
            }catch (ed : Exception){
                isLowFloorLoading = false
                Log.e("RecoverAds",  "error while initiating request: ${ed.message}")
                };
            }
        if (highFloorAd == null && !isHighFloorFailedBefore && !isHighFloorLoading
        ) {
            isHighFloorLoading = true
            Log.e("RecoverAds", "Loading HF")
            try {
                logAnalyticsEvent(context , "Loading_Inter_HF")
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(context, context.resources.getString(R.string.hf_interstitial_admob), adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            logAnalyticsEvent(context , "Inter_HF_Failed_To_Load")
                            Log.e("RecoverAds", errorMessage(adError.code))
                            highFloorAd = null
                            isHighFloorLoading = false
                            // Only no fill marks high floor as failed; other errors clear the
                            // loading flag alone, so the next loadAds retries high floor. On no
                            // fill the immediate loadAds call skips high floor and, if the remote
                            // flag allows, starts medium.
                            if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                                isHighFloorFailedBefore = true
                                // Avoid repeated attempts if returning No fill
                                loadAds(context)
                            }
                            // Checking if the ad failed to load with a "No fill" error code

                            Log.e("RecoverAds", "onAdFailedToLoad: HF")

                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            Log.e("RecoverAds","Ad loaded HF.")
                            logAnalyticsEvent(context,"Inter_HF_Loaded")
                            highFloorAd = ad
                            isHighFloorLoading = false
                        }
                    })
            }catch (ed : Exception){
                isHighFloorLoading = false
                Log.e("RecoverAds",  "error while initiating request: ${ed.message}")
            };
        }
        // Both conditions are checked on every call, so turning the remote flag off stops new
        // medium loads but leaves a cached medium ad usable by showAd.
        if (isHighFloorFailedBefore && getRemoteBoolean("use_Medium_inter")) {
            if (mediumAd == null && !isMediumLoading  ) {

                isMediumLoading = true
                Log.e("RecoverAds", "Loading Medium")
                try {
                    logAnalyticsEvent(context , "Loading_Inter_Medium")
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(context, context.resources.getString(R.string.medium_interstitial_admob), adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                logAnalyticsEvent(context , "Inter_Medium_Failed_To_Load")
                                Log.e("RecoverAds", errorMessage(adError.code))
                                Log.e("RecoverAds" ,"Ad Failed Medium.")
                                isMediumLoading = false;
                                mediumAd = null
                            }

                            override fun onAdLoaded(ad: InterstitialAd) {
                                Log.e("RecoverAds", "Ad loaded Medium.")
                                logAnalyticsEvent(context , "Inter_Medium_Loaded")
                                mediumAd = ad
                                isMediumLoading = false
                            }
                        })
                }catch (ed : Exception){
                    isMediumLoading = false
                    Log.e("RecoverAds", "error while initiating request: ${ed.message}")
                }
            }
        }

    }


    /**
     * whichAd values 1, 2 and 3 select low floor, high floor and medium; any other value clears
     * nothing. The slot is cleared before runThis, so the reload sees it empty and requests a
     * fresh ad. Exceptions from runThis are printed and swallowed, and the reload still happens
     * because it is in finally.
     */
    fun runAfterAd(context: Activity, loadAgain: Boolean, runThis: Callable<Void?>, whichAd : Int) {
        val time = System.currentTimeMillis()
        when(whichAd){
            1 ->  lowFloorAd = null
            2 -> highFloorAd = null
            3 -> mediumAd = null
        }
        try {
            runThis.call()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }finally {
            if (loadAgain)
                loadAds(context)
        }
    }

    /**
     * runThis is never called directly here: it runs from runAfterAd after the ad closes or fails,
     * or at once when no ad is cached.
     */
    fun showAd(context: Activity, loadAgain: Boolean, place: String, runThis: Callable<Void?>) {
        var available: InterstitialAd? = highFloorAd
        var whichAd = 2
        var whichAdName = "HF"




        // Example: high floor null, low floor loaded gives LF with whichAd 1. With both null,
        // medium is taken even when it is also null, leaving whichAd 3.
        if (available == null && lowFloorAd != null) {
            Log.d("RecoverAds", "Should Show Interstitial 1")
            available = lowFloorAd
            whichAd = 1
            whichAdName = "LF"
        }
        if (available == null) {
            Log.d("RecoverAds", "Should Show Interstitial 3")
            available = mediumAd
            whichAd = 3
            whichAdName = "Medium"
        }



        logAnalyticsEvent(context,"Show_Called")
        if (available != null) {

            Log.d("RecoverAds","Showing Interstitial")
            // Copied into vals so the callback keeps the chosen ad and slot number.
            val finalAvailable: InterstitialAd = available
            val finalWhichAd: Int = whichAd
            available.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    finalAvailable.fullScreenContentCallback = null
                    runAfterAd(context, loadAgain, runThis, finalWhichAd)
                }

                // The action still runs and the slot is cleared, so an ad that failed to show is
                // not offered again.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    logAnalyticsEvent(context , "Inter_Failed_To_Show_$place")
                    runAfterAd(context, loadAgain, runThis, finalWhichAd)
                }

                override fun onAdShowedFullScreenContent() {
                    logAnalyticsEvent(context ,"Inter_Shown")
                    // Example: a low-floor ad shown with place "home" logs Inter_Shown_LF_home.
                    logAnalyticsEvent(context , "Inter_Shown_"+whichAdName+"_"+place)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    logAnalyticsEvent(context,"Inter_Clicked")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    logAnalyticsEvent(context,"Inter_Impression")
                }
            }
            // The caller's action waits until the dismissed or failed-to-show callback fires.
            available.show(context)
        } else {
            // Separate events tell a missing ad with network apart from one without network, each
            // also tagged with place.
            if(isNetworkAvailable(context)) {
                logAnalyticsEvent(context , "Inter_Not_Available")
                logAnalyticsEvent(context , "Inter_Not_Available_$place")
            }else{
                logAnalyticsEvent(context , "Inter_Not_Available_Internet")
                logAnalyticsEvent(context , "Inter_Not_Available_Internet_$place")
            }
            // whichAd is 3 here, so runAfterAd clears mediumAd, which is already null. The action
            // runs at once, and with loadAgain true a new round of loads starts.
            runAfterAd(context, loadAgain, runThis, whichAd)
            Log.d("RecoverAds", "Showing Interstitial 2")
        }
    }

}
