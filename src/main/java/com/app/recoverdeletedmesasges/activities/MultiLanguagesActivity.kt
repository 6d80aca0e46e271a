/*
 * Shows the saved language (name and asset flag), the language list and, when allowed, one native
 * ad whose layout and template the remote config picks. Done and back go to listeners built with
 * this activity; applyLanguage is the step that leaves the screen. While adLoading is set no
 * second request starts, and a nativeAd already held is shown instead of asking again.
 * showAdContainer is static, so it can reset any AdBinding, not only this screen's.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.MediaRecoveryUtils
import app.billing.SignalPreference
import app.billing.isNetworkAvailable
import app.billing.setAppLocale
import app.binding.AdBinding
import app.binding.MultiLanguagesBinding
import app.listeners.DispatchClickListener
import app.listeners.MultiLanguageSelectionHandler
import app.listeners.MultiLanguagesAdListener
import app.listeners.SwitchClickListener
import app.listeners.TaskDispatcher
import app.recovery.ui.LanguageAdapter
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Language picker, on the first run (before the intro) and from the home screen. Done applies the
 * picked language, back the saved one; both then go on as applyLanguage says.
 */
class MultiLanguagesActivity : AppCompatActivity() {
    lateinit var binding: MultiLanguagesBinding
    lateinit var signalPreference: SignalPreference
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set just before a request; while true, onCreate neither reuses nativeAd nor requests again.
     */
    @JvmField
    var adLoading = false

    companion object {
        /** Hides both ad layouts with their templates, then shows layout if given. */
        @JvmStatic
        fun showAdContainer(binding: AdBinding, layout: RelativeLayout?) {
            // Hiding all six views first leaves at most one layout visible; a null layout leaves
            // the whole area hidden.
            binding.layoutA.visibility = View.GONE
            binding.templateAUp.visibility = View.GONE
            binding.templateA.visibility = View.GONE
            binding.layoutB.visibility = View.GONE
            binding.templateBUp.visibility = View.GONE
            binding.templateB.visibility = View.GONE
            layout?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the app's locale, then the first run goes on to the intro (or the permission screen
     * when the intro is off) and a later run back to the home screen.
     */
    fun applyLanguage(code: String) {
        setAppLocale(this, code)
        // A missing isFirst key counts as the first run.
        val next = if (signalPreference.preferences.getBoolean("isFirst", true)) {
            val cfg = SignalAppController.remoteConfig
            // A null remote config goes to the permission screen, the same as showScreen false.
            if (cfg != null && cfg.introScreen.showScreen) Intent(this, IntroActivity::class.java)
            else Intent(this, AllowPermissionActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        next.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(next)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = SignalAppController.remoteConfig
        // The fallback colour applies when the config, its languageScreen or its color is null.
        TemplateView.j = config?.languageScreen?.color ?: "#4ca871"
        binding = MultiLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        signalPreference = SignalPreference(this)

        binding.countryName.text = signalPreference.preferences.getString("countryName", "English (UK)")
        val flag = signalPreference.preferences.getString("selectedLanguageImage", "flag_united_kingdom.png")
        Glide.with(this).load("file:///android_asset/$flag").into(binding.flag)

        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = LanguageAdapter(
            MediaRecoveryUtils.getLanguages(), signalPreference, MultiLanguageSelectionHandler(this)
        )
        binding.btnDone.setOnClickListener(DispatchClickListener(this, 3))
        binding.btnBack.setOnClickListener(SwitchClickListener(this, 5))

        // Type "A" uses layout A, anything else layout B; "up" picks the top template.
        val adBinding = binding.included
        val layout = if (config?.languageScreen?.type == "A") adBinding.layoutA else adBinding.layoutB
        // Worked cases: type A with location up gives templateAUp in layoutA; type A elsewhere
        // gives templateA; any other type with up gives templateBUp in layoutB; a null config
        // gives templateB in layoutB.
        val template = when {
            config?.languageScreen?.type == "A" && config.languageScreen.location == "up" -> adBinding.templateAUp
            config?.languageScreen?.type == "A" -> adBinding.templateA
            config?.languageScreen?.location == "up" -> adBinding.templateBUp
            else -> adBinding.templateB
        }
        showAdContainer(adBinding, layout)
        // Set after showAdContainer, which hides every template.
        template.visibility = View.VISIBLE
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || config == null || !config.languageScreen.showAd) {
            adBinding.adContainer.visibility = View.GONE
            // Also hides the layout and template just shown, so no empty ad frame stays.
            showAdContainer(adBinding, null)
            return
        }
        adBinding.adContainer.visibility = View.VISIBLE
        adBinding.skeletonLayout.startLoading()
        // If a request is already under way, onCreate ends here without a second one.
        if (!adLoading) {
            val ad = nativeAd
            if (ad != null) {
                template.setNativeAd(ad)
                return
            }
            // Marked before loading so the guard above sees the request as under way.
            adLoading = true
            // config is non-null here, since the null case returned above; the ad unit id comes
            // from its languageScreen.
            AdLoader.Builder(this, config.languageScreen.adID)
                .forNativeAd(TaskDispatcher(this, template, adBinding, 0))
                .withAdListener(MultiLanguagesAdListener(this, adBinding))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                )
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
