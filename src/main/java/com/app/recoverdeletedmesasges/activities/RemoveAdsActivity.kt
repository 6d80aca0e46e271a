/*
 * Builds the paywall, attaches listeners built from this activity and a number to the three plans,
 * Continue, manage, privacy and both close views, and posts a task for 3000 ms later. It then
 * creates a Play Billing client whose purchase updates go to ActionDispatcher(this, 3) and
 * connects it; once setup succeeds it asks Play for the details of the three subscription
 * products. Unlike PremiumActivity, the setup handling and product query sit here in an anonymous
 * listener. resetSelection restores the unselected look of all plans.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.DelayedTaskRunnable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.billing.SignalPreference
import app.binding.ActivityRemoveAdsBinding
import app.listeners.ActionDispatcher
import app.listeners.RemoveAdsClickListener
import app.listeners.RemoveAdsMonthlyClickListener
import app.listeners.RemoveAdsPurchaseClickListener
import app.listeners.RemoveAdsYearlyClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.applovin.exoplayer2.a.u

/**
 * The remove-ads paywall the splash and onboarding open: three plans with Play's prices, Buy,
 * manage subscription, privacy policy, and a close (to the home screen) that shows after a moment.
 * A purchase Play reports on this screen's client is acknowledged and recorded (ActionDispatcher,
 * AcknowledgeResponseHandler).
 */
class RemoveAdsActivity : AppCompatActivity() {
    lateinit var binding: ActivityRemoveAdsBinding
    lateinit var signalPreference: SignalPreference
    lateinit var billingClientRemoveAds: BillingClient

    /** The chosen plan's product id; empty until a plan is chosen. */
    @JvmField
    var selectedSku = ""

    @JvmField
    var products: ArrayList<ProductDetails>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveAdsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        signalPreference = SignalPreference(this)
        // Each listener class serves two views, told apart only by 0 or 1.
        binding.weeklyLayout.setOnClickListener(RemoveAdsClickListener(this, 0))
        binding.monthlyOption.setOnClickListener(RemoveAdsMonthlyClickListener(this, 0))
        binding.yearlyOption.setOnClickListener(RemoveAdsYearlyClickListener(this, 0))
        binding.btnContinue.setOnClickListener(RemoveAdsPurchaseClickListener(this, 0))
        binding.txtManage.setOnClickListener(RemoveAdsClickListener(this, 1))
        binding.txtPrivacy.setOnClickListener(RemoveAdsMonthlyClickListener(this, 1))
        binding.closeButton.setOnClickListener(RemoveAdsYearlyClickListener(this, 1))
        binding.closeLabel.setOnClickListener(RemoveAdsPurchaseClickListener(this, 1))
        // DelayedTaskRunnable(this, 7) runs on the main looper 3000 ms after onCreate, whether or
        // not billing has connected.
        Handler(Looper.getMainLooper()).postDelayed(DelayedTaskRunnable(this, 7), 3000)

        billingClientRemoveAds = BillingClient.newBuilder(this)
            .setListener(ActionDispatcher(this, 3))
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous; onCreate returns before either callback runs.
        billingClientRemoveAds.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other result ends here, so no product details are queried.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                // Maps the three string resources, in the order weekly, monthly, yearly, to SUBS
                // product entries; the weekly entry's id is whatever recover_remove_weekly holds.
                val productList = listOf(
                    R.string.recover_remove_weekly,
                    R.string.recover_remove_monthly,
                    R.string.recover_remove_yearly
                ).map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(getString(it))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
                billingClientRemoveAds.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(productList).build(),
                    u(this@RemoveAdsActivity, 0)
                )
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /** Shows every plan as not chosen. */
    fun resetSelection() {
        for ((layout, text) in listOf<Pair<LinearLayout, TextView>>(
            binding.weeklyLayout to binding.weeklyText,
            binding.monthlyOption to binding.monthlyText,
            binding.yearlyOption to binding.yearlyText
        )) {
            layout.setBackgroundResource(R.drawable.plan_unselected)
            text.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }
    }
}
