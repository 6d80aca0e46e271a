// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: the BillingClient
// stand-in answers OK only for a purchase the account owns.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
