/*
 * Once the billing client connects with response code 0 (OK), asks in one request for the details
 * of three subscription products, the ids ending in weekly, monthly and yearly, and hands the
 * result to the callback built from the activity. Exceptions raised while building or sending the
 * request are caught and printed rather than thrown.
 */
package app.listeners

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.app.recoverdeletedmesasges.activities.PremiumActivity

class PremiumBillingListener(private val activity: PremiumActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other response code skips the query entirely, so no product details are requested.
        if (billingResult.responseCode == 0) {
            try {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("recover_remove_weekly")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("recover_remove_monthly")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("recover_remove_yearly")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    ).build()

                activity.billingClientRemoveAds.queryProductDetailsAsync(params, com.applovin.exoplayer2.a.u(activity, 3))
            } catch (e: IllegalArgumentException) {
                // IllegalArgumentException is also logged under the activity's logTag; other
                // exceptions only print their stack trace.
                Log.e(activity.logTag, "exception: ${e.message}")
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Empty: a dropped billing connection is not acted on by this listener.
     */
    override fun onBillingServiceDisconnected() {

    }
}
