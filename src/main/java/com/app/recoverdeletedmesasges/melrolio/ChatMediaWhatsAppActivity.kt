/*
 * Hosts a two-page chat/media ViewPager with tab highlighting, a banner ad, a native ad and back
 * navigation that sometimes runs through an interstitial. Settings come from SignalAppController's
 * remote config, and ad counters are kept in shared state on that controller. onCreate inflates
 * the binding, reads the required EXTRA_APP extra, wires the pager and click listeners, then loads
 * the banner. It calls loadNativeAd only for WhatsApp when WA_native_refresh is off. loadNativeAd
 * picks the visible layout through resetAdLayout before its guards run, and it shares nativeAd and
 * adLoading with its ad callbacks.
 */
package com.app.recoverdeletedmesasges.melrolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ads.BannerAdLoader
import app.ads.interstitial.InterstitialManager
import app.billing.getRemoteBoolean
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEvent
import app.billing.logAnalyticsEventSafe
import app.binding.ChatMediaBinding
import app.binding.AdBinding
import app.listeners.AdAndTokenCallback
import app.listeners.CancelClickListener
import app.listeners.NavigationTask
import app.listeners.SwitchClickListener
import app.media.SharedViewModel
import app.recovery.ui.MediaPagerAdapter
import app.handlers.ChatTabClickListener
import app.handlers.NavigationClickListener
import app.handlers.PageChangeListener
import app.handlers.TabClickListener
import com.app.recoverdeletedmesasges.activities.MainActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Declared open, so other activities can extend it and reuse the ad and navigation logic.
 */
open class ChatMediaWhatsAppActivity : AppCompatActivity() {
    companion object{
        @JvmField var noRefresh=false
        var isLaunched = false
    }
    /**
     * Read from the EXTRA_APP intent extra with a non-null assertion, so starting this activity
     * without that extra throws in onCreate.
     */
    lateinit var appType: String
    lateinit var binding: ChatMediaBinding
    /**
     * While non-null, loadNativeAd binds this ad to the chosen template instead of making a new
     * request. onAdImpression clears it.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Set just before a request is built and cleared in onAdFailedToLoad. While true, loadNativeAd
     * returns early, so only one request is in flight at a time.
     */
    @JvmField var adLoading=false
    val tag="media"


    /**
     * Hides both layouts and all four templates, then shows only showRelative and visibleTemplate.
     * Passing null hides them all.
     */
    fun resetAdLayout(ui: AdBinding, showRelative: RelativeLayout?, visibleTemplate: TemplateView?) {
        // Everything is hidden first so that at most one layout and one template end up visible,
        // whichever pair was shown before.
        ui.layoutA.visibility = View.GONE
        ui.layoutB.visibility = View.GONE
        ui.templateA.visibility = View.GONE
        ui.templateAUp.visibility = View.GONE
        ui.templateBUp.visibility = View.GONE
        ui.templateB.visibility = View.GONE
        showRelative?.visibility = View.VISIBLE
        visibleTemplate?.visibility = View.VISIBLE
    }
    /**
     * Starts the skeleton and picks a layout before the guards are checked, so even a call that
     * then hides the container leaves exactly one template selected.
     */
    fun loadNativeAd() {
        val ui = binding.included
        ui.adContainer.visibility = View.VISIBLE
        ui.skeletonLayout.startLoading()

        // Step 1: Select layout and template
        val activeTemplate = SignalAppController.remoteConfig?.let { config ->
            when (config.nativeConfig.type) {
                "A" -> {
                    // Example: type "A" with location "up" gives layoutA with templateAUp. Any
                    // type other than "A" falls to the B pair, and any location other than "up"
                    // picks the lower template.
                    val template = if (config.nativeConfig.location == "up") ui.templateAUp else ui.templateA
                    resetAdLayout(ui, ui.layoutA, template)
                    template
                }
                else -> {
                    val template = if (config.nativeConfig.location == "up") ui.templateBUp else ui.templateB
                    resetAdLayout(ui, ui.layoutB, template)
                    template
                }
            }
        } ?: run {
            // Without a remote config, layoutB with templateB is the default. The guard below then
            // hides it anyway, because showAd cannot be true.
            val default = ui.templateB
            resetAdLayout(ui, ui.layoutB, default)
            default
        }

        // Step 2: Guard conditions
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || SignalAppController.remoteConfig?.nativeConfig?.showAd != true) {
            // The container is hidden and every template is reset when ads are disabled, there is
            // no network, or native showAd is not true.
            ui.adContainer.visibility = View.GONE
            resetAdLayout(ui, null, null)
            return
        }

        // Step 3: Count the native ad request
        SignalAppController.adFailureCount++

        // Step 4: Avoid duplicate loading
        if (adLoading) return
        // A cached ad is reused and the method returns before adLoading is set, so no network
        // request is made.
        nativeAd?.let {
            activeTemplate.setNativeAd(it)
            return
        }
        // Marked before the builder runs, so repeated calls during this request stop at the
        // adLoading check above.
        adLoading = true
        // Step 5: Build AdLoader
        val adLoader = AdLoader.Builder(this, SignalAppController.remoteConfig!!.nativeConfig.adID)
            .forNativeAd(AdAndTokenCallback(this,activeTemplate, ui, 3))
            .withAdListener(object : AdListener() {
                // Hides the container and skeleton and clears adLoading, so a later call can retry
                // the request.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    resetAdLayout(ui, null, null)
                    ui.adContainer.visibility = View.GONE
                    ui.skeletonLayout.stopLoading()
                    ui.skeletonLayout.visibility=View.GONE
                    resetAdLayout(ui, null, null)
                    adLoading = false
                }
                override fun onAdImpression() {
                    super.onAdImpression()
                    // Clearing the cache after an impression makes the next loadNativeAd call
                    // request a fresh ad instead of rebinding one already shown.
                    nativeAd = null
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                .setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement( NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build())
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Puts the purple background on the media indicator and white on the chat indicator. Both
     * labels stay white.
     */
    fun selectMediaTab() {
        // Highlight Media tab
        binding.viewChat.background= ContextCompat.getDrawable(this, R.color.white)
        binding.chatText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.viewMedia.background= ContextCompat.getDrawable(this, R.color.purple_500)
        binding.mediaText.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * The reverse of selectMediaTab, and the default state set in onCreate.
     */
    fun selectChatTab() {
        binding.viewChat.background= ContextCompat.getDrawable(this, R.color.purple_500)
        binding.chatText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.viewMedia.background= ContextCompat.getDrawable(this, R.color.white)
        binding.mediaText.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
    /**
     * Flag 0 opens IntroActivity and marks the splash as shown. Flag 2 opens MainActivity and
     * finishes the task's activities, and other flags navigate nowhere directly. Both counters are
     * bumped first, and this method never resets adRetryCount. Example with adDelaySeconds=3 and
     * maxAdsPerSession=2: calls 1 and 2 navigate directly. Call 3 hits the threshold, resets
     * sessionAdCount and shows an interstitial. Call 4 has sessionAdCount 1 and navigates
     * directly, and call 5 has 2 and shows an ad.
     */
    fun navigateAfterBack(flag: Int) {
        val controller = SignalAppController
        controller.sessionAdCount++
        controller.adRetryCount++

        when {
            // 1. On the delayed retry trigger
            controller.adRetryCount == controller.adDelaySeconds -> {
                controller.sessionAdCount = 0
                if (!controller.adsDisabled) {
                    val ad = InterstitialManager.instance ?: InterstitialManager().also {
                        InterstitialManager.instance = it
                    }
                    // The interstitial is given a NavigationTask with the same flag, so navigation
                    // is handed to that task rather than done here.
                    ad.showAd(this, true, "WA_Recovery_Back_OR_Help", NavigationTask(flag, this,2))
                } else {
                    when (flag) {
                        0 -> {
                            startActivity(Intent(this, IntroActivity::class.java))
                            MainActivity.isSplashShown= true
                        }
                        2 -> {
                            startActivity(Intent(this, MainActivity::class.java))
                            finishAffinity()
                        }
                    }
                }
            }

            // 2. Before the retry threshold, navigate directly
            controller.adRetryCount < controller.adDelaySeconds -> {
                when (flag) {
                    0 -> {
                        startActivity(Intent(this, IntroActivity::class.java))
                        MainActivity.isSplashShown= true
                    }
                    2 -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        finishAffinity()
                    }
                }
            }


            // 3. Past the threshold, show an interstitial only every Nth navigation
            !controller.adsDisabled && (controller.sessionAdCount % controller.maxAdsPerSession == 0) -> {
                    // The shared InterstitialManager is created on first use and stored back into
                    // instance for later calls.
                    val ad = InterstitialManager.instance ?: InterstitialManager().also {
                        InterstitialManager.instance = it
                    }
                    ad.showAd(this, true, "WA_Recovery_Back_OR_Help", NavigationTask(flag, this,2))
            }


            // 4. Direct navigation fallback
            else -> {
                when (flag) {
                    0 -> {
                        startActivity(Intent(this, IntroActivity::class.java))
                        MainActivity.isSplashShown= true
                    }
                    2 -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        finishAffinity()
                    }
                }
            }

        }
    }
    /**
     * adSlotIndex is reset on every back press. When an app-open ad is showing, the ad counters
     * are skipped: isPurchased is cleared and MainActivity is reused through SINGLE_TOP.
     */
    override fun onBackPressed() {
        SignalAppController.adSlotIndex=-1
        if (!SignalAppController.appOpenAdShowing) {
            navigateAfterBack(2)
        }else{
            SignalAppController.isPurchased = false
            startActivity(Intent(this@ChatMediaWhatsAppActivity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
            finish()
            finish()
        }
    }

    /**
     * Sets up the screen, the listeners and the ads in order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // لون الـ TemplateView من الـ Remote Config
        TemplateView.j = SignalAppController.remoteConfig?.nativeConfig?.color ?: "#4ca871"

        // تفعيل ViewBinding
        binding = ChatMediaBinding.inflate(layoutInflater)
        // setContentView must run before the findViewById call below, or the pager lookup finds
        // nothing.
        setContentView(binding.root)

        // SharedPreferences
        getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE).edit()
        // نوع التطبيق من الـ Intent
        appType = intent.getStringExtra("EXTRA_APP")!!
        // إعداد الـ ViewPager
        val adapter = MediaPagerAdapter(supportFragmentManager)
        // Looked up by id rather than through binding; the adapter supplies the pages.
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        pager.offscreenPageLimit = 2

        // Tabs default
            selectChatTab()

        // PageChangeListener
        pager.addOnPageChangeListener(PageChangeListener(this))

        // Tab clicks
        binding.rlChat.setOnClickListener(ChatTabClickListener(this, pager))
        // The chat and media areas get different listener types. The media one is built with index
        // 0 and the pager.
        binding.rlMedia.setOnClickListener(TabClickListener(0, this, pager))
            // تحديد الصفحة الأولية
            pager.currentItem = if (SignalAppController.isPurchased) 1 else 0

            // إظهار حاويات الإعلانات
            binding.linearLayoutAds.visibility = View.VISIBLE
            // The banner slot starts visible and the upgrade card hidden. The banner branch below
            // may swap them.
            binding.showBannerAds.visibility = View.VISIBLE
            binding.showUpgrade.visibility = View.GONE
            logAnalyticsEvent(this,"ChatMedia_Placement_Show")

        // زر الرجوع إلى الشراء
        binding.showUpgrade.setOnClickListener(CancelClickListener(this,7))
        binding.cardUpgrade.setOnClickListener(NavigationClickListener(1,this))
        // تحميل البانر
            val remote = SignalAppController.remoteConfig
            // The banner loads only with ads enabled, network available and banner showAd true.
            // Otherwise, disabled ads hide the whole ad strip, and the other failures show the
            // upgrade card in the banner's place.
            if (!SignalAppController.adsDisabled && isNetworkAvailable(this) && remote?.bannerConfig?.showAd == true) {
                BannerAdLoader(
                    this,
                    binding.frameBannerContainer,
                    binding.showBannerAds,
                    binding.showUpgrade,
                    binding.loadingBanner,
                    remote.bannerConfig.adID
                ).load()
            } else {
                // hide ads if ads disabled or no internet or not valid
                if (SignalAppController.adsDisabled) {
                    binding.linearLayoutAds.visibility = View.GONE
                } else {
                    binding.showBannerAds.visibility = View.GONE
                    binding.showUpgrade.visibility = View.VISIBLE
                }
            }

        // تحميل Native Ad

        // ✅ Load Native Ad
        val remote2 = SignalAppController.remoteConfig

        // Only the WhatsApp variant with native showAd on and WA_native_refresh off loads here.
        // Only IllegalStateException from loadNativeAd is caught and logged; other exceptions
        // propagate out of onCreate.
        if (appType=="WhatsApp" && remote2 != null && remote2.nativeConfig.showAd && !getRemoteBoolean("WA_native_refresh")) {
            Log.e("Native_load", "WA No Refresh: ")

            noRefresh = true
            try { loadNativeAd() } catch (e: IllegalStateException) {
                Log.e(tag, "onCreate: ${e.message}")
            }
        } else {
            // hide ad container
            noRefresh = false
            binding.included.adContainer.visibility = View.GONE
        }



        // Always writes "WhatsApp" to the activity-scoped SharedViewModel, whatever appType holds.
        ViewModelProvider(this).get(SharedViewModel::class.java).appType.value = "WhatsApp"
        binding.imgBack.setOnClickListener(NavigationClickListener(0,this))
        logAnalyticsEventSafe(this,"wa_chat_media_screen")
        // The help icon gets a SwitchClickListener built with 9.
        binding.imgHTU.setOnClickListener(SwitchClickListener(this,9))
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()

    }
}
