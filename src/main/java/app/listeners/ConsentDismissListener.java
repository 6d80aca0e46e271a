/*
 * Listens for the consent form being dismissed and, only when the form reports an error, writes an
 * error-level log line under the main activity's TAG; a null error does nothing.
 */
package app.listeners;

import android.util.Log;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final MainActivity activity;

    public ConsentDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError consentForm) {
        MainActivity mainActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (consentForm != null) {
            Log.e(mainActivity.TAG, "nav Item Clicked: ");
        }
    }

}
