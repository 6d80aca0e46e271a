package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import android.content.Context

/**
 * Once PurchaseUtils' client is connected, looks up the subscription [productId]; its price goes to
 * [completion] and, when [isListeners] is set, the purchase flow is launched (ProductDetailsCallback).
 */
class PriceQueryListener(
    private val context: Context,
    private val productId: String,
    private val completion: (String) -> Unit,
    private val isListeners: Boolean
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        ).build()
        PurchaseUtils.billingClient.client.queryProductDetailsAsync(
            params,
            ProductDetailsCallback(completion, isListeners, context)
        )
    }

    override fun onBillingServiceDisconnected() {
    }
}
