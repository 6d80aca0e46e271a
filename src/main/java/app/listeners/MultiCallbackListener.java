/*
 * One class implements two unrelated callbacks, and the meaning of owner and extra depends on
 * which callback the instance is built for. The type field is not read here. For a consent-info
 * update, owner is the SplashScreen and extra the ConsentInformation. For a purchases query, owner
 * is a BooleanRef and extra a one-argument callback. Building it with the wrong pair causes a
 * ClassCastException when the callback fires.
 */
package app.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MultiCallbackListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, PurchasesResponseListener {
    public final int type;
    public final Object owner;
    public final Object extra;

    public MultiCallbackListener(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashScreen splashScreen = (SplashScreen) this.owner;
        ConsentInformation consentInformation = (ConsentInformation) this.extra;
        // When a form is needed, its dismissal goes to ConsentFormDismissListener, which starts
        // ads on the splash screen.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashScreen, new ConsentFormDismissListener(splashScreen, consentInformation));
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Ref.BooleanRef isPurchased = (Ref.BooleanRef) this.owner;
        Function1 callback = (Function1) this.extra;
        // Code 0 is BillingResponseCode.OK. On any other code, neither the flag nor the callback
        // is touched.
        if (billingResult.getResponseCode() == 0) {
            // Any returned purchase counts as purchased, and an empty list gives false. The flag
            // is stored before the callback runs, so the callback sees the updated value.
            boolean purchased = !list.isEmpty();
            isPurchased.element = purchased;
            callback.invoke(Boolean.valueOf(purchased));
        }
    }
}
