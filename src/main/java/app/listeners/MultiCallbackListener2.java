/*
 * Receives a loaded native ad for ShareMediaActivity and shows it in the given TemplateView. The
 * screen holds the ad, the ad containers are made visible, and the skeleton placeholder is stopped
 * and hidden. The request flag is then cleared.
 */
package app.listeners;

import com.app.recoverdeletedmesasges.activities.ShareMediaActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackListener2 implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    // Selects which of the merged callbacks this instance runs
    public final int kind;
    /**
     * Must be a ShareMediaActivity; onNativeAdLoaded casts it without a check.
     */
    public final Object first;
    /**
     * Must be the TemplateView that renders the ad.
     */
    public final Object second;

    public MultiCallbackListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ShareMediaActivity shareMediaActivity = (ShareMediaActivity) this.first;
        TemplateView templateView = (TemplateView) this.second;
        int i = ShareMediaActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(shareMediaActivity, "this$0");
        Intrinsics.checkNotNullParameter(templateView, "$template");
        Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
        // Keeping the ad on the activity holds a reference to it after this callback returns.
        shareMediaActivity.nativeAd = nativeAd;
        templateView.setNativeAd(nativeAd);
        shareMediaActivity.getBinding().adsContainer.setVisibility(0);
        shareMediaActivity.getBinding().adsLayout.setVisibility(0);
        // The shimmer is stopped before the skeleton is hidden, so the animation does not keep
        // running on a view that is no longer shown.
        shareMediaActivity.getBinding().skeletonLayout.stopLoading();
        shareMediaActivity.getBinding().skeletonLayout.setVisibility(8);
        // adRequested goes back to false only once an ad has arrived.
        shareMediaActivity.adRequested = false;
    }
}
