// Stand-in for Google Play Billing's PurchasesUpdatedListener: the BillingClient stand-in calls it
// only with the failure of a purchase attempt (no purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
