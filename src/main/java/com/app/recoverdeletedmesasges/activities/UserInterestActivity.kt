/*
 * Shows a screen of checkboxes for the user's interests, with a native ad area below them.
 * onCreate inflates the layout, looks up each required view by id and attaches a listener object
 * to the four checkboxes and the OK button, passing each listener this activity. onResume picks
 * one of four layout/template pairs from the remote config's native type and location. It then
 * shows a cached NativeAd, starts an AdLoader request, or hides the whole ad area when ads are
 * off, there is no network, or the config is missing or disables ads. The checked flags and the ad
 * state are public JvmField fields, so the listener objects built with this activity can reach
 * them.
 */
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
import app.billing.isNetworkAvailable

import app.listeners.CheckedChangeHandler
import app.listeners.CheckedChangeListener
import app.listeners.DispatchClickListener
import app.listeners.TaskDispatcher
import app.listeners.PermissionCheckListener
import app.listeners.ToggleSwitchListener
import app.listeners.UserInterestAdListener

import androidx.viewbinding.ViewBindings

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class UserInterestActivity : AppCompatActivity() {
    /**
     * Assigned only when every view lookup in onCreate succeeds; onResume reads it, so onResume
     * relies on onCreate having finished without throwing.
     */
    lateinit var binding: UserInterestBinding
    lateinit var signalPreference: SignalPreference

    /**
     * No code in this file writes these flags; they are exposed as plain fields for other classes.
     */
    @JvmField
    var waChecked = false
    @JvmField
    var statusChecked = false
    @JvmField
    var messagesChecked = false
    @JvmField
    var instantChecked = false

    /**
     * Read in onResume: when it is non-null, that ad is shown again and no new request is made.
     * Nothing in this file assigns it.
     */
    @JvmField
    var mNativeAd: NativeAd? = null
    /**
     * Set to true when a request starts; while it stays true, onResume starts no second request.
     * This file never resets it.
     */
    @JvmField
    var isAdLoading = false

    /**
     * Hides all six containers and templates, then shows only l and t1; passing null for both
     * leaves the whole set hidden.
     */
    fun hideTemplates(b: AdBinding, l: RelativeLayout?, t1: TemplateView?) {
        b.layoutA.visibility = View.GONE
        b.templateAUp.visibility = View.GONE
        b.templateA.visibility = View.GONE
        b.layoutB.visibility = View.GONE
        b.templateBUp.visibility = View.GONE
        b.templateB.visibility = View.GONE
        // These are set visible after all six are hidden, so l and t1 can be two of those six and
        // still end up visible. For example, layoutA with templateAUp leaves just those two shown.
        l?.visibility = View.VISIBLE
        t1?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = SignalAppController.remoteConfig
        // When there is no remote config, the string literal is used instead of the configured
        // color.
        TemplateView.j = if (config != null) config.nativeConfig.color else "#4ca871"

        val view = layoutInflater.inflate(R.layout.activity_user_interest, null, false)
        // Bind the layout's views; the id of the first missing one is reported below.
        var id = R.id.btnOK
        // Each return@run skips to the throw below while id still names the lookup that failed. If
        // icMessages is missing, for example, id was set to R.id.icMessages just before, so the
        // message names it. Several lookups only check that the view exists and discard the
        // result.
        run {
            val btnOK = ViewBindings.findChildViewById<View>(view, R.id.btnOK) as ImageView? ?: return@run
            id = R.id.icInstant
            ViewBindings.findChildViewById<View>(view, R.id.icInstant) as ImageView? ?: return@run
            id = R.id.icMessages
            ViewBindings.findChildViewById<View>(view, R.id.icMessages) as ImageView? ?: return@run
            id = R.id.icRecovery
            ViewBindings.findChildViewById<View>(view, R.id.icRecovery) as ImageView? ?: return@run
            id = R.id.icStatus
            ViewBindings.findChildViewById<View>(view, R.id.icStatus) as ImageView? ?: return@run
            id = R.id.included
            val included = ViewBindings.findChildViewById<View>(view, R.id.included) ?: return@run
            val adBinding = AdBinding.bind(included)
            id = R.id.instantCheckBox
            val instantCheckBox =
                ViewBindings.findChildViewById<View>(view, R.id.instantCheckBox) as AppCompatCheckBox? ?: return@run
            id = R.id.messagesCheckBox
            val messagesCheckBox =
                ViewBindings.findChildViewById<View>(view, R.id.messagesCheckBox) as AppCompatCheckBox? ?: return@run
            id = R.id.statusCheckBox
            val statusCheckBox =
                ViewBindings.findChildViewById<View>(view, R.id.statusCheckBox) as AppCompatCheckBox? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) as RelativeLayout? ?: return@run
            id = R.id.txtWhichApp
            ViewBindings.findChildViewById<View>(view, R.id.txtWhichApp) as TextView? ?: return@run
            id = R.id.userName
            ViewBindings.findChildViewById<View>(view, R.id.userName) as TextView? ?: return@run
            id = R.id.waCheckBox
            val waCheckBox =
                ViewBindings.findChildViewById<View>(view, R.id.waCheckBox) as AppCompatCheckBox? ?: return@run

            // The cast requires the layout's root view to be a RelativeLayout.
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
            // This is created before any listener is attached, so it exists by the time a check
            // change or click can be handled.
            signalPreference = SignalPreference(this)
            binding.waCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
            binding.statusCheckBox.setOnCheckedChangeListener(ToggleSwitchListener(this, 2))
            binding.messagesCheckBox.setOnCheckedChangeListener(PermissionCheckListener(this, 1))
            binding.instantCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 3))
            binding.btnOK.setOnClickListener(DispatchClickListener(this, 7))
            // Returning here skips the throw, which runs only when a lookup fell out of the run
            // block.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        val b: AdBinding = binding.included
        // The container is shown and the skeleton started before the ad decision; the no-ads path
        // hides the container again.
        b.adContainer.visibility = View.VISIBLE
        b.skeletonLayout.startLoading()

        // Pick the ad container and template from the configured type and location.
        val t1: TemplateView = if (SignalAppController.remoteConfig?.nativeConfig?.type == "A") {
            val l = b.layoutA
            if (SignalAppController.remoteConfig?.nativeConfig?.location == "up") {
                val template = b.templateAUp
                hideTemplates(b, l, template)
                template
            } else {
                val template = b.templateA
                hideTemplates(b, l, template)
                template
            }
        } else {
            val l = b.layoutB
            if (SignalAppController.remoteConfig?.nativeConfig?.location == "up") {
                val template = b.templateBUp
                hideTemplates(b, l, template)
                template
            } else {
                val template = b.templateB
                hideTemplates(b, l, template)
                template
            }
        }

        if (!SignalAppController.adsDisabled && isNetworkAvailable(this)) {
            val remoteConfig = SignalAppController.remoteConfig
            if (remoteConfig != null && remoteConfig.nativeConfig.showAd) {
                SignalAppController.adFailureCount++
                if (!isAdLoading) {
                    val ad = mNativeAd
                    if (ad != null) {
                        t1.setNativeAd(ad)
                        // A cached ad is put into the newly chosen template, so a type or location
                        // change between resumes still shows it.
                        return
                    }

                    isAdLoading = true

                    val config_ad_id = SignalAppController.remoteConfig!!.nativeConfig.adID

                    // The template and ad binding picked above are passed to the loader's
                    // callbacks, so a loaded ad goes into the visible template.
                    val adLoader = AdLoader.Builder(this, config_ad_id)
                        .forNativeAd(TaskDispatcher(this, t1, b, 1))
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
                // Every path where ads are enabled ends here and never reaches the hide-all code
                // below.
                return
            }
        }

        // No ads: hide the whole ad area
        b.adContainer.visibility = View.GONE
        // Passing null for both leaves all six containers and templates hidden.
        hideTemplates(b, null, null)
    }
}
