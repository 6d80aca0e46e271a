// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): initialising
// only logs, and the request configuration is kept in memory. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds stand-in initialised: no ad will load");
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
