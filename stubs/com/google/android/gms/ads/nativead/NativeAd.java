// Stand-in for Google Mobile Ads' NativeAd: only the type and destroy(). The AdLoader stand-in
// never delivers one, so no instance exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
