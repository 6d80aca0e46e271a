package com.app.recoverdeletedmesasges.business

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.BannerAdLoader
import app.ads.interstitial.InterstitialManager
import app.billing.getRemoteBoolean
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEvent
import app.billing.logAnalyticsEventSafe
import app.binding.AdBinding
import app.binding.ChatMediaBinding
import app.clicks.ChatMediaAdListener
import app.clicks.ChatMediaPageChangeListener
import app.clicks.ChatMediaPremiumClickListener
import app.clicks.ChatMediaTabClickListener
import app.listeners.CancelClickListener
import app.listeners.DispatchClickListener
import app.listeners.NavigationTask
import app.listeners.TaskDispatcher
import app.media.SharedViewModel
import app.recovery.ui.MediaPagerAdapter
import com.app.recoverdeletedmesasges.activities.MainActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * The WhatsApp Business twin of ChatMediaWhatsAppActivity: the recovered Business chats (page 0)
 * and media (page 1), opened from the home screen's Business card or a recovered-media
 * notification.
 */
class ChatMediaBusinessActivity : AppCompatActivity() {
    lateinit var binding: ChatMediaBinding
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var adLoading = false

    /** Hides both ad layouts and their templates, then shows only layout (none when null). */
    fun showAdLayout(adBinding: AdBinding, layout: RelativeLayout?, template: TemplateView?) {
        adBinding.adsLayoutA.visibility = View.GONE
        adBinding.adsLayoutB.visibility = View.GONE
        adBinding.templateTopA.visibility = View.GONE
        adBinding.templateBottomA.visibility = View.GONE
        adBinding.templateTopB.visibility = View.GONE
        adBinding.templateBottomB.visibility = View.GONE
        layout?.visibility = View.VISIBLE
    }

    fun showPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    fun selectFirstTab() {
        binding.viewChat.background = ContextCompat.getDrawable(this, R.color.purple_500)
        binding.viewMedia.background = ContextCompat.getDrawable(this, R.color.white)
    }

    fun selectSecondTab() {
        binding.viewChat.background = ContextCompat.getDrawable(this, R.color.white)
        binding.viewMedia.background = ContextCompat.getDrawable(this, R.color.purple_500)
    }

    /**
     * The interstitial pacing of this screen, then flag's navigation (0 how-to-use, 2 home, any
     * other value none): directly below adDelaySeconds, an ad exactly at it, then an ad every
     * maxAdsPerSession-th time.
     */
    fun showInterstitialAd(flag: Int) {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                val ad = InterstitialManager.instance ?: InterstitialManager().also { InterstitialManager.instance = it }
                ad.showAd(this, true, "Business_Recovery_Back_OR_Help", NavigationTask(flag, this, 1))
            }
        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds ||
            SignalAppController.adsDisabled ||
            SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession != 0
        ) {
            when (flag) {
                0 -> {
                    startActivity(Intent(this, IntroActivity::class.java))
                    MainActivity.isSplashShown = true
                }
                2 -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            }
        } else {
            val ad = InterstitialManager.instance ?: InterstitialManager().also { InterstitialManager.instance = it }
            ad.showAd(this, true, "Business_Recovery_Back_OR_Help", NavigationTask(flag, this, 1))
        }
    }

    override fun onBackPressed() {
        SignalAppController.adSlotIndex = -1
        if (!SignalAppController.appOpenAdShowing) {
            showInterstitialAd(2)
        } else {
            SignalAppController.isPurchased = false
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
            finish()
        }
    }

    fun loadNativeAd() {
        val ui = binding.included
        ui.rootView.visibility = View.VISIBLE
        ui.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        val template = if (config != null && config.nativeConfig.type == "A") {
            val t = if (config.nativeConfig.location == "up") ui.templateTopA else ui.templateBottomA
            showAdLayout(ui, ui.adsLayoutA, t)
            t
        } else {
            val t = if (config?.nativeConfig?.location == "up") ui.templateTopB else ui.templateBottomB
            showAdLayout(ui, ui.adsLayoutB, t)
            t
        }
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || config?.nativeConfig?.showAd != true) {
            ui.rootView.visibility = View.GONE
            showAdLayout(ui, null, null)
            return
        }
        SignalAppController.adFailureCount++
        if (adLoading) return
        nativeAd?.let {
            template.setNativeAd(it)
            return
        }
        adLoading = true
        AdLoader.Builder(this, config.nativeConfig.adID)
            .forNativeAd(TaskDispatcher(this, template, ui, 3))
            .withAdListener(ChatMediaAdListener(this, ui))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TemplateView.j = SignalAppController.remoteConfig?.nativeConfig?.color ?: "#4ca871"
        binding = ChatMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = MediaPagerAdapter(supportFragmentManager)
        binding.viewPager.offscreenPageLimit = 2
        selectFirstTab()
        binding.viewPager.addOnPageChangeListener(ChatMediaPageChangeListener(this))
        binding.rlChat.setOnClickListener(ChatMediaTabClickListener(0, this))
        binding.rlMedia.setOnClickListener(ChatMediaPremiumClickListener(1, this))
        // A recovered-media notification opens the media page.
        binding.viewPager.currentItem = if (SignalAppController.isPurchased) 1 else 0

        binding.linearLayoutAds.visibility = View.VISIBLE
        binding.showBannerAds.visibility = View.VISIBLE
        binding.showUpgrade.visibility = View.GONE
        logAnalyticsEvent(this, "ChatMedia_Placement_Show")
        binding.showUpgrade.setOnClickListener(ChatMediaPremiumClickListener(0, this))
        binding.cardUpgrade.setOnClickListener(DispatchClickListener(this, 8))
        val remote = SignalAppController.remoteConfig
        if (!SignalAppController.adsDisabled && isNetworkAvailable(this) && remote?.bannerConfig?.showAd == true) {
            BannerAdLoader(
                this,
                binding.frameBannerContainer,
                binding.showBannerAds,
                binding.showUpgrade,
                binding.loadingBanner,
                remote.bannerConfig.adID
            ).load()
        } else if (SignalAppController.adsDisabled) {
            binding.linearLayoutAds.visibility = View.GONE
        } else {
            binding.showBannerAds.visibility = View.GONE
            binding.showUpgrade.visibility = View.VISIBLE
        }

        if (remote != null && remote.nativeConfig.showAd && !getRemoteBoolean("Business_native_refresh")) {
            loadNativeAd()
        } else {
            binding.included.rootView.visibility = View.GONE
        }

        ViewModelProvider(this).get(SharedViewModel::class.java).appType.value = "WhatsAppBusiness"
        binding.imgBack.setOnClickListener(CancelClickListener(this, 6))
        binding.imgHTU.setOnClickListener { showInterstitialAd(0) }
        logAnalyticsEventSafe(this, "business_chat_media_screen")
    }
}
