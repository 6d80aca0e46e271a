package app.billing

import app.listeners.MultiCallbackListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.jvm.internal.Ref

/**
 * The splash screen's purchase check: once [client] is connected, asks Play which subscriptions the
 * account owns; [purchased] and [onResult] get whether there is any (MultiCallbackListener).
 */
class MediaListFragment(
    private val client: BillingClient,
    private val purchased: Ref.BooleanRef,
    private val onResult: (Boolean) -> Unit
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            MultiCallbackListener(1, purchased, onResult)
        )
    }

    override fun onBillingServiceDisconnected() {
    }
}
