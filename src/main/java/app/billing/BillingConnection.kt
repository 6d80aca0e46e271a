package app.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The Play billing client PurchaseUtils prices and buys through. Each purchase the store reports as
 * bought is acknowledged first; [onPurchase] then gets it with the acknowledgement's result, so a
 * purchase counts only once Play has accepted its acknowledgement. A failed purchase is only logged.
 */
class BillingConnection(
    context: Context,
    private val onPurchase: (Purchase, PurchasesResult) -> Unit
) : PurchasesUpdatedListener {

    /** The store's answer for one purchase. */
    class PurchasesResult(val billingResult: BillingResult)

    val client: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    fun startConnection(listener: BillingClientStateListener) {
        client.startConnection(listener)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.e("PurchaseUtils", "purchase not made: $billingResult")
            return
        }
        for (purchase in purchases) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { ackResult -> onPurchase(purchase, PurchasesResult(ackResult)) }
        }
    }
}

/** Runs [block] when the store answered OK; any other answer is logged and records nothing. */
fun BillingResult.CHECK(block: () -> Unit, context: Context) {
    if (responseCode == BillingClient.BillingResponseCode.OK) {
        block()
    } else {
        Log.e("PurchaseUtils", "${context.packageName}: purchase not acknowledged: $this")
    }
}
