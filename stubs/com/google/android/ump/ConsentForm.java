// Stand-in for UMP's ConsentForm: only its dismissal listener, which the UMP stand-in calls at once
// because no form is ever needed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
