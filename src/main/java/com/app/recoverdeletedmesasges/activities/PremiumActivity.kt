/*
 * Builds the paywall from its binding, gives the plan cards, Buy, manage, privacy and the two
 * delayed views listeners built from this activity and a number, and posts a task for 3000 ms
 * later. It then creates a Play Billing client whose purchase listener acknowledges each reported
 * purchase, and connects it, with PremiumBillingListener receiving the setup result. selectedSku
 * and productDetailsList are @JvmField fields, readable and writable from outside the class;
 * resetPlanSelection restores the unselected look of all three plans.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.billing.SignalPreference
import app.binding.PremiumBinding
import app.ipc.dispatch.SwitchRunnable
import app.listeners.ActionDispatcher
import app.listeners.PremiumBillingListener
import app.listeners.PremiumClickListener
import app.listeners.PremiumPurchaseListener
import app.listeners.PremiumYearlyListener
import app.listeners.SubscriptionClickListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The three-plan paywall (weekly, monthly, yearly; remote flag newPremium off): prices from Play,
 * plan choice, Buy, manage subscription, privacy policy, and a close that shows after a moment.
 * A purchase Play reports on this screen's client is acknowledged; the app then starts over
 * (ActionDispatcher).
 */
class PremiumActivity : AppCompatActivity() {
    val logTag = "PremiumActivity"
    lateinit var binding: PremiumBinding
    lateinit var signalPreference: SignalPreference
    lateinit var billingClientRemoveAds: BillingClient

    /** The chosen plan's product id; empty until a plan is chosen. */
    @JvmField
    var selectedSku = ""

    /**
     * Nullable, but starts as an empty list rather than null.
     */
    @JvmField
    var productDetailsList: ArrayList<ProductDetails>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        signalPreference = SignalPreference(this)
        // Each listener class is used twice, with 0 and 1 (SubscriptionClickListener on weekly and
        // manage, and so on), so the number alone separates the two views it serves.
        binding.weeklyOption.setOnClickListener(SubscriptionClickListener(this, 0))
        binding.monthlyPlanLayout.setOnClickListener(PremiumClickListener(this, 0))
        binding.yearlyPlanLayout.setOnClickListener(PremiumYearlyListener(this, 0))
        binding.btnBuy.setOnClickListener(PremiumPurchaseListener(this, 0))
        binding.manageSubscription.setOnClickListener(SubscriptionClickListener(this, 1))
        binding.txtPrivacy.setOnClickListener(PremiumClickListener(this, 1))
        binding.delayedView.setOnClickListener(PremiumYearlyListener(this, 1))
        binding.delayedContainer.setOnClickListener(PremiumPurchaseListener(this, 1))
        Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, 6), 3000)

        // The listener reads billingClientRemoveAds, which this statement assigns; Play only
        // reports purchases after the client is built and connected, so the field is set by then.
        billingClientRemoveAds = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken).build()
                        // Each acknowledgement uses that purchase's own token; the result of each
                        // call goes to ActionDispatcher(this, 4).
                        billingClientRemoveAds.acknowledgePurchase(params, ActionDispatcher(this, 4))
                    }
                }
            }
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous: onCreate returns before PremiumBillingListener hears whether
        // setup worked.
        billingClientRemoveAds.startConnection(PremiumBillingListener(this))
    }

    /** Shows every plan as not chosen. */
    fun resetPlanSelection() {
        for ((layout, text) in listOf<Pair<LinearLayout, TextView>>(
            binding.weeklyOption to binding.weeklyLabel,
            binding.monthlyPlanLayout to binding.monthlyPlanText,
            binding.yearlyPlanLayout to binding.yearlyPlanText
        )) {
            layout.setBackgroundResource(R.drawable.plan_unselected)
            text.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }
    }
}
