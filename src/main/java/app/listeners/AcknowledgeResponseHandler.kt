package app.listeners

import android.content.Intent
import app.billing.SharedPref
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController

/**
 * Play's answer to RemoveAdsActivity's acknowledgement of a purchase (ActionDispatcher). Only OK
 * records the purchase and turns ads off; the app then starts over, as after PremiumActivity's.
 */
class AcknowledgeResponseHandler(private val activity: RemoveAdsActivity, kind: Int) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        SharedPref.isPremium = true
        SignalAppController.adsDisabled = true
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
