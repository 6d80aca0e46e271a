// Stand-in for Google Play Billing's BillingClientStateListener: the BillingClient stand-in reports
// a setup that finished OK.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
