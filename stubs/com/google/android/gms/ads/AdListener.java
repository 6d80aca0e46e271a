// Stand-in for Google Mobile Ads' AdListener: the callbacks of a native or banner ad load. With the
// stand-ins only onAdFailedToLoad is ever called (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
