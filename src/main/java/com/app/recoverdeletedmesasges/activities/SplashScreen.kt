/*
 * Runs the launch screen. It builds the view binding by hand, opens a Play Billing connection and
 * works out from stored flags whether ads are off. When online it requests ad consent, and
 * otherwise it shows the continue row at once. initAds is not called from onCreate. adsStarted
 * guards its body so it runs at most once per instance, and it sets initialized so onStart repeats
 * its progress-or-continue choice on later starts. navigateNext and navigateWithPremiumCheck each
 * start the next screen and finish this one, choosing by the first-run flag, remote config and a
 * stored launch counter. onCreate must run first, because it creates binding, signalPreference and
 * loadingHandler, which every other method reads.
 */
package com.app.recoverdeletedmesasges.activities

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.DelayedTaskRunnable
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import app.billing.MediaListFragment
import app.billing.MediaRecoveryUtils
import app.billing.PurchaseUpdateListener
import app.billing.SignalPreference
import app.billing.getRemoteBoolean
import app.billing.getRemoteLong
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.binding.SplashBinding
import app.dispatch.DispatchRunnable
import app.ads.interstitial.InterstitialManager
import java.util.concurrent.atomic.AtomicBoolean
import app.listeners.ClickDispatcher
import app.listeners.ConsentErrorListener
import app.listeners.MultiCallbackListener
import app.listeners.MultiTaskRunnable
import app.listeners.SplashAdListener
import app.nativead.NativeAdListener
import androidx.viewbinding.ViewBindings
import app.session.SessionTracker
import com.android.billingclient.api.BillingClient
import kotlin.jvm.internal.Ref

/**
 * The class-wide suppression covers deprecated platform calls such as activeNetworkInfo in
 * isNetworkAvailable, which also carries its own local suppression.
 */
@Suppress("DEPRECATION")
class SplashScreen : Activity() {

    /**
     * True from onStart until the next onPause, onStop or onDestroy. onResume is not overridden,
     * so the flag turns on at start, not at resume.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * Built in onCreate without a title and not cancelable, but not shown there. onDestroy
     * dismisses it only if it is showing at that moment.
     */
    @JvmField
    var loadingDialog: Dialog? = null
    /**
     * Set as the last step of initAds. Until then onStart skips its progress-or-continue step,
     * leaving that step to initAds.
     */
    var initialized = false
    /**
     * Main-looper handler created in onCreate. onStop and onDestroy remove loadingRunnable from
     * this handler, so a loadingRunnable posted on any other handler would not be cancelled by
     * them.
     */
    lateinit var loadingHandler: Handler
    /**
     * Null until other code assigns it. The null-checked removals in onStop and onDestroy do
     * nothing while it is unassigned.
     */
    @JvmField
    var loadingRunnable: DispatchRunnable? = null
    /**
     * Set once in onDestroy and never cleared. scheduleTimeout checks it so that no delayed task
     * is posted for a destroyed activity.
     */
    var destroyed = false

    /**
     * Cached native ad. When initAds finds it non-null and no request has been issued, it binds
     * this ad to the chosen template instead of loading a new one.
     */
    var nativeAd: NativeAd? = null
    /**
     * Set just before the native ad load is issued and never reset here, so a later pass through
     * initAds neither requests nor rebinds another ad.
     */
    var nativeAdRequested = false
    /**
     * Created in onCreate right after the binding. Every premium, first-run and counter check in
     * this class reads it, so none of those methods may run before onCreate.
     */
    lateinit var signalPreference: SignalPreference

    /**
     * getAndSet in initAds lets only the first caller through. That call flips false to true and
     * proceeds, and any later call, even from another thread, sees true and returns.
     */
    val adsStarted = AtomicBoolean(false)

    /**
     * Assembled by hand in onCreate from views found by ID. It holds only the views this class
     * uses after onCreate.
     */
    lateinit var binding: SplashBinding

    /**
     * Each call starts a new background thread running MultiTaskRunnable with this activity, and
     * that includes the repeat call from onStart.
     */
    fun startLoading() {
        binding.layoutProgress.setVisibility(0)
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. If the continue row is already visible,
        // the progress row just shown is hidden again together with the splash_init text.
        if (binding.layoutContinue.getVisibility() == 0) {
            binding.splashInit.setVisibility(8)
            binding.layoutProgress.setVisibility(8)
        }
        // A fresh IntRef per call, so a thread never shares this holder with the thread of an
        // earlier call.
        val rating = Ref.IntRef()
        Thread(MultiTaskRunnable(1, rating, this)).start()
    }

    /**
     * On API 23 and up it reads the capabilities of the active network and accepts only Wi-Fi or
     * cellular transport. It returns false when there is no active network, when there are no
     * capabilities, or when the network reports neither transport, such as Ethernet only. It does
     * not check NET_CAPABILITY_VALIDATED, so a connected network without working internet still
     * counts as available.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork is null when the device has no default network, for example in
            // airplane mode with Wi-Fi off.
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        @Suppress("DEPRECATION") val info = cm.activeNetworkInfo
        // A null NetworkInfo makes the ?. call yield null, and null == true is false, so having no
        // active network returns false.
        return info?.isConnected == true
    }

    /**
     * Routes by the isFirst preference, which reads as true when it was never written. On a first
     * run the order is language screen, then intro, then permission screen. Each of the first two
     * is taken only if remoteConfig exists and enables that screen. Every branch finishes this
     * activity, so Back does not return to the splash. This method never writes isFirst.
     */
    fun navigateNext() {
        if (signalPreference.preferences.getBoolean("isFirst", true)) {
            val cfg = SignalAppController.remoteConfig
            // Example: config present with the language screen off and the intro screen on leads
            // to IntroActivity. A null config skips both screens and opens
            // AllowPermissionActivity.
            if (cfg != null && cfg.languageScreen.showScreen) {
                startActivity(Intent(this, MultiLanguagesActivity::class.java))
                finish()
            } else {
                val introCfg = SignalAppController.remoteConfig
                if (introCfg != null && introCfg.introScreen.showScreen) {
                    startActivity(Intent(this, IntroActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, AllowPermissionActivity::class.java))
                    finish()
                }
            }
        } else {
            // Any run after isFirst has been stored as false goes straight to MainActivity.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Shows a premium screen only when ads are not disabled, the show_premium_splash remote flag
     * is on, and premiumShowCount has reached premium_counter. Otherwise it increments the counter
     * and opens MainActivity. Example with premium_counter 3: the first three calls read 0, 1 and
     * 2, go to MainActivity and store 1, 2 and 3. The fourth call reads 3, and 3 ≥ 3 opens the
     * premium screen. A counter of 0 shows it on the first call.
     */
    fun navigateWithPremiumCheck() {
        if (!SignalAppController.adsDisabled && getRemoteBoolean("show_premium_splash")) {
            if (signalPreference.preferences.getInt(
                    "premiumShowCount",
                    0
                ) >= getRemoteLong("premium_counter")
            ) {
                // Set only on the premium path, before that screen starts. The MainActivity path
                // below leaves isInitialized untouched.
                SignalAppController.isInitialized = true
                // The newPremium remote flag chooses PremiumWeeklyActivity when true and
                // RemoveAdsActivity otherwise.
                val next = if (getRemoteBoolean("newPremium")) Intent(
                    this,
                    PremiumWeeklyActivity::class.java
                ) else Intent(this, RemoveAdsActivity::class.java)
                startActivity(next)
                finish()
                // Without this return, the counter update and the MainActivity launch below would
                // also run after finish.
                return
            }
        }
        // The count only grows on calls that skip the premium screen. Once the threshold is
        // reached, every later call with both flags still on shows the premium screen again. apply
        // updates the in-memory value at once and writes to disk later.
        val code = signalPreference.preferences.getInt("premiumShowCount", 0) + 1
        signalPreference.editor.putInt("premiumShowCount", code).apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Posts DelayedTaskRunnable with this activity and the argument 8, after 10 ms, on a new
     * main-looper Handler. It returns without posting once onDestroy has run. That Handler is not
     * loadingHandler and the runnable is not stored in loadingRunnable, so the removals in onStop
     * and onDestroy do not reach it.
     */
    fun scheduleTimeout() {
        if (destroyed) return
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(DelayedTaskRunnable(this, 8), 10)
    }

    /**
     * The body runs at most once per instance. MobileAds.initialize runs even offline, but the
     * interstitial load and all native ad work need isNetworkAvailable to be true. Whatever
     * happens with the ads, the last step shows the continue row for premium users or calls
     * startLoading for everyone else. It then marks initialized, so onStart repeats that step on
     * later starts.
     */
    fun initAds() {
        // Returns immediately on every call after the first.
        if (adsStarted.getAndSet(true)) return
        MobileAds.initialize(this)
        if (isNetworkAvailable()) {
            // Creates the shared InterstitialManager on first use and reuses it on later calls.
            // loadAds is then given this activity.
            if (null == InterstitialManager.instance) {
                InterstitialManager.instance = InterstitialManager()
            }
            InterstitialManager.instance!!.loadAds(this)

            // The network is checked again after the interstitial load starts. If it dropped in
            // between, the ad container is hidden instead of a native ad being requested.
            if (isNetworkAvailable()) {

                // Premium users get neither the skeleton placeholder nor a native ad. The else
                // branch below hides the ad container.
                if (!signalPreference.isPremium()) {
                    // The skeleton is shown and animated before any ad arrives, so the ad area is
                    // filled while the request is pending.
                    binding.skeletonLayout.setVisibility(View.VISIBLE)
                    binding.skeletonLayout.startLoading()
                    // The remote config decides whether the native ad sits above or below the content
                    var adContainer: TemplateView
                    val remoteConfig = SignalAppController.remoteConfig
                    // Only the exact string "up" picks the top template. A null config or any
                    // other value, including a different letter case, uses the bottom one.
                    if (remoteConfig != null && remoteConfig.nativePosition.location == "up") {
                        binding.templateBottom.setVisibility(View.GONE)
                        binding.templateTop.setVisibility(View.VISIBLE)
                        adContainer = binding.templateTop
                    } else {
                        binding.templateBottom.setVisibility(View.VISIBLE)
                        binding.templateTop.setVisibility(View.GONE)
                        adContainer = binding.templateBottom
                    }

                    // adsDisabled was computed in onCreate from premium, monthly and demo state.
                    // When it is true the ad container is hidden.
                    if (!SignalAppController.adsDisabled) {
                        // Nothing further happens once a load has been issued, so repeated passes
                        // do not stack native ad requests.
                        if (!nativeAdRequested) {
                            if (nativeAd != null) {
                                // A cached ad is bound straight to the chosen template and both ad
                                // views are made visible, with no network request.
                                adContainer.setNativeAd(nativeAd)
                                binding.adsContainer.setVisibility(View.VISIBLE)
                                binding.adsLayout.setVisibility(View.VISIBLE)
                                binding.skeletonLayout.startLoading()
                            } else {
                                // Raised before the load is built, so the flag is already set
                                // while the request is in flight.
                                nativeAdRequested = true

                                // NativeAdListener is given the template picked above, so the
                                // loaded ad is tied to the top or bottom slot, whichever is
                                // visible.
                                val listener: NativeAdListener =
                                    NativeAdListener(1, this, adContainer)

                                // The ad unit ID comes from the native_admob_loading string
                                // resource.
                                val builder = AdLoader.Builder(
                                    this,
                                    getResources().getString(R.string.native_admob_loading)
                                ).forNativeAd(listener)

                                // The AdListener on an AdLoader receives the Mobile Ads SDK
                                // load-failure and click events for this request. Here that
                                // listener is SplashAdListener, given this activity.
                                val adListener = SplashAdListener(this)
                                // setRequestCustomMuteThisAd asks the SDK to allow custom mute
                                // handling for the returned native ad.
                                val loader: AdLoader = builder.withAdListener(adListener).withNativeAdOptions(
                                    NativeAdOptions.Builder()
                                        .setRequestCustomMuteThisAd(true)
                                        .setAdChoicesPlacement(0).build()
                                )
                                    .build()

                                // A default AdRequest with no extras. Results arrive later through
                                // the two listeners attached above.
                                loader.loadAd(AdRequest.Builder().build())
                            }
                        }
                    } else {
                        binding.adsContainer.setVisibility(View.GONE)
                    }
                } else {
                    binding.adsContainer.setVisibility(View.GONE)
                }
            } else {
                binding.adsContainer.setVisibility(View.GONE)
            }
        }

        // Runs whether or not the network branches ran, so an offline user still reaches either
        // the continue row or the loading flow.
        if (signalPreference.isPremium()) binding.layoutContinue.setVisibility(View.VISIBLE)
        else startLoading()
        // Set last, so onStart repeats the step above only after initAds has already done it once.
        initialized = true
    }

    /**
     * Every required view is looked up by ID in nested checks, and the first one missing throws a
     * NullPointerException that names its resource. Only after all lookups succeed does it set the
     * content view, reset session counters, prepare the loading dialog, connect billing and
     * compute adsDisabled. Last, it requests consent when online or falls back to the continue
     * row. signalPreference is created before the first isPremium call, and adsDisabled is
     * computed before consent is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TemplateView.j = "#A5D66C"
        // Inflated with no parent and without attaching. The root is later cast to LinearLayout
        // for the binding, so the root element of the layout must be a LinearLayout or that cast
        // throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        // Lookups run in this fixed order, and the throws after each closing brace report the
        // first null in that order. For example, a layout missing both cta and txt reports cta.
        val adsAction = ViewBindings.findChildViewById<View>(root, R.id.action_ad) as TextView?
        if (adsAction != null) {
            val adsContainer = ViewBindings.findChildViewById<View>(root, R.id.adsContainer) as CardView?
            if (adsContainer != null) {
                val adsLayout = ViewBindings.findChildViewById<View>(root, R.id.adsLayout) as RelativeLayout?
                if (adsLayout != null) {
                    val cardContinue = ViewBindings.findChildViewById<View>(root, R.id.cardContinue) as MaterialCardView?
                    if (cardContinue != null) {
                        val cta = ViewBindings.findChildViewById<View>(root, R.id.cta) as AppCompatButton?
                        if (cta != null) {
                            // img001, llIllustration, splashIcon, titleText and txt must exist in
                            // the layout, though the binding does not keep them.
                            val img001 = ViewBindings.findChildViewById<View>(root, R.id.img001) as ImageView?
                            if (img001 != null) {
                                val layoutContinue = ViewBindings.findChildViewById<View>(root, R.id.layoutContinue) as LinearLayout?
                                if (layoutContinue != null) {
                                    val layoutProgress = ViewBindings.findChildViewById<View>(root, R.id.layoutProgress) as LinearLayout?
                                    if (layoutProgress != null) {
                                        val llIllustration = ViewBindings.findChildViewById<View>(root, R.id.llIllustration) as RelativeLayout?
                                        if (llIllustration != null) {
                                            val loadingProgress = ViewBindings.findChildViewById<View>(root, R.id.loadingProgress) as LinearProgressIndicator?
                                            if (loadingProgress != null) {
                                                val skeletonLayout = ViewBindings.findChildViewById<View>(root, R.id.skeletonLayout) as SkeletonRelativeLayout?
                                                if (skeletonLayout != null) {
                                                    val splashIcon = ViewBindings.findChildViewById<View>(root, R.id.splashICon) as ImageView?
                                                    if (splashIcon != null) {
                                                        val splashInit = ViewBindings.findChildViewById<View>(root, R.id.splash_init) as TextView?
                                                        if (splashInit != null) {
                                                            val templateBottom = ViewBindings.findChildViewById<View>(root, R.id.templateBottom) as TemplateView?
                                                            if (templateBottom != null) {
                                                                val templateTop = ViewBindings.findChildViewById<View>(root, R.id.templateTop) as TemplateView?
                                                                if (templateTop != null) {
                                                                    val titleText = ViewBindings.findChildViewById<View>(root, R.id.text001) as TextView?
                                                                    if (titleText != null) {
                                                                        val txt = ViewBindings.findChildViewById<View>(root, R.id.txt) as TextView?
                                                                        if (txt != null) {
                                                                            // SplashBinding takes the root plus eleven views in
                                                                            // a fixed positional order. Swapping two of the same
                                                                            // type, such as the two TemplateViews, the two
                                                                            // LinearLayouts or the two TextViews, would still
                                                                            // compile but mix them up.
                                                                            binding = SplashBinding(
                                                                                root as LinearLayout,
                                                                                adsAction,
                                                                                adsContainer,
                                                                                adsLayout,
                                                                                cardContinue,
                                                                                layoutContinue,
                                                                                layoutProgress,
                                                                                loadingProgress,
                                                                                skeletonLayout,
                                                                                splashInit,
                                                                                templateBottom,
                                                                                templateTop
                                                                            )
                                                                            // Created before setContentView and before any
                                                                            // premium check. Reading the lateinit field any
                                                                            // earlier would throw.
                                                                            signalPreference = SignalPreference(this)
                                                                            setContentView(binding.root)
                                                                            // remoteNativeCount defaults to true, so on a device
                                                                            // where it was never written the ad container starts
                                                                            // hidden.
                                                                            if (signalPreference.preferences.getBoolean(
                                                                                    "remoteNativeCount",
                                                                                    true
                                                                                )
                                                                            ) {
                                                                                binding.adsContainer.setVisibility(
                                                                                    View.GONE
                                                                                )
                                                                            }
                                                                            // These SignalAppController counters are set to zero
                                                                            // each time the splash is created, so values from an
                                                                            // earlier launch in the same process are cleared.
                                                                            SignalAppController.adFailureCount = 0
                                                                            SessionTracker.track(this)
                                                                            SignalAppController.sessionAdCount = 0
                                                                            SignalAppController.adRetryCount = 0

                                                                            // Uses the LoadingAdTheme style. The dialog is set
                                                                            // up here but not shown in this method.
                                                                            val dialog = Dialog(
                                                                                this,
                                                                                R.style.LoadingAdTheme
                                                                            )
                                                                            loadingDialog = dialog

                                                                            // Feature 1 is Window.FEATURE_NO_TITLE. It must be
                                                                            // requested before the dialog's content is set, or
                                                                            // the platform throws.
                                                                            dialog.requestWindowFeature(
                                                                                1
                                                                            )

                                                                            // Not cancelable, so Back and outside touches do not
                                                                            // close it. Code must dismiss it, as onDestroy does.
                                                                            dialog.setCancelable(false)
                                                                            dialog.setContentView(R.layout.ad_loading)
                                                                            val loadingImg =
                                                                                dialog.findViewById<View>(R.id.loadingImg) as ImageView
                                                                            // Glide loads the ic_load drawable into the dialog
                                                                            // image using the application context, so the
                                                                            // request follows the application lifecycle rather
                                                                            // than this activity's.
                                                                            run {
                                                                                val glide =
                                                                                    Glide.with(applicationContext)
                                                                                glide
                                                                                    .load(R.drawable.ic_load)
                                                                                    .into(
                                                                                        loadingImg
                                                                                    )
                                                                            }

                                                                            // Created before any code could post
                                                                            // loadingRunnable. onStop and onDestroy rely on this
                                                                            // lateinit field being set.
                                                                            loadingHandler = Handler(
                                                                                Looper.getMainLooper()
                                                                            )
                                                                            // Purchase-state callback handed to the billing
                                                                            // connection listener. It stores the value under
                                                                            // isInApp, then hides actionAd if isPremium now
                                                                            // reports true.
                                                                            val onPurchaseState =
                                                                                { value: Boolean ->
                                                                                    signalPreference.editor.putBoolean(
                                                                                        "isInApp",
                                                                                        value
                                                                                    )
                                                                                        .apply()
                                                                                    if (this.signalPreference.isPremium()) {
                                                                                        binding.actionAd.setVisibility(
                                                                                            View.GONE
                                                                                        )
                                                                                    }
                                                                                }
                                                                            // A BooleanRef starting at false, handed to the
                                                                            // connection listener together with the client.
                                                                            val ref = Ref.BooleanRef()
                                                                            // Receives the purchase updates this BillingClient
                                                                            // delivers. Play Billing requires a listener before
                                                                            // build.
                                                                            val purchaseListener =
                                                                                PurchaseUpdateListener(
                                                                                    0
                                                                                )
                                                                            // Play Billing requires enablePendingPurchases
                                                                            // before build. The client is a local and is not
                                                                            // kept in a field of this activity.
                                                                            val client = BillingClient.newBuilder(
                                                                                this
                                                                            ).setListener(purchaseListener).enablePendingPurchases().build()
                                                                            // startConnection returns at once, and the
                                                                            // connection result arrives later at the listener
                                                                            // object, which gets the client, the ref and
                                                                            // onPurchaseState. So the adsDisabled value computed
                                                                            // below uses flags stored before this connection,
                                                                            // not ones this connection may write.
                                                                            client.startConnection(
                                                                                MediaListFragment(
                                                                                    client,
                                                                                    ref,
                                                                                    onPurchaseState
                                                                                )
                                                                            )
                                                                            // First assignment from isPremium alone. The block
                                                                            // below overwrites it before anything in this method
                                                                            // reads it.
                                                                            SignalAppController.adsDisabled =
                                                                                signalPreference.isPremium()
                                                                            binding.cardContinue.setOnClickListener(
                                                                                ClickDispatcher(
                                                                                    this,
                                                                                    10
                                                                                )
                                                                            )
                                                                            // Ads are off if any of three checks holds, tried in
                                                                            // order: premium, the stored isMonthly flag (default
                                                                            // false), then an active demo per
                                                                            // MediaRecoveryUtils. isDemoActive is called only
                                                                            // when the first two are false. Example: not
                                                                            // premium, isMonthly never written and demo active
                                                                            // gives true. All three false gives false.
                                                                            SignalAppController.adsDisabled =
                                                                                if (signalPreference.isPremium()) {
                                                                                    true
                                                                                } else {
                                                                                    if (signalPreference.preferences.getBoolean(
                                                                                            "isMonthly",
                                                                                            false
                                                                                        )
                                                                                    ) {
                                                                                        true
                                                                                    } else {
                                                                                        val d =
                                                                                            MediaRecoveryUtils.isDemoActive(
                                                                                                this
                                                                                            )
                                                                                        if (d) {
                                                                                            true
                                                                                        } else {
                                                                                            false
                                                                                        }
                                                                                    }
                                                                                }
                                                                            // When ads are off, the ad container is hidden and
                                                                            // the continue row shown at once. A RuntimeException
                                                                            // from these view calls is printed and ignored, so
                                                                            // onCreate still reaches the consent step.
                                                                            try {
                                                                                if (SignalAppController.adsDisabled) {
                                                                                    binding.adsContainer.setVisibility(
                                                                                        View.GONE
                                                                                    )
                                                                                    binding.layoutContinue.setVisibility(
                                                                                        View.VISIBLE
                                                                                    )
                                                                                }
                                                                            } catch (e: RuntimeException) {
                                                                                e.printStackTrace()
                                                                            }


                                                                            // Consent is requested only when online, and the
                                                                            // request marks the user as not under the age of
                                                                            // consent.
                                                                            if (isNetworkAvailable()) {
                                                                                val build: ConsentRequestParameters =
                                                                                    ConsentRequestParameters.Builder()
                                                                                        .setTagForUnderAgeOfConsent(
                                                                                            false
                                                                                        ).build()
                                                                                val information =
                                                                                    UserMessagingPlatform.getConsentInformation(
                                                                                        this
                                                                                    )


                                                                                // requestConsentInfoUpdate reports asynchronously,
                                                                                // to MultiCallbackListener on success and
                                                                                // ConsentErrorListener on failure. Both get this
                                                                                // activity, and the success listener also gets the
                                                                                // ConsentInformation. The !! asserts that
                                                                                // getConsentInformation returned non-null.
                                                                                information!!.requestConsentInfoUpdate(
                                                                                    this,
                                                                                    build,
                                                                                    MultiCallbackListener(
                                                                                        0,
                                                                                        this,
                                                                                        information
                                                                                    ),
                                                                                    ConsentErrorListener(
                                                                                        this,
                                                                                        1
                                                                                    )
                                                                                )
                                                                            } else {
                                                                                // Offline, the ad container is hidden and the
                                                                                // continue row shown, so the user can move on with
                                                                                // no consent request and no ads.
                                                                                binding.adsContainer.setVisibility(
                                                                                    View.GONE
                                                                                )
                                                                                binding.layoutContinue.setVisibility(
                                                                                    View.VISIBLE
                                                                                )
                                                                            }
                                                                            // Returns after the full success path. The code
                                                                            // after each closing brace below runs only when its
                                                                            // lookup returned null.
                                                                            return
                                                                        }

                                                                        val i = R.id.txt
                                                                        // getResourceName gives the full package:type/name
                                                                        // form of the missing ID, so the message names the
                                                                        // exact view.
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                root.resources.getResourceName(
                                                                                    i
                                                                                )
                                                                            )
                                                                        )
                                                                    }

                                                                    val i = R.id.text001
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            root.resources.getResourceName(
                                                                                i
                                                                            )
                                                                        )
                                                                    )
                                                                }

                                                                val i = R.id.templateTop
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        root.resources.getResourceName(
                                                                            i
                                                                        )
                                                                    )
                                                                )
                                                            }

                                                            val i = R.id.templateBottom
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    root.resources.getResourceName(
                                                                        i
                                                                    )
                                                                )
                                                            )
                                                        }

                                                        val i = R.id.splash_init
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                root.resources.getResourceName(
                                                                    i
                                                                )
                                                            )
                                                        )
                                                    }

                                                    // Thrown when splashICon is missing. That is the
                                                    // resource name as written, which differs in case
                                                    // from the splashIcon local.
                                                    val i = R.id.splashICon
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            root.resources.getResourceName(
                                                                i
                                                            )
                                                        )
                                                    )
                                                }

                                                val i = R.id.skeletonLayout
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        root.resources.getResourceName(
                                                            i
                                                        )
                                                    )
                                                )
                                            }

                                            val i = R.id.loadingProgress
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    root.resources.getResourceName(
                                                        i
                                                    )
                                                )
                                            )
                                        }

                                        val i = R.id.llIllustration
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                root.resources.getResourceName(
                                                    i
                                                )
                                            )
                                        )
                                    }

                                    val i = R.id.layoutProgress
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            root.resources.getResourceName(
                                                i
                                            )
                                        )
                                    )
                                }

                                val i = R.id.layoutContinue
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        root.resources.getResourceName(
                                            i
                                        )
                                    )
                                )
                            }

                            val i = R.id.img001
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    root.resources.getResourceName(
                                        i
                                    )
                                )
                            )
                        }

                        val i = R.id.cta
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                root.resources.getResourceName(
                                    i
                                )
                            )
                        )
                    }

                    val i = R.id.cardContinue
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                i
                            )
                        )
                    )
                }

                val i = R.id.adsLayout
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            i
                        )
                    )
                )
            }

            val i = R.id.adsContainer
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        i
                    )
                )
            )
        }

        // The outermost case, reached only when action_ad, the first view looked up, is missing.
        val i = R.id.action_ad
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources.getResourceName(
                    i
                )
            )
        )
    }


    /**
     * Marks the activity destroyed so scheduleTimeout stops posting. It then removes any pending
     * loadingRunnable from loadingHandler and closes the loading dialog if it is up.
     */
    override fun onDestroy() {
        super.onDestroy()
        resumed = false
        destroyed = true
        // Does nothing when loadingRunnable was never assigned.
        loadingRunnable?.let { loadingHandler.removeCallbacks(it) }
        // Calls dismiss only when the dialog is showing. A dialog that was never shown is left
        // alone.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * Clears resumed only. Callbacks are not removed here, so a posted loadingRunnable can still
     * run while the activity is paused but visible.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Sets resumed and, once initAds has finished, repeats its last step: the continue row for
     * premium users, otherwise startLoading. On the first start initialized is false, so nothing
     * repeats. A later return to this screen starts a new startLoading thread.
     */
    override fun onStart() {
        super.onStart()
        resumed = true
        if (initialized) {
            if (signalPreference.isPremium()) binding.layoutContinue.setVisibility(View.VISIBLE)
            else startLoading()
        }
    }

    /**
     * Cancels a pending loadingRunnable when the activity leaves the screen. onStart does not post
     * it again and calls startLoading instead.
     */
    override fun onStop() {
        super.onStop()
        resumed = false
        loadingRunnable?.let { it -> loadingHandler.removeCallbacks(it) }
    }

    /**
     * Holds the permission array, built once when the class is initialized.
     */
    companion object {
        // Permissions the app asks for, depending on the API level
        @JvmField
        val permissions: Array<String>

        /**
         * Runs once at class initialization, so the API check uses the device's level at that
         * time.
         */
        init {
            // INTERNET always comes first. It is a normal permission granted at install, so
            // requesting it at run time shows no prompt.
            val base = mutableListOf(Manifest.permission.INTERNET)
            // API 33 and up get the per-media-type read permissions plus POST_NOTIFICATIONS. Lower
            // levels get the legacy storage pair. Example: a device on API 30 gets INTERNET,
            // WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE, three entries in that order.
            if (Build.VERSION.SDK_INT >= 33) {
                base.add(Manifest.permission.READ_MEDIA_IMAGES)
                base.add(Manifest.permission.READ_MEDIA_VIDEO)
                base.add(Manifest.permission.READ_MEDIA_AUDIO)
                base.add(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                base.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                base.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // Converted to a String array, the form that the platform permission-request and check
            // APIs accept, and exposed to Java as a static field through JvmField.
            permissions = base.toTypedArray()
        }
    }
}
