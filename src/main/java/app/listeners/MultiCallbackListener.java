package app.listeners;

import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

/**
 * Implements several unrelated single-method callbacks. owner and extra are cast differently in
 * each one, so an instance must be built with the types its callback expects, or a
 * ClassCastException follows.
 */
public final class MultiCallbackListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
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
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashScreen, new ConsentFormDismissListener(splashScreen, consentInformation));
    }

    public final void onPurchasesQueried(com.android.billingclient.api.a_2 billingResult, List list) {
        yb.q_2 isPurchased = (yb.q_2) this.owner;
        xb.l_2 callback = (xb.l_2) this.extra;
        // Only result code 0 updates the flag and invokes the callback. Any other code leaves both
        // untouched. An empty purchase list yields false.
        if (billingResult.a == 0) {
            boolean purchased = !list.isEmpty();
            isPurchased.a = purchased;
            callback.invoke(Boolean.valueOf(purchased));
        }
    }
}
