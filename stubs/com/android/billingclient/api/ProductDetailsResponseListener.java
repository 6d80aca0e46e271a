// Stand-in for Google Play Billing's ProductDetailsResponseListener: the BillingClient stand-in
// answers OK with an empty list (nothing is sold).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
