// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load of the stand-ins ends with
// (ERROR_CODE_NO_FILL), so the app's no-ad paths run.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
