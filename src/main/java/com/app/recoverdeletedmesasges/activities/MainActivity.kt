/*
 * Home screen of the recovery app. onCreate applies the saved language, inflates the layout and
 * wires each drawer row and home tile to numbered click-listener objects that call back into the
 * open*, show* and send* methods here. It also registers a network callback, schedules periodic
 * work, starts file observers on two media folders and restarts the notification listener. The
 * home native ad goes through loadNativeAd, which picks one of four template slots via showAdView
 * and then either rebinds the cached nativeAd or starts a new load. nativeAd, isAdLoading and
 * isRatingDialogOpen are shared flags that listeners and lifecycle callbacks set and clear. Back
 * press closes the drawer first, then shows the exit sheet or the rating-exit dialog.
 */
package com.app.recoverdeletedmesasges.activities

import app.adapters.MainPagerAdapter
import app.ads.interstitial.InterstitialManager
import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import app.animators.ViewUpdateListener
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity
import com.app.recoverdeletedmesasges.utils.MultiNotifications
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.binding.ActivityMainBinding
import app.binding.AdsLayoutBinding
import app.fragments.ExitDialogFragment
import app.billing.getRemoteBoolean
import app.billing.getRemoteLong
import app.billing.getRemoteString
import app.billing.logAnalyticsEventSafe
import app.billing.setAppLocale
import app.billing.MediaRecoveryUtils
import app.billing.SignalPreference
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listeners.NavigationTask
import app.listeners.AppUpdateInfoHandler
import app.listeners.CancelClickListener
import app.listeners.DismissAndExitListener
import app.listeners.RatingStarClickListener2
import app.listeners.RatingStarClickListener3
import app.listeners.ThreeStarClickListener
import app.listeners.TwoStarClickListener
import app.listeners.MainClickListener
import app.listeners.MainActivityClickListener2
import app.listeners.MainActivityClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainNetworkCallback
import app.listeners.AppUpdateStateListener
import app.listeners.MultiCallback
import app.listeners.PagerLoadingTask
import app.listeners.DialogClickListener
import app.listeners.MainActivityClickListener3
import app.listeners.RatingStarClickListener
import app.listeners.RateFourStarsListener
import app.listeners.RateThreeStarsListener
import app.listeners.RateTwoStarsListener
import app.listeners.SubscribeCompleteListener
import app.observers.BusinessFileObserver
import app.observers.WhatsAppFileObserver2
import app.workers.PeriodicWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

class MainActivity : AppCompatActivity() {

    /**
     * Public so the listener objects can reach views. It is lateinit, so any access before
     * onCreate inflates it throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate and again by initDrawerLayout; both look up the same drawer_layout
     * view, and getDrawerLayout returns it.
     */
    private lateinit var drawerLayout: DrawerLayout
    @JvmField
    var drawerReady = false
    private lateinit var restartService: ImageView
    private lateinit var removeAds: ImageView
    @JvmField
    var isAdSkipped = false
    /**
     * Scale of the content view when the drawer is fully open, so the content shrinks to 90% of
     * its size. onDrawerSlide interpolates toward it.
     */
    private val drawerScaleFactor = 0.9f
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var isAdLoading = false

    /**
     * Created first in onCreate because the locale, premium and first-run checks all read it.
     * onStart also reads it, which is only valid after onCreate.
     */
    lateinit var signalPreference: SignalPreference

    /**
     * Holds the pager loading coroutine so that a later launch can cancel the earlier one first.
     */
    private var loadingJob: Job? = null
    private var currentView: View? = null
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Kept so that onDestroy can unregister the exact callback object that onCreate registered.
     */
    private var networkCallback: MainNetworkCallback? = null

    @JvmField
    var isRatingDialogOpen = false
    @JvmField
    val TAG = "MainActivity"
    @JvmField
    val screenCallback = AppUpdateStateListener(this)

    /**
     * Looks the drawer up again, closes any open drawer and marks it ready through drawerReady.
     */
    fun initDrawerLayout() {
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.closeDrawers()
        drawerReady = true
    }

    /**
     * Reads the secure setting that lists enabled notification listeners. If this package appears
     * in it, the MultiNotifications component is disabled and then re-enabled so the system binds
     * the listener again. A null setting fails the non-null String declaration, lands in the catch
     * and yields false, so nothing is toggled. The check is a plain substring match on the stored
     * text.
     */
    fun restartNotificationService(context: Context) {
        val isEnabled: Boolean = try {
            val enabledListeners: String = Settings.Secure.getString(
                contentResolver,
                "enabled_notification_listeners"
            )
            Log.e("isEnabled", enabledListeners)
            enabledListeners.contains(packageName)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            false
        }
        if (isEnabled) {
            try {
                val componentName = ComponentName(context, MultiNotifications::class.java)
                val packageManager = context.packageManager
                // DONT_KILL_APP keeps the app's process alive across both state changes. The
                // disable must come before the enable; otherwise the component ends up off.
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    fun getDrawerLayout(): DrawerLayout {
        return drawerLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Falls back to the fixed hex color when remoteConfig or its homeNative color is null.
        TemplateView.j = SignalAppController.remoteConfig?.homeNative?.color ?: "#4ca871"



        signalPreference = SignalPreference(this)
        // The locale is set before the layout is inflated so that the inflated strings use the
        // saved language.
        val savedLang = signalPreference.getLanguage()
        if (savedLang != null) {
            setAppLocale(this, savedLang)
        }

        binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // Keeps the screen on for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The drawer image is mirrored only for Arabic.
        if (signalPreference.getLanguage().toString() == "ar") {
            binding.drawerItems.drawerImage.rotation = 180f
        }
        SignalAppController.splashFlag = false
        SignalAppController.resumeFlag = false



        // Stored in the companion, so the lambda captures this instance's binding and refers to
        // the most recently created MainActivity. Other code invokes it to stop the shimmer and
        // reveal the ad container.
        hideSkeletonAction = {
            // Show native ads, hide shimmer
            val adBinding = binding.toolBar.contentMain.includedAdContainerMedium
            adBinding.adsContainer.visibility = View.VISIBLE
            adBinding.skeletonLayout.visibility = View.GONE
            adBinding.skeletonLayout.stopLoading()
        }
        logAnalyticsEventSafe(this, "main_screen")



        // Records that the app has been opened, so later reads of isFirst see false.
        signalPreference.editor.putBoolean("isFirst", false).apply()


        val menuIcon = findViewById<ImageView>(R.id.menuBtn)
        // Looked up here as well because the drawer listeners and onBackPressed below need it
        // before initDrawerLayout is called.
        drawerLayout = findViewById(R.id.drawer_layout)

        signalPreference.editor.putBoolean("remoteNativeCount", false).apply()


        appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        val updateInfoHandler = AppUpdateInfoHandler(this)
        // AppUpdateInfoHandler receives the update info once the Play Core task succeeds. onResume
        // runs its own check on each resume.
        appUpdateInfoTask.addOnSuccessListener { updateInfoHandler(it) }

        // Set the app version
        try {
            val versionTxt = findViewById<TextView>(R.id.appVersion)
            // Hard-coded text. The same version is typed into sendFeedbackEmail, so the two must
            // change together.
            versionTxt.text = "App Version 9.7"
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The privacy options row is shown only when the consent SDK reports that privacy options
        // are required.
        if (consentInformation.privacyOptionsRequirementStatus
            == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        ) {
            binding.drawerItems.llConsent.visibility = View.VISIBLE
        } else {
            binding.drawerItems.llConsent.visibility = View.GONE
        }

        binding.drawerItems.llConsent.setOnClickListener(MainActivityClickListener(3, this))



        // Premium users see Manage Subscription and never Remove Ads; other users see the reverse.
        if (signalPreference.isPremium()) {
            binding.drawerItems.llRemoveAds.visibility = View.GONE
            binding.drawerItems.llManageSub.visibility = View.VISIBLE
        } else {
            binding.drawerItems.llRemoveAds.visibility = View.VISIBLE
            binding.drawerItems.llManageSub.visibility = View.GONE
        }
        // Each listener class receives a numeric selector plus this activity, and the selector
        // picks the action. These call sites are the only place here that pairs a selector with a
        // drawer row, for example MainMenuClickListener 3 for languages, 4 for feedback and 5 for
        // more apps.
        binding.drawerItems.llLanguages.setOnClickListener(MainMenuClickListener(3, this))

        binding.drawerItems.llHowToUse.setOnClickListener(MainClickListener(3, this))
        binding.drawerItems.llRemoveAds.setOnClickListener(MainActivityClickListener2(3, this))

        binding.drawerItems.llManageSub.setOnClickListener(MainActivityClickListener(4, this))

        binding.drawerItems.llFeedback.setOnClickListener(MainMenuClickListener(4, this))

        binding.drawerItems.llPrivacy.setOnClickListener(MainClickListener(4, this))
        binding.drawerItems.llShareApp.setOnClickListener(MainActivityClickListener2(4, this))

        binding.drawerItems.llRate.setOnClickListener(MainActivityClickListener(5, this))

        binding.drawerItems.llMoreApps.setOnClickListener(MainMenuClickListener(5, this))


        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A request built with no changes from the builder defaults.
        val nb = NetworkRequest.Builder().build()

        // Registered with this activity. onDestroy unregisters it; without that the system keeps
        // the callback and the activity alive.
        networkCallback = MainNetworkCallback(this).also { cm.registerNetworkCallback(nb, it) }

        // Each tile gets its own 3 second animator, so all seven run in parallel.
        setAnimation(binding.toolBar.contentMain.viewWARecovery)
        setAnimation(binding.toolBar.contentMain.viewWAStatus)
        setAnimation(binding.toolBar.contentMain.viewBusinessRecovery)
        setAnimation(binding.toolBar.contentMain.viewBusinessStatus)
        setAnimation(binding.toolBar.contentMain.viewMessenger)
        setAnimation(binding.toolBar.contentMain.viewInstant)
        setAnimation(binding.toolBar.contentMain.viewBlank)

        setupViewPager(binding.toolBar.contentMain.viewPager)

        // Counter shared with PagerLoadingTask through the reference, starting at 1; the task can
        // change it across resumptions.
        val pageCounter = Ref.IntRef()
        pageCounter.element = 1
        // Cancels any earlier pager job before a new one replaces it in loadingJob.
        loadingJob?.cancel(null)
        loadingJob = CoroutineScope(Dispatchers.Main).launch(block = PagerLoadingTask(pageCounter, this, null))
        loadingJob?.start()

        binding.toolBar.premiumToolbar.setOnClickListener(MainClickListener(0, this))

        // FCM topic subscription
        try {
            // Firebase is initialized before subscribing so the messaging instance exists. A
            // RuntimeException from either step is logged and onCreate continues.
            FirebaseApp.initializeApp(this)
            subscribeToTopic()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        // Open the requested app, or its store page if it is not installed
        if (intent.hasExtra("APPPKG")) {
            val packageName = intent.getStringExtra("APPPKG")!!
            Log.e(TAG, "PKg Received: $packageName")

            val pm = packageManager
            try {
                // Throws NameNotFoundException when the package is not installed, which sends the
                // user to its store page. An installed package with no launch intent opens
                // nothing.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

                if (launchIntent != null) {
                    startActivity(launchIntent)
                }
            } catch (_: PackageManager.NameNotFoundException) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                val storeIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(storeIntent)
            }
        }

        // Replace the periodic work only if more than 4 hours have passed since the saved time
        val instanceMain = WorkManager.getInstance(this)
        // One periodic request every 4 hours under a fixed unique name, so enqueuing it again
        // never creates a second chain.
        val repeatingRequest = PeriodicWorkRequest.Builder(PeriodicWorker::class.java, 4, TimeUnit.HOURS).build()
        val currentTimeMillis = System.currentTimeMillis()
        // A missing value reads as 0, so a fresh install always counts as stale and takes the
        // UPDATE path.
        val savedTime = signalPreference.preferences.getLong("isTimeSaved", 0L)
        // 4*60*60*1000 = 14,400,000 ms, which fits in Int before widening. Example: a time saved
        // one hour ago gives 3,600,000, which is not more than the limit, so checkOperation is 2.
        val oneDayInMillis = (4 * 60 * 60 * 1000).toLong()
        val checkOperation =
            if (currentTimeMillis - savedTime > oneDayInMillis) {
                3
            } else {
                2
            }
        if (checkOperation == 3) {
            // UPDATE applies this request's spec to existing work with the same name. KEEP, below,
            // leaves any existing work untouched.
            instanceMain.enqueueUniquePeriodicWork(
                "RUN EVERY 4 HOURS",
                ExistingPeriodicWorkPolicy.UPDATE,
                repeatingRequest
            )
        } else {
            // This branch is reached only when checkOperation is 2, so the work is kept as it is.
            instanceMain.enqueueUniquePeriodicWork(
                "RUN EVERY 4 HOURS",
                ExistingPeriodicWorkPolicy.KEEP,
                repeatingRequest
            )
        }


        try {
            // API level Q and above use the folder under Android/media; older versions use the
            // folder at the storage root.
            val whatsAppStatusesLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/")
            } else {
                File("/storage/emulated/0/WhatsApp/Media")
            }
            // The observers live in the companion and outlive this activity, so the previous one
            // is stopped before being replaced. Without that, a recreated activity would leave two
            // observers watching the same folder.
            whatsAppObserver?.stopWatching()
            whatsAppObserver = WhatsAppFileObserver2(this, whatsAppStatusesLocation.absolutePath).apply { startWatching() }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


        try {
            // Same replace-and-restart pattern as above, for the second app's media folder.
            val whatsAppStatusesLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/")
            } else {
                File("/storage/emulated/0/WhatsApp Business/Media/")
            }

            businessObserver?.stopWatching()
            businessObserver = BusinessFileObserver(
                this,
                whatsAppStatusesLocation.absolutePath
            ).apply { startWatching() }

        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


        try {
            // The method already catches RuntimeException internally; this outer catch also covers
            // the context lookups.
            restartNotificationService(this)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


        val content = binding.content
        // A transparent scrim stops the content from dimming; the scale and shift in onDrawerSlide
        // give the visual cue instead.
        drawerLayout.setScrimColor(Color.TRANSPARENT)

        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {


            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Scale drops linearly from 1 at slideOffset 0 to 0.9 when fully open, so an
                // offset of 0.5 gives 0.95. The shift follows the drawer and is pulled back by a
                // third of the width lost to scaling. Example: a 300px drawer and 1080px content
                // at offset 1 give 300 - 1080*0.1/3 = 264px.
                val scaleFactor = 1 - (1 - drawerScaleFactor) * slideOffset
                content.scaleX =
                    scaleFactor // Use a factor to shrink the view
                content.scaleY = scaleFactor
                val translationX = drawerView.width * slideOffset
                content.translationX =
                    translationX - (content.width * (1 - scaleFactor)) / 3
            }
        })

        menuIcon.setOnClickListener(
            MainActivityClickListener2(
                0,
                this
            )
        )

        removeAds = findViewById(R.id.removeAds)
        restartService = findViewById(R.id.restartService)
        val languageSettings = findViewById<ImageView>(R.id.language)
        languageSettings.setOnClickListener(MainActivityClickListener(0, this))
        restartService.setOnClickListener(
            MainMenuClickListener(0, this)
        )


        // A RuntimeException anywhere in this block skips the remaining wiring, including
        // directory creation and the removeAds listener.
        try {
            binding.toolBar.contentMain.linearWhatsApp.setOnClickListener(
                MainClickListener(1, this)
            )
            binding.toolBar.contentMain.linearStatus.setOnClickListener(
                MainActivityClickListener2(1, this)
            )
            binding.toolBar.contentMain.linearBusiness.setOnClickListener(MainActivityClickListener(1, this))
            binding.toolBar.contentMain.linearBusinessSaver.setOnClickListener(
                MainMenuClickListener(1, this)

            )




            binding.toolBar.contentMain.messenger.setOnClickListener(
                MainClickListener(2, this)

            )
            binding.toolBar.contentMain.instant.setOnClickListener(
                MainActivityClickListener2(2, this)
            )
            binding.toolBar.contentMain.blankText.setOnClickListener(MainActivityClickListener(2, this))







            // Directories are created only when write permission is already granted; otherwise
            // this only logs. onRequestPermissionsResult creates them once the permission is
            // granted later.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.i("Permission", "Permission to record denied")
            } else {
                MediaRecoveryUtils.createAppDirectories(this)
            }
            removeAds.setOnClickListener(MainMenuClickListener(2, this))
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // A null tint keeps the menu icons in their own colors.
        navigationView.itemIconTintList = null
        // A second drawer listener. DrawerLayout notifies every added listener, so this one runs
        // alongside the scaling listener above.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer is being dragged
            }

            // The ad container is hidden while the drawer is open and shown again when it closes,
            // so it never sits over the drawer.
            override fun onDrawerOpened(drawerView: View) {
                // Drawer opened
                binding.toolBar.contentMain.includedAdContainerMedium.rootView.visibility = View.GONE
                Log.e(TAG, "onDrawerOpened: ")
            }

            override fun onDrawerClosed(drawerView: View) {
                // Drawer closed
                binding.toolBar.contentMain.includedAdContainerMedium.rootView.visibility = View.VISIBLE
                Log.e(TAG, "onDrawerClosed: ")
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Drawer state changed
            }
        })


    }




    // Runs a 3 second animation on the given view
    fun setAnimation(view: View) {
        // Each call creates a new scope that is not tied to the lifecycle. Launching on Main keeps
        // the animator on the UI thread. The animator runs from 0 to 1 with ease-in-out, and
        // ViewUpdateListener applies each value to the view.
        CoroutineScope(Dispatchers.Main).launch {
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator?.duration = 3000L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(ViewUpdateListener(view, 1))
            animator.start()
        }
    }

    /**
     * Hides all six ad views, layouts A and B with a top and a bottom template each, and then
     * shows only the given pair. Passing nulls leaves every slot hidden, so at most one layout and
     * one template are ever visible.
     */
    fun showAdView(
        adBinding: AdsLayoutBinding,
        adLayout: RelativeLayout?,
        nativeAd: TemplateView?
    ) {

        adBinding.adsLayoutA.visibility = View.GONE
        adBinding.templateTopA.visibility = View.GONE
        adBinding.templateBottomA.visibility = View.GONE

        adBinding.adsLayoutB.visibility = View.GONE
        adBinding.templateTopB.visibility = View.GONE
        adBinding.templateBottomB.visibility = View.GONE
        adLayout?.visibility = View.VISIBLE
        nativeAd?.visibility = View.VISIBLE
    }


    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // The deprecated active network info is null when there is no default network, which gives
        // false. Only NullPointerException is caught here.
        return try {
            val connectivityManager =
                this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo
            netInfo != null && netInfo.isAvailable && netInfo.isConnected

        } catch (e: NullPointerException) {
            e.printStackTrace()
            Log.e("Error", "" + e.message)
            false
        }
    }


    fun loadNativeAd() {


        // Starts the shimmer and shows the container before deciding whether an ad may be shown at
        // all.
        try {
            val view = binding.toolBar.contentMain.includedAdContainerMedium
            view.adsContainer.visibility = View.VISIBLE
            view.skeletonLayout.startLoading()

            // Pick the medium or small template and its position from the remote settings
            val template: TemplateView =
                if (SignalAppController.remoteConfig != null && getRemoteString("TempType") != "small") {
                    if (SignalAppController.remoteConfig!!.homeNative.location == "up") {
                        showAdView(view, view.adsLayoutA, view.templateTopA)
                        view.templateTopA
                    } else {
                        showAdView(view, view.adsLayoutA, view.templateBottomA)
                        view.templateBottomA
                    }
                } else {
                    if (SignalAppController.remoteConfig != null && SignalAppController.remoteConfig!!.homeNative.location == "up") {
                        showAdView(view, view.adsLayoutB, view.templateTopB)
                        view.templateTopB
                    } else {
                        showAdView(view, view.adsLayoutB, view.templateBottomB)
                        view.templateBottomB
                    }
                }


            // An ad is requested only for non-premium users with a network, a loaded config and
            // homeNative.showAd set. Failing any of these leads to the illustration fallback at
            // the end.
            if (!signalPreference.isPremium() && isNetworkAvailable()
                && SignalAppController.remoteConfig != null && SignalAppController.remoteConfig!!.homeNative.showAd
            ) {


                // Incremented on every eligible call, including a rebind of the cached ad or a
                // call made while a load is in flight. onResume compares the count with
                // recover_native_home_refresh: at a count of 3 and a limit of 3 it still calls,
                // the count becomes 4, and later resumes stop refreshing.
                SignalAppController.homeNativeCount++
                if (!isAdLoading) {
                    val nativeAd1 = nativeAd
                    // A cached ad is bound to the chosen template and no request is made.
                    // isAdLoading is left unchanged.
                    if (nativeAd1 != null) {

                        template.setNativeAd(nativeAd1)
                        return
                    }
                    // Set before the loader is built so that a call arriving before a result skips
                    // starting another request.
                    isAdLoading = true
                    val adLoader: AdLoader = AdLoader.Builder(
                        this,
                        SignalAppController.remoteConfig!!.homeNative.adID
                    ).forNativeAd(MultiCallback(this, template, view, 2))
                        .withAdListener(object : AdListener() {
                            // On failure every slot is hidden, the shimmer is stopped and the
                            // illustration is shown. isAdLoading is reset so that a later call can
                            // retry.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                showAdView(view, null, null)
                                Log.e(
                                    TAG,
                                    "onAdFailedToLoad: ${adError.message}"
                                )
                                view.adsContainer.visibility = View.GONE
                                view.skeletonLayout.stopLoading()
                                view.skeletonLayout.visibility = View.GONE

                                view.mainIllustration.visibility = View.VISIBLE
                                showAdView(view, null, null)
                                isAdLoading = false
                            }

                            // The cache is cleared once the ad records an impression, so the next
                            // loadNativeAd requests a new ad instead of rebinding this one.
                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeAd = null
                            }
                        })
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                // Methods in the NativeAdOptions.Builder class can be
                                // used here to specify individual options settings.
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build()
                        )
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
                // Returns even when a load is already running, so the illustration fallback below
                // is reached only when the ad conditions fail.
                return
            }

            view.adsContainer.visibility = View.GONE
            view.mainIllustration.visibility = View.VISIBLE
            showAdView(view, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Fragment pages are managed by this activity's supportFragmentManager.
        val adapter = MainPagerAdapter(this, supportFragmentManager)

        viewPager.setAdapter(adapter)
    }


    /**
     * Assigning flags replaces any earlier flags with SINGLE_TOP, which reuses the target if it is
     * already on top. The fade pair replaces the default transition. The open* methods below
     * follow the same pattern.
     */
    fun openBlankScreen() {
        val intent = Intent(this, BlankTextActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openWhatsAppRecovery() {
        val intent = Intent(this, ChatMediaWhatsAppActivity::class.java)
        // EXTRA_APP tells the shared screen which app's data to show; the business variants pass
        // "WhatsAppBusiness".
        intent.putExtra("EXTRA_APP", "WhatsApp")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openBusinessRecovery() {
        val intent = Intent(this, ChatMediaBusinessActivity::class.java)
        intent.putExtra("EXTRA_APP", "WhatsAppBusiness")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openInstagram() {
        val intent = Intent(this, InstagramActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openMessenger() {
        val intent = Intent(this, UserMessengerActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }



    fun openBusinessStatusSaver() {
        val intent = Intent(this, BusinessStatusSaver::class.java)
        intent.putExtra("EXTRA_APP", "WhatsAppBusiness")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun openWhatsAppStatusSaver() {
        val intent = Intent(this, WAStatusSaver::class.java)
        intent.putExtra("EXTRA_APP", "WhatsApp")
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun showRatingDialog() {
        // Shared by the five star listeners and the rate button: the stars write the chosen rating
        // into it and the rate button reads it. It reads 0 if no star has been tapped.
        val mCounter = Ref.IntRef()

        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.rating_dialog)
            // The window can be null, so the background is made transparent only when it exists.
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val rateBtn = dialog.findViewById<MaterialCardView>(R.id.btnRate)
            val dismissBtn = dialog.findViewById<MaterialCardView>(R.id.btnCancel)
            val r1 = dialog.findViewById<ImageView>(R.id.start1)
            val r2 = dialog.findViewById<ImageView>(R.id.start2)
            val r3 = dialog.findViewById<ImageView>(R.id.start3)
            val r4 = dialog.findViewById<ImageView>(R.id.start4)
            val r5 = dialog.findViewById<ImageView>(R.id.start5)
            // The first and fifth stars share one listener class and are told apart by its last
            // argument, 0 or 1.
            r1.setOnClickListener(RatingStarClickListener(r1, r2, r3, r4, r5, mCounter, 0))
            r2.setOnClickListener(RateTwoStarsListener(r1, r2, r3, r4, r5, mCounter))
            r3.setOnClickListener(RateThreeStarsListener(r1, r2, r3, r4, r5, mCounter))
            r4.setOnClickListener(RateFourStarsListener(r1, r2, r3, r4, r5, mCounter))
            r5.setOnClickListener(RatingStarClickListener(r1, r2, r3, r4, r5, mCounter, 1))

            dismissBtn.setOnClickListener(DialogClickListener(0, this, dialog))
            rateBtn.setOnClickListener(MainActivityClickListener3(this, mCounter, dialog, 0))
            dialog.show()
        } catch (e: RuntimeException) {
            // Clears the guard flag so a failed dialog does not block the feedback path.
            isRatingDialogOpen = false
            e.printStackTrace()
        }
    }


    fun sendFeedbackEmail() {

        // Blocks repeated taps from opening several choosers. onResume clears the flag when the
        // user comes back.
        if (!isRatingDialogOpen) {
            isRatingDialogOpen = true
            // Builds device details for the support mail from Build fields. The version text must
            // match the one shown in onCreate.
            var feedbackMsg = "Device Having following info:\n\nDevice: ${Build.DEVICE}"
            feedbackMsg += "\nModel: ${Build.MODEL} "
            feedbackMsg += "\nBRAND: ${Build.BRAND} "
            feedbackMsg += "Version Name : 9.7\nApp Version Code : 86"
            feedbackMsg += "\nOS API Level: ${Build.VERSION.SDK_INT}"
            feedbackMsg += "\nOS Version: ${System.getProperty("os.version")}(${Build.VERSION.INCREMENTAL})"
            // SENDTO with a mailto: URI limits the chooser to apps that handle email.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO
            )
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("support@app.example")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "All Recover Deleted Review")
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackMsg)
            val chooser = Intent.createChooser(emailIntent, "Email via...")
            startActivity(chooser)
        }
    }

    fun showAdThenOpen(type: Int) {
        // The shared manager is created lazily on first use and then reused.
        if (InterstitialManager.instance == null) InterstitialManager.instance =
            InterstitialManager()

        // A NavigationTask built from type is passed as the callback that showAd receives for this
        // placement.
        InterstitialManager.instance?.showAd(
            this, true, "WA_Recovery_Back_OR_Help",
            NavigationTask(type, this, 0)
        )
    }

    fun subscribeToTopic() {
        val instance = FirebaseMessaging.getInstance()

        // Subscribes this device to the "all" topic. SubscribeCompleteListener receives the task
        // result.
        instance.subscribeToTopic("all")
            .addOnCompleteListener(
                SubscribeCompleteListener(
                    this
                )
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code that onResume passes to startUpdateFlowForResult.
        if (requestCode == 100) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.d(TAG, "Result Ok")
                }

                RESULT_FIRST_USER -> {
                    Log.d(TAG, "Update Failure")
                }

                RESULT_CANCELED -> {
                    // When the user cancels the update and the remote force flag is on,
                    // finishAffinity closes every activity in this task.
                    if (getRemoteBoolean("recover_force_update")) {
                        finishAffinity()
                    }
                }
            }
        }

    }

    override fun onBackPressed() {

        // The drawer is closed first, and super.onBackPressed is never called. Leaving the screen
        // therefore goes through the exit sheet or the dialog below.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
            return
        }
        // The exit sheet is shown with the tag "bottomSheet", which onResume uses to dismiss it.
        // The shimmer is restarted in the ad container while the sheet is up.
        if (SignalAppController.remoteConfig != null && SignalAppController.remoteConfig!!.exitScreen.showScreen) {
            Log.d("ONBACKSSSSS", "called")
            val bottomSheetDialogFragment = ExitDialogFragment()
            val adBinding = binding.toolBar.contentMain.includedAdContainerMedium
            adBinding.adsContainer.visibility = View.VISIBLE
            adBinding.skeletonLayout.visibility = View.VISIBLE
            adBinding.skeletonLayout.startLoading()
            bottomSheetDialogFragment.show(this.supportFragmentManager, "bottomSheet")

            return
        }

        try {
            val dialog: Dialog
            dialog = Dialog(this)
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.rating_exit_dialog)
            dialog.window!!.setLayout(-1, -1)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            }
            val exitBtn = dialog.findViewById<MaterialCardView>(R.id.btnExit)
            val btnCancel = dialog.findViewById<MaterialCardView>(R.id.btnCancel)
            val rateTxt = dialog.findViewById<TextView>(R.id.rateTxt)
            val rateDesc = dialog.findViewById<TextView>(R.id.rateDesc)
            val llBars = dialog.findViewById<LinearLayout>(R.id.llBars)
            // Users who have already rated see plain exit text and no star bar.
            if (signalPreference.preferences.getBoolean("isAlreadyRated", false)) {
                rateTxt.text =
                    resources.getString(R.string.exit)
                rateDesc.text =
                    resources.getString(R.string.sure)
                llBars.visibility = View.GONE
            }
            val r1 = dialog.findViewById<ImageView>(R.id.start1)
            val r2 = dialog.findViewById<ImageView>(R.id.start2)
            val r3 = dialog.findViewById<ImageView>(R.id.start3)
            val r4 = dialog.findViewById<ImageView>(R.id.start4)
            val r5 = dialog.findViewById<ImageView>(R.id.start5)
            // Each star listener gets all five stars, the dialog and this activity.
            r1.setOnClickListener(
                RatingStarClickListener2(r1, r2, r3, r4, r5, dialog, this)
            )
            r2.setOnClickListener(
                TwoStarClickListener(r1, r2, r3, r4, r5, dialog, this)
            )
            r3.setOnClickListener(
                ThreeStarClickListener(r1, r2, r3, r4, r5, dialog, this)
            )
            r4.setOnClickListener(
                RatingStarClickListener3(r1, r2, r3, r4, r5, this, dialog)
            )
            r5.setOnClickListener(
                RatingStarClickListener2(r1, r2, r3, r4, r5, this, dialog)
            )
            // The cancel and exit buttons both receive the dialog. DismissAndExitListener also
            // gets this activity.
            btnCancel.setOnClickListener(CancelClickListener(dialog, 2))
            exitBtn.setOnClickListener(DismissAndExitListener(dialog, this))

            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults passes all() and takes the directory-creation branch.
        if (requestCode == 2020) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                try {
                    MediaRecoveryUtils.createAppDirectories(this)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                return
            }
            // Any denial opens this app's details page in settings. Request code 101 is not
            // handled in onActivityResult, so its result is ignored.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityForResult(intent, 101)
            Toast.makeText(
                this,
                resources.getString(R.string.allow_required_permissions),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reapplies the saved language ("en" when none is saved) on every start.
     */
    override fun onStart() {
        super.onStart()
        // signalPreference is initialized in onCreate, which always runs before onStart. The
        // configuration object is changed in place and then pushed back to the resources.
        val getCurrentLanguage = signalPreference.getLanguage().toString()
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale(getCurrentLanguage.lowercase(Locale.getDefault())))
        resources.updateConfiguration(configuration, displayMetrics)

    }

    companion object {
        @JvmField
        var isSplashShown = false

        @JvmField
        var isInForeground = false

        @JvmField
        var hideSkeletonAction: (() -> Unit)? = null

        // A FileObserver stops watching once it is garbage collected, so the two are kept here.
        var whatsAppObserver: WhatsAppFileObserver2? = null
        var businessObserver: BusinessFileObserver? = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        Log.e(TAG, "onStarted: ")
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Clearing isRatingDialogOpen here lets the feedback chooser open again after the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        // The feedback chooser has returned control by the time onResume runs, so the guard can be
        // released here.
        isRatingDialogOpen = false
        ChatMediaWhatsAppActivity.isLaunched = false


        // Dismisses the exit sheet left open by onBackPressed, so coming back to this screen does
        // not show it again.
        val fragment = supportFragmentManager.findFragmentByTag("bottomSheet")
        if (fragment != null && fragment is ExitDialogFragment) {
            fragment.dismiss()
        }

        try {
            // Refreshes the home ad only while homeNativeCount is at or below the remote limit;
            // loadNativeAd increments the count.
            if (SignalAppController.homeNativeCount <= getRemoteLong("recover_native_home_refresh")) {
                try {
                    loadNativeAd()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 3) {
                    try {
                        // Starts the flexible update flow with request code 100, which
                        // onActivityResult handles.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this@MainActivity, 100)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Asks the runtime for a collection; the runtime may ignore the request.
        System.gc()
    }

    override fun onDestroy() {
        // The callback is unregistered before super.onDestroy and then nulled, so it is never
        // unregistered twice.
        networkCallback?.let {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    fun setView(id: View) {
        currentView = id
    }
}
