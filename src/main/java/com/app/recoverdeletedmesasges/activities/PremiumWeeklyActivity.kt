/*
 * Inflates the weekly paywall, wires purchase, plan card, privacy and close to listeners built
 * with this activity and a number, and asks PurchaseUtils for the price of the weekly product id
 * held in resources. The class is open because UpgradePremiumActivity reuses it unchanged.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.PurchaseUtils
import app.binding.PremiumWeeklyBinding
import app.listeners.CancelClickListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The weekly paywall (remote flag newPremium): the weekly price as Play gives it, Buy (the plan
 * card buys too), the privacy policy and close.
 */
open class PremiumWeeklyActivity : AppCompatActivity() {
    lateinit var binding: PremiumWeeklyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumWeeklyBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.purchaseButton.setOnClickListener(DispatchClickListener(this, 4))
        binding.cardWeekly.setOnClickListener(CancelClickListener(this, 4))
        binding.txtPrivacy.setOnClickListener(SwitchClickListener(this, 6))
        binding.imgClose.setOnClickListener(ClickDispatcher(this, 7))
        // runOnUiThread runs the update at once on the main thread and posts it from any other, so
        // the callback's thread does not matter.
        PurchaseUtils.showPrice(this, getString(R.string.recover_remove_weekly)) { price ->
            runOnUiThread { PremiumWeeklyPriceUpdater(this, price).invokeSuspend() }
        }
    }
}
