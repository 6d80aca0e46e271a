// Stand-in for Google Play Billing's PurchasesResponseListener: the BillingClient stand-in answers
// OK with the account's purchases of the asked type (none unless a test gave some).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
