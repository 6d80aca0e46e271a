/*
 * Runs when the consent form is dismissed and starts ad setup on the splash screen. initAds is
 * called in both branches, so it runs whatever canRequestAds returns, and the formError argument
 * is not read.
 */
package app.listeners;

import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final SplashScreen splashScreen;

    public ConsentFormDismissListener(SplashScreen splashScreen, ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInformation = this.consentInformation;
        SplashScreen splashScreen = this.splashScreen;
        if (consentInformation.canRequestAds()) {
            splashScreen.initAds();
        } else {
            splashScreen.initAds();
        }
    }
}
