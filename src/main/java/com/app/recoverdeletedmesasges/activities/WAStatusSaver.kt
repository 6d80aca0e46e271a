/*
 * Hosts a three-page pager with its own tab strip for one of two apps, chosen by the "EXTRA_APP"
 * extra, plus a native ad block and a banner row. onCreate wires everything once: it publishes the
 * app choice to SharedViewModel, sets title and icons, chooses banner, upgrade button or nothing,
 * and from Android 11 on may hide the pager behind a permission button. Page changes, repeat taps
 * on the current videos or voice tab, the back key and the back icon all pass through
 * showInterstitialAd. That method advances counters kept on SignalAppController, not on this
 * instance. loadNativeAd picks its layout from remote config and uses nativeAd and isAdLoading to
 * avoid duplicate requests.
 */
package com.app.recoverdeletedmesasges.activities

import app.recovery.ui.SectionsPagerAdapter
import app.ads.BannerAdLoader
import app.ads.interstitial.InterstitialManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.AdBinding
import app.binding.StatusSaverBinding
import app.billing.hasMediaFolderAccess
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEventSafe
import app.listeners.ActionDispatcher
import app.listeners.FinishActivityCallable
import app.listeners.TaskDispatcher
import app.media.SharedViewModel

open class WAStatusSaver : AppCompatActivity() {

    lateinit var binding: StatusSaverBinding
    @JvmField val logTag = "WAStatus"

    lateinit var sharedViewModel: SharedViewModel
    lateinit var appType: String

    /**
     * An already loaded ad that loadNativeAd shows without a new request; cleared on impression so
     * a shown ad is not placed again.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * True while an AdLoader request is in flight; loadNativeAd returns early while it is set, and
     * the failure callback below clears it.
     */
    @JvmField var isAdLoading = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Hides both ad layouts and all four templates, then re-shows only visibleLayout; passing null
     * leaves the whole ad block hidden.
     */
    fun hideAdViews(binding: AdBinding, visibleLayout: RelativeLayout?, visibleAdView: TemplateView?) {
        binding.layoutA.visibility = View.GONE
        binding.templateAUp.visibility = View.GONE
        binding.templateA.visibility = View.GONE
        binding.layoutB.visibility = View.GONE
        binding.templateBUp.visibility = View.GONE
        binding.templateB.visibility = View.GONE

        visibleLayout?.visibility = View.VISIBLE
    }

    /**
     * Starts the skeleton placeholder first, then picks a layout and template, checks the gate,
     * and either reuses nativeAd or starts a request whose failure tears the block back down.
     */
    fun loadNativeAd() {
        binding.includedBinding.adContainer.visibility = View.VISIBLE
        binding.includedBinding.skeletonLayout.startLoading()

        val remote = SignalAppController.remoteConfig

        val adBinding = binding.includedBinding

        // Example: statusNativeAd.type "A" with location "up" gives layoutA with templateAUp; any
        // other type with config present reads defaultNativeAd.location instead, so "up" there
        // gives layoutB with templateBUp; no config gives layoutB with templateB.
        val adPlacement = when {
            remote != null && remote.statusNativeAd.type == "A" -> {
                if (remote.statusNativeAd.location == "up") {
                    adBinding.layoutA to adBinding.templateAUp
                } else {
                    adBinding.layoutA to adBinding.templateA
                }
            }

            remote != null -> {
                if (remote.defaultNativeAd.location == "up") {
                    adBinding.layoutB to adBinding.templateBUp
                } else {
                    adBinding.layoutB to adBinding.templateB
                }
            }

            else -> {
                adBinding.layoutB to adBinding.templateB
            }
        }

        val (visibleAdLayout, visibleAdView) = adPlacement
        // The chosen layout is shown before the gate below is checked; if the gate fails it is
        // hidden again at once.
        hideAdViews(adBinding, visibleAdLayout, visibleAdView)

        // Ads off, no network, no remote config or statusNativeAd.showAd false each remove the
        // container and skip both counting and loading.
        if (SignalAppController.adsDisabled
            || !isNetworkAvailable(this)
            || remote == null
            || !remote.statusNativeAd.showAd
        ) {
            adBinding.adContainer.visibility = View.GONE
            hideAdViews(adBinding, null, null)
            return
        }

        // Counted for every call that passes the gate, including one that then returns because a
        // load is already running.
        SignalAppController.adFailureCount++

        if (isAdLoading) {
            return
        }

        // A preloaded ad goes straight into the chosen template, with no new request and
        // isAdLoading untouched.
        val preloaded = nativeAd
        if (preloaded != null) {
            visibleAdView.setNativeAd(preloaded)
        } else {
            // Set before the request starts, so a second call during loading returns early above.
            isAdLoading = true

            // The loaded ad is handed to TaskDispatcher together with the chosen template and the
            // ad binding.
            val adLoader = AdLoader.Builder(this, remote.statusNativeAd.adID)
                .forNativeAd(
                    TaskDispatcher(
                        this, visibleAdView, adBinding, 2,

                    )
                )
                .withAdListener(object : AdListener() {
                    // Hides every ad view and the skeleton and clears isAdLoading, so a later call
                    // can request again.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        hideAdViews(adBinding, null, null)
                        Log.e(logTag, "onAdFailedToLoad: " + loadAdError.message)
                        adBinding.adContainer.visibility = View.GONE
                        adBinding.skeletonLayout.stopLoading()
                        adBinding.skeletonLayout.visibility = View.GONE
                        hideAdViews(adBinding, null, null)
                        isAdLoading = false
                    }

                    // Dropping the shown ad makes the next loadNativeAd call request a fresh one.
                    override fun onAdImpression() {
                        super.onAdImpression()
                        nativeAd = null
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                )
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     * It receives the folder picked in PermissionActivity.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ActionDispatcher(this, 1).onActivityResult(it)
    }

    /**
     * onCreate calls this before selecting the business icon, undoing the default WhatsApp
     * highlight.
     */
    fun updateAppIcons() {
        binding.whatsApp.setImageResource(R.drawable.ic_whatsapp_unselected)
        binding.business.setImageResource(R.drawable.ic_wb_unselected)
    }

    /**
     * Both counters rise on each call. Below adDelaySeconds nothing shows; on reaching it exactly,
     * sessionAdCount resets to 0 and an ad shows; past it, an ad shows whenever sessionAdCount is
     * a multiple of maxAdsPerSession. Example with delay 3 and max 2: calls 1 and 2 show nothing,
     * call 3 shows and resets, call 4 has session 1 and shows nothing, call 5 has session 2 and
     * shows.
     */
    fun showInterstitialAd(finishTarget: Int) {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        when {
            SignalAppController.adRetryCount == SignalAppController.adDelaySeconds -> {
                // The reset happens even with ads disabled; adsDisabled only suppresses the ad.
                SignalAppController.sessionAdCount = 0
                if (!SignalAppController.adsDisabled) {
                    if (InterstitialManager.instance == null) {
                        InterstitialManager.instance = InterstitialManager()
                    }

                    InterstitialManager.instance?.showAd(
                        this,
                        true,
                        "WA_Status_Saver",
                        FinishActivityCallable(finishTarget, this)
                    )
                } else if (finishTarget == 2) {
                    finish()
                }
            }

            SignalAppController.adRetryCount < SignalAppController.adDelaySeconds -> {
                if (finishTarget == 2) finish()
            }

            else -> {
                // maxAdsPerSession must not be zero here, because Int remainder by zero throws
                // ArithmeticException.
                if (!SignalAppController.adsDisabled &&
                    SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0
                ) {
                    if (InterstitialManager.instance == null) {
                        InterstitialManager.instance = InterstitialManager()
                    }

                    InterstitialManager.instance?.showAd(
                        this,
                        true,
                        "WA_Status_Saver",
                        FinishActivityCallable(finishTarget, this)
                    )
                } else if (finishTarget == 2) {
                    finish()
                }
            }
        }
    }

    /**
     * super is not called; closing is left to showInterstitialAd with target 2.
     */
    override fun onBackPressed() {
        showInterstitialAd(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val remoteConfig = SignalAppController.remoteConfig
        // Assigned from statusNativeAd.color, or a fixed fallback without remote config, before
        // the layout is inflated.
        TemplateView.j = if (remoteConfig != null) remoteConfig.statusNativeAd.color else "#4ca871"

        binding = StatusSaverBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        val pagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter

        binding.imgBack.setOnClickListener {
            showInterstitialAd(2)
        }

        // With showAdsOnResume false, the container is hidden and no native ad is requested on
        // this creation.
        if (SignalAppController.showAdsOnResume) {
            loadNativeAd()
        } else {
            binding.includedBinding.adContainer.visibility = View.GONE
        }

        // Scoped to this activity, so any ViewModelProvider lookup of SharedViewModel on the same
        // activity gets this instance and its appType.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)

        // The launching intent must carry EXTRA_APP; a missing extra makes !! throw
        // NullPointerException.
        appType = intent.getStringExtra("EXTRA_APP")!!
        binding.whatsApp.setImageResource(R.drawable.ic_whatsapp_selected)

        // Any value other than exactly "WhatsApp" counts as Business: both "Business" and
        // "whatsapp" give Business.
        val selectedApp = if (appType == "WhatsApp") "WhatsApp" else "Business"
        sharedViewModel.appType.value = selectedApp

        logAnalyticsEventSafe(this, "wa_status_screen")

        if (selectedApp == "WhatsApp") {
            binding.userName.text = resources.getString(R.string.wa_status)
        } else {
            binding.userName.text = resources.getString(R.string.business_status)
            updateAppIcons()
            binding.business.setImageResource(R.drawable.ic_wb_selected)
        }

        binding.showUpgrade.setOnClickListener {
            startActivity(Intent(this, UpgradePremiumActivity::class.java))
        }

        binding.cardUpgrade.setOnClickListener {
            startActivity(Intent(this, UpgradePremiumActivity::class.java))
        }

        // Defaults assume a banner; below, it loads when ads are on, the network is up and config
        // enables statusBannerAd, adsDisabled hides the whole row, and any other case swaps the
        // banner slot for the upgrade button.
        binding.linearLayoutAds.visibility = View.VISIBLE
        binding.showBannerAds.visibility = View.VISIBLE
        binding.showUpgrade.visibility = View.GONE

        if (!SignalAppController.adsDisabled && isNetworkAvailable(this) && remoteConfig != null && remoteConfig.statusBannerAd.showAd) {
            BannerAdLoader(
                this,
                binding.frameBannerContainer,
                binding.showBannerAds,
                binding.showUpgrade,
                binding.loadingBanner,
                SignalAppController.remoteConfig!!.statusBannerAd.adID,
            ).load()
        } else if (SignalAppController.adsDisabled) {
            binding.linearLayoutAds.visibility = View.GONE
        } else {
            binding.showBannerAds.visibility = View.GONE
            binding.showUpgrade.visibility = View.VISIBLE
        }

        binding.whatsApp.setOnClickListener {
            // Only navigate if not already in WhatsApp mode
            if (selectedApp != "WhatsApp") {
                val intent =
                    Intent(this, WAStatusSaver::class.java).putExtra("EXTRA_APP", "WhatsApp")
                // The screen restarts with the other extra rather than updating in place, so the
                // new onCreate rebuilds appType, title, icons and the ViewModel value.
                finish()
                startActivity(intent)
            }
        }

        binding.business.setOnClickListener {
            // Only navigate if not already in Business mode
            if (selectedApp != "Business") {
                val intent =
                    Intent(this, WAStatusSaver::class.java).putExtra("EXTRA_APP", "Business")
                finish()
                startActivity(intent)
            }
        }

        // Any page change, by swipe or by a tab tap that moves the pager, advances the
        // interstitial counters with target 1 and repaints the tab strip; positions outside 0 to 2
        // do nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        showInterstitialAd(1)
                        resetTabColors()
                        binding.imgTab.setImageResource(R.drawable.ic_images_selected)
                        binding.imgTxt.setTextColor(
                            ContextCompat.getColor(this@WAStatusSaver, R.color.purple_500))
                    }
                    1 -> {
                        showInterstitialAd(1)
                        resetTabColors()
                        binding.tabVideo.setImageResource(R.drawable.ic_video_selected)
                        binding.txtVideo.setTextColor(
                            ContextCompat.getColor(this@WAStatusSaver, R.color.purple_500)
                        )
                    }
                    2 -> {
                        showInterstitialAd(1)
                        resetTabColors()
                        binding.tabVoice.setImageResource(R.drawable.ic_saved_selected)
                        binding.txtVoice.setTextColor(
                            ContextCompat.getColor(this@WAStatusSaver, R.color.purple_500)
                        )
                    }
                }
            }
        })

        // From Android 11 the pager stays hidden until media folder access is granted; this is
        // checked only in onCreate.
        // The grant's result (ActionDispatcher case 1) shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !hasMediaFolderAccess(this)) {
            binding.viewPager.visibility = View.GONE
            binding.allowPermission.visibility = View.VISIBLE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.allowPermission.visibility = View.GONE
        }

        binding.allowPermission.setOnClickListener {
            permissionLauncher.launch(Intent(this, PermissionActivity::class.java))
        }
        // The tab is painted here and, when the page actually changes, again in onPageSelected;
        // passing false switches pages without animation.
        binding.layoutImages.setOnClickListener {
            resetTabColors()
            binding.imgTab.setImageResource(R.drawable.ic_images_selected)
            binding.imgTxt.setTextColor(ContextCompat.getColor(this, R.color.purple_500))
            binding.viewPager.setCurrentItem(0, false)
        }

        binding.layoutVideos.setOnClickListener {
            // Advances the ad counters here only when the page stays the same; a page change is
            // counted by onPageSelected. The images tab relies on onPageSelected alone.
            if (binding.viewPager.currentItem == 1) showInterstitialAd(1)
            resetTabColors()
            binding.tabVideo.setImageResource(R.drawable.ic_video_selected)
            binding.txtVideo.setTextColor(ContextCompat.getColor(this, R.color.purple_500))
            binding.viewPager.setCurrentItem(1, false)
        }

        binding.layoutVoice.setOnClickListener {
            if (binding.viewPager.currentItem == 2) showInterstitialAd(1)
            resetTabColors()
            binding.tabVoice.setImageResource(R.drawable.ic_saved_selected)
            binding.txtVoice.setTextColor(ContextCompat.getColor(this, R.color.purple_500))
            binding.viewPager.setCurrentItem(2, false)
        }
    }

    /**
     * Returns all three tabs to their unselected icon and text colour; each caller then highlights
     * exactly one tab.
     */
    private fun resetTabColors() {
        binding.imgTab.setImageResource(R.drawable.ic_images_unselected)
        val textUnselect = ContextCompat.getColor(this, R.color.text_unselect)
        binding.imgTxt.setTextColor(textUnselect)
        binding.tabVideo.setImageResource(R.drawable.ic_video_unselected)
        binding.txtVideo.setTextColor(ContextCompat.getColor(this, R.color.text_unselect))
        binding.tabVoice.setImageResource(R.drawable.ic_saved_unselected)
        binding.txtVoice.setTextColor(ContextCompat.getColor(this, R.color.text_unselect))
    }
}
