// Stand-in for Google Play Billing's Purchase: made from the purchase's JSON as the store sends it.
// The BillingClient stand-in has none unless a test gives the account one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final JSONObject purchaseInfo;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.purchaseInfo = new JSONObject(jsonPurchaseInfo);
    }

    public String getPurchaseToken() {
        return purchaseInfo.optString("purchaseToken");
    }
}
