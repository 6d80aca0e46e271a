/*
 * Builds and shares blank text. The count field keeps selectedRepeatCount current, and each button
 * hands this activity to a shared listener class together with a kind number; the listeners work
 * through the activity's public fields. onResume clears isPaused each time the screen returns.
 * loadNative2 shows a native ad in the included ad block, with a skeleton while it loads. It hides
 * the whole block when ads are off, the network is down, remote config does not ask for an ad, or
 * the load fails.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.billing.isNetworkAvailable
import app.binding.BlankTextBinding
import app.listeners.AdAndTokenCallback
import app.listeners.BackOrShareClickListener
import app.listeners.BlankTextClickListener
import app.listeners.BlankTextShareClickListener
import app.listeners.ButtonClickListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Blank text: a filler character repeated the chosen number of times, on one line or one per line
 * (BlankTextClickListener creates and copies it), sent to WhatsApp, WhatsApp Business or any app.
 */
class BlankTextActivity : AppCompatActivity() {
    lateinit var binding: BlankTextBinding
    var statusText = ""
    /**
     * Follows countInput; empty or non-numeric input yields 0.
     */
    var selectedRepeatCount = 0

    /** Set once a text was created: copying and sending are refused before. */
    @JvmField
    var isAdRequested = false

    /** Set while a share target is open, so a second tap starts no second share. */
    @JvmField
    var isPaused = false

    @JvmField
    var nativeAd: NativeAd? = null

    @JvmField
    var isAdLoading = false

    @JvmField
    val logTag = "BlankTextActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlankTextBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.countInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // toIntOrNull gives null for empty text, a lone sign or a number past Int range
                // such as 99999999999, so all of these become 0 instead of throwing.
                selectedRepeatCount = s.toString().toIntOrNull() ?: 0
            }
        })
        // One listener class serves several buttons; the kind number after the activity chooses
        // which action it runs.
        binding.imgBack.setOnClickListener(BackOrShareClickListener(this, 0))
        binding.createButton.setOnClickListener(BlankTextClickListener(this, 0))
        binding.copyButton.setOnClickListener(BlankTextClickListener(this, 1))
        binding.whatsappIcon.setOnClickListener(BlankTextShareClickListener(this, 0))
        binding.sendWhatsApp.setOnClickListener(BlankTextShareClickListener(this, 1))
        binding.icon.setOnClickListener(ButtonClickListener(this, 0))
        binding.sendBusiness.setOnClickListener(ButtonClickListener(this, 1))
        binding.actionIcon.setOnClickListener(BackOrShareClickListener(this, 1))
        binding.shareLabel.setOnClickListener(BlankTextShareClickListener(this, 2))
        // Only this button opens an activity directly. RepeatTextActivity opens on top, and this
        // screen resumes when it closes.
        binding.repeatText.setOnClickListener {
            startActivity(Intent(this, RepeatTextActivity::class.java))
        }
        loadNative2()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every return, so a new share can start after coming back from a share target.
        isPaused = false
    }

    /** Shows both WhatsApp icons as not chosen. */
    fun resetIconColors() {
        binding.whatsappIcon.setImageResource(R.drawable.ic_whatsapp_unselected)
        binding.icon.setImageResource(R.drawable.ic_wb_unselected)
    }

    /** Loads a native ad into the ad block, unless ads are off or not wanted. */
    fun loadNative2() {
        val ui = binding.included
        val config = SignalAppController.remoteConfig
        // The != true check treats a missing config, a missing nativeConfig or a null showAd as
        // false, so no ad is requested without an explicit remote setting. It also lets config be
        // used as non-null below.
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || config?.nativeConfig?.showAd != true) {
            ui.adContainer.visibility = View.GONE
            return
        }
        // Stops a second request while one is running. This method clears the flag only on
        // failure.
        if (isAdLoading) return
        isAdLoading = true
        ui.adContainer.visibility = View.VISIBLE
        ui.layoutA.visibility = View.VISIBLE
        ui.skeletonLayout.startLoading()
        // A loaded ad goes to AdAndTokenCallback kind 0 with templateA and the ad block; the
        // listener below handles only failure.
        AdLoader.Builder(this, config.nativeConfig.adID)
            .forNativeAd(AdAndTokenCallback(this, ui.templateA, ui, 0))
            .withAdListener(object : AdListener() {
                // Stops the skeleton, hides the block and resets isAdLoading, so a later call can
                // try again.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    ui.skeletonLayout.stopLoading()
                    ui.adContainer.visibility = View.GONE
                    isAdLoading = false
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
