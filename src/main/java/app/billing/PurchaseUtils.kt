/*
 * Drives billing through BillingConnection. Each public call replaces the shared billingClient
 * with a fresh connection, then starts it with a PriceQueryListener for the product. showPrice
 * only relays the fetched price to its completion. purchase registers a callback that records the
 * bought plan in SharedPref, marks the user premium and logs an analytics event. queryPrice
 * depends on billingClient having been assigned first, which both callers do just before calling
 * it.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.billing.BillingConnection

object PurchaseUtils {

    /**
     * Shared by every call and overwritten on each one, so only the most recent connection and its
     * callback are held here.
     */
    lateinit var billingClient: BillingConnection

    fun showPrice(context: Activity, productId: String, completion: (String) -> Unit) {
        try {
            // The purchase callback is a no-op here, since only the price is wanted.
            billingClient =
                BillingConnection(context) { _, _ -> }
            queryPrice(
                context,
                productId,
                { weeklyPrice ->
                    Log.e("PurchaseUtils", "getPriceWithKey: $weeklyPrice")
                    completion(weeklyPrice)
                },
                false
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("PurchaseUtils", "showPrice ${e.message}")
        }
    }

    @JvmStatic
    fun purchase(context: Activity, key: String, productDetails: String) {
        billingClient =
            BillingConnection(context) { _, inapp ->
                when (key) {
                    PRO_ONE_WEEK -> {
                        inapp.billingResult.CHECK({
                            logAnalyticsEvent(context, "one_weekly_subscribed")
                            SharedPref.isPremium = true
                            isPremiumUpdate.postValue(true)
                            SharedPref.oneWeekSubscribed = true
                            SharedPref.setOneWeekTime = System.currentTimeMillis()

                        }, context)
                    }

                    PRO_ONE_MONTH -> {
                        inapp.billingResult.CHECK({
                            logAnalyticsEvent(context, "one_monthly_subscribed")
                            SharedPref.isPremium = true
                            isPremiumUpdate.postValue(true)
                            SharedPref.oneMonthSubscribed = true
                            SharedPref.setOneMonthTime = System.currentTimeMillis()

                        }, context)
                    }

                    PRO_ONE_YEAR -> {
                        inapp.billingResult.CHECK({
                            logAnalyticsEvent(context, "one_yearly_subscribed")
                            SharedPref.isPremium = true
                            isPremiumUpdate.postValue(true)
                            SharedPref.oneYearSubscribed = true
                            SharedPref.setOneYearTime = System.currentTimeMillis()

                        }, context)
                    }


                    else -> {
                        inapp.billingResult.CHECK({
                            logAnalyticsEvent(context, "one_weekly_subscribed")
                            SharedPref.isPremium = true
                            isPremiumUpdate.postValue(true)
                            SharedPref.oneWeekSubscribed = true
                            SharedPref.setOneWeekTime = System.currentTimeMillis()

                        }, context)
                    }
                }

            }

        queryPrice(context, key, {}, isListeners = true)
    }


    /**
     * Any exception from starting the connection, including an unassigned billingClient, is logged
     * rather than rethrown.
     */
    private fun queryPrice(
        context: Context,
        productId: String,
        completion: (String) -> Unit,
        isListeners: Boolean
    ) {
        try {
            billingClient.startConnection(
                PriceQueryListener(context, productId, completion, isListeners)
            )
        } catch (e: Exception) {
            Log.e("PurchaseUtils", "Exception: ${e.message}")
        }
    }
}
