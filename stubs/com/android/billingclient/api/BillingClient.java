// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing is not served
// here). It answers as the Play Store does for an account that has bought nothing and a store that
// sells nothing: setup finishes OK, product details lists are empty, purchase queries return no
// purchases, a purchase attempt (launchBillingFlow) fails with BILLING_UNAVAILABLE (also reported to
// the PurchasesUpdatedListener), and acknowledging a purchase the account does not own fails with
// ITEM_NOT_OWNED. Results are posted on the main Looper, as the library delivers them.
// Only a test's own call to setOwnedPurchasesForTest can give the account a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** The account's purchases by product type: empty unless a test sets some. */
    private static final Map<String, List<Purchase>> ownedPurchases = new HashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * TEST ONLY: gives the Play account of every BillingClient the purchases of one product type, as
     * if they had been bought in the store; null or an empty list removes them. Only a test's own
     * call may use it: no start, setting or app code calls it.
     */
    public static void setOwnedPurchasesForTest(String productType, List<Purchase> purchases) {
        synchronized (ownedPurchases) {
            if (purchases == null || purchases.isEmpty()) {
                ownedPurchases.remove(productType);
            } else {
                ownedPurchases.put(productType, new ArrayList<>(purchases));
            }
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onBillingSetupFinished(ok));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onProductDetailsResponse(ok, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (ownedPurchases) {
            List<Purchase> owned = ownedPurchases.get(params.productType);
            purchases = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
        }
        BillingResult ok = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE,
                "Play Billing stand-in: nothing can be bought.");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(unavailable, null));
        return unavailable;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        synchronized (ownedPurchases) {
            for (List<Purchase> purchases : ownedPurchases.values()) {
                for (Purchase purchase : purchases) {
                    owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
                }
            }
        }
        BillingResult result = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "The account does not own this purchase.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
