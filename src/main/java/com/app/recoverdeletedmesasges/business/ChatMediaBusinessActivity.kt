/*
 * Reuses the WhatsApp chat and media screen, then, after the parent's onCreate, replaces its
 * page-change, tab, upgrade and back listeners with Business ones, may load a native ad, and marks
 * the shared view model as WhatsAppBusiness. The short public methods expose parent members
 * (resetAdLayout, selectChatTab, selectMediaTab, navigateAfterBack) under other names.
 */
package com.app.recoverdeletedmesasges.business

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.billing.getRemoteBoolean
import app.binding.AdBinding
import app.clicks.ChatMediaPageChangeListener
import app.clicks.ChatMediaPremiumClickListener
import app.clicks.ChatMediaTabClickListener
import app.listeners.CancelClickListener
import app.listeners.DispatchClickListener
import app.media.SharedViewModel
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.google.android.ads.nativetemplates.TemplateView

/**
 * The WhatsApp Business twin of ChatMediaWhatsAppActivity: the recovered Business chats (page 0)
 * and media (page 1), with the Business tab, upgrade and back listeners.
 */
class ChatMediaBusinessActivity : ChatMediaWhatsAppActivity() {

    fun showAdLayout(adBinding: AdBinding, layout: RelativeLayout?, template: TemplateView?) = resetAdLayout(adBinding, layout, template)

    fun showPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    fun selectFirstTab() = selectChatTab()

    fun selectSecondTab() = selectMediaTab()

    fun showInterstitialAd(flag: Int) = navigateAfterBack(flag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes every page-change listener added so far, including any from super.onCreate, so
        // only the Business one reacts.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(ChatMediaPageChangeListener(this))
        binding.rlChat.setOnClickListener(ChatMediaTabClickListener(0, this))
        binding.rlMedia.setOnClickListener(ChatMediaPremiumClickListener(1, this))
        binding.showUpgrade.setOnClickListener(ChatMediaPremiumClickListener(0, this))
        binding.cardUpgrade.setOnClickListener(DispatchClickListener(this, 8))
        binding.imgBack.setOnClickListener(CancelClickListener(this, 6))
        // A null config or nativeConfig counts as showAd false; with the remote flag
        // Business_native_refresh true, no ad loads here.
        if (SignalAppController.remoteConfig?.nativeConfig?.showAd == true && !getRemoteBoolean("Business_native_refresh")) {
            loadNativeAd()
        }
        // Scoped to this activity, so every caller asking with this activity as owner gets the
        // same model and sees this value.
        ViewModelProvider(this).get(SharedViewModel::class.java).appType.value = "WhatsAppBusiness"
    }
}
