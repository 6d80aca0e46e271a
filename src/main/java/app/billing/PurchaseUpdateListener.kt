package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Purchase updates of the splash screen's billing client. That client only asks which purchases the
 * account owns (MediaListFragment) and buys nothing, so an update needs no handling here.
 */
class PurchaseUpdateListener(kind: Int) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
    }
}
