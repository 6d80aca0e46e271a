package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import app.listeners.MultiCallbackListener
import kotlin.jvm.internal.Ref

/**
 * The splash screen's billing connection: once set up, it asks the store for the account's
 * subscriptions; MultiCallbackListener records whether there is one and hands it to callback.
 */
class MediaListFragment(
    private val client: BillingClient,
    private val isPurchased: Ref.BooleanRef,
    private val callback: (Boolean) -> Unit
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                MultiCallbackListener(0, isPurchased, callback)
            )
        }
    }

    override fun onBillingServiceDisconnected() {}
}
