// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: with the stand-in InterstitialAd only
// onAdFailedToLoad (no fill) is ever called.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
