// Stand-in for Google Mobile Ads' NativeAdOptions: the options the app passes with a native ad
// request; the stand-in loader serves no ad, so they change nothing.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;

    private final boolean customMuteThisAdRequested;
    private final int adChoicesPlacement;

    private NativeAdOptions(boolean customMuteThisAdRequested, int adChoicesPlacement) {
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static final class Builder {
        private boolean customMuteThisAdRequested;
        // the SDK's default placement: top right
        private int adChoicesPlacement = 1;

        public Builder setRequestCustomMuteThisAd(boolean requested) {
            this.customMuteThisAdRequested = requested;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(customMuteThisAdRequested, adChoicesPlacement);
        }
    }
}
