package app.listeners

import android.util.Log
import com.app.recoverdeletedmesasges.activities.SplashScreen
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent update failed: the splash screen still starts its ads and loading, as it does after
 * the consent form.
 */
class ConsentErrorListener(private val splashScreen: SplashScreen, private val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.e("Consent", "consent update failed ($kind): ${formError.message}")
        splashScreen.initAds()
    }
}
