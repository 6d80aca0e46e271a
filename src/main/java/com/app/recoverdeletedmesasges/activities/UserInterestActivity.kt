package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox

import app.binding.AdBinding
import app.binding.UserInterestBinding

import app.billing.SignalPreference
import utils.isNetworkAvailable

import app.listeners.CheckedChangeHandler
import app.listeners.CheckedChangeListener
import app.listeners.DispatchClickListener
import listeners.NativeAdLoadedListener
import app.listeners.PermissionCheckListener
import app.listeners.ToggleSwitchListener
import app.listeners.UserInterestAdListener

import views.ViewLookup

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Lets the user tick which features interest them, with a native ad shown in a config-selected
 * slot.
 */
class UserInterestActivity : AppCompatActivity() {
    lateinit var binding: UserInterestBinding
    lateinit var signalPreference: SignalPreference

    var waChecked = false
    var statusChecked = false
    var messagesChecked = false
    var instantChecked = false

    var mNativeAd: NativeAd? = null
    var isAdLoading = false

    /**
     * Hides all six containers and templates, then shows only l; passing null for l leaves the
     * whole set hidden.
     */
    fun hideTemplates(b: AdBinding, l: RelativeLayout?, t1: TemplateView?) {
        b.primaryLayout.visibility = View.GONE
        b.primaryTopTemplate.visibility = View.GONE
        b.primaryBottomTemplate.visibility = View.GONE
        b.secondaryLayout.visibility = View.GONE
        b.secondaryTopTemplate.visibility = View.GONE
        b.secondaryBottomTemplate.visibility = View.GONE
        l?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = SignalAppController.config
        // Falls back to a fixed colour when no config is available yet.
        TemplateView.j = if (config != null) config.nativeConfig.color.toString() else "#4ca871"

        val view = layoutInflater.inflate(R.layout.activity_user_interest, null, false)
        // Bind the layout's views; the id of the first missing one is reported below.
        var id = R.id.btnOK
        run {
            val btnOK = ViewLookup.findChildViewById(R.id.btnOK, view) as ImageView? ?: return@run
            id = R.id.icInstant
            ViewLookup.findChildViewById(R.id.icInstant, view) as ImageView? ?: return@run
            id = R.id.icMessages
            ViewLookup.findChildViewById(R.id.icMessages, view) as ImageView? ?: return@run
            id = R.id.icRecovery
            ViewLookup.findChildViewById(R.id.icRecovery, view) as ImageView? ?: return@run
            id = R.id.icStatus
            ViewLookup.findChildViewById(R.id.icStatus, view) as ImageView? ?: return@run
            id = R.id.included
            val included = ViewLookup.findChildViewById(R.id.included, view) ?: return@run
            val adBinding = AdBinding.bind(included)
            id = R.id.instantCheckBox
            val instantCheckBox =
                ViewLookup.findChildViewById(R.id.instantCheckBox, view) as AppCompatCheckBox? ?: return@run
            id = R.id.messagesCheckBox
            val messagesCheckBox =
                ViewLookup.findChildViewById(R.id.messagesCheckBox, view) as AppCompatCheckBox? ?: return@run
            id = R.id.statusCheckBox
            val statusCheckBox =
                ViewLookup.findChildViewById(R.id.statusCheckBox, view) as AppCompatCheckBox? ?: return@run
            id = R.id.toolbar
            ViewLookup.findChildViewById(R.id.toolbar, view) as RelativeLayout? ?: return@run
            id = R.id.txtWhichApp
            ViewLookup.findChildViewById(R.id.txtWhichApp, view) as TextView? ?: return@run
            id = R.id.userName
            ViewLookup.findChildViewById(R.id.userName, view) as TextView? ?: return@run
            id = R.id.waCheckBox
            val waCheckBox =
                ViewLookup.findChildViewById(R.id.waCheckBox, view) as AppCompatCheckBox? ?: return@run

            // The inflated root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            binding = UserInterestBinding(
                root,
                btnOK,
                adBinding,
                instantCheckBox,
                messagesCheckBox,
                statusCheckBox,
                waCheckBox
            )
            setContentView(root)
            signalPreference = SignalPreference(this)
            binding.waCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
            binding.statusCheckBox.setOnCheckedChangeListener(ToggleSwitchListener(this, 2))
            binding.messagesCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 1))
            binding.instantCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
            binding.btnOK.setOnClickListener(DispatchClickListener(this, 7))
            // Returning here skips the throw, which is reached only when a lookup returned null
            // and left id naming that view.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        val b: AdBinding = binding.included
        // The frame and loading animation are shown before the ad decision and hidden again below
        // when no ad will be shown.
        b.adFrame.visibility = View.VISIBLE
        b.loadingView.start()

        // Pick the ad container and template from the configured type and location.
        val t1: TemplateView = if (SignalAppController.config?.nativeConfig?.type == "A") {
            val l = b.primaryLayout
            if (SignalAppController.config?.nativeConfig?.location == "up") {
                val template = b.primaryTopTemplate
                hideTemplates(b, l, template)
                template
            } else {
                val template = b.primaryBottomTemplate
                hideTemplates(b, l, template)
                template
            }
        } else {
            val l = b.secondaryLayout
            if (SignalAppController.config?.nativeConfig?.location == "up") {
                val template = b.secondaryTopTemplate
                hideTemplates(b, l, template)
                template
            } else {
                val template = b.secondaryBottomTemplate
                hideTemplates(b, l, template)
                template
            }
        }

        if (!SignalAppController.adsDisabled && isNetworkAvailable(this)) {
            val remoteConfig = SignalAppController.config
            if (remoteConfig != null && remoteConfig.nativeConfig.showAd) {
                // Counted on every resume where ads are allowed, including when a cached ad is
                // reused or a request is already pending.
                SignalAppController.adShowCount++
                if (!isAdLoading) {
                    val ad = mNativeAd
                    // A previously loaded ad is reused on later resumes instead of requesting a
                    // new one.
                    if (ad != null) {
                        t1.setNativeAd(ad)
                        return
                    }

                    isAdLoading = true

                    val config_ad_id = SignalAppController.config!!.nativeConfig.adID

                    val adLoader = AdLoader.Builder(this, config_ad_id)
                        .forNativeAd(NativeAdLoadedListener(this, t1, b, 1))
                        .withAdListener(UserInterestAdListener(this, b))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build()
                        )
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
                // Returning here keeps the ad frame and loading view visible instead of reaching
                // the hide-all path below.
                return
            }
        }

        // No ads: hide the whole ad area
        b.adFrame.visibility = View.GONE
        hideTemplates(b, null, null)
    }
}
