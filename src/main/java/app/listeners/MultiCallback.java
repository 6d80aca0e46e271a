/*
 * Native ad load callback shared by five screens, where kind decides how the three stored objects
 * are cast: first is the host screen, second its TemplateView, and third the view binding that
 * holds a skeleton placeholder. Each branch stores the loaded ad on the host, binds it into the
 * template, stops and hides the skeleton, and clears the host's loading flag. Kinds 0, 1 and 3 and
 * the default branch also make the template visible, while kind 2 leaves its visibility unchanged
 * and writes a log line instead.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;

import app.binding.AdBinding;
import app.binding.AdsLayoutBinding;
import app.fragments.ExitDialogFragment;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Object first;
    /**
     * Kind 0 expects AllowPermissionActivity with AdBinding, 1 InsidePermissionsActivity with
     * AdBinding, 2 MainActivity with AdsLayoutBinding, 3 ExitDialogFragment with AdsLayoutBinding,
     * and any other value UserMessengerActivity with AdBinding. A mismatch throws
     * ClassCastException when the ad arrives.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) first;
                TemplateView templateView = (TemplateView) second;
                AdBinding adBinding = (AdBinding) third;
                // These checks throw NullPointerException if any stored object or the delivered ad
                // is null, before any field is written.
                Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                Intrinsics.checkNotNullParameter(templateView, "$template");
                Intrinsics.checkNotNullParameter(adBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                // The host keeps the ad in its nativeAd field, so it still holds a reference after
                // this callback returns.
                allowPermissionActivity.nativeAd = nativeAd;
                templateView.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout = adBinding.skeletonLayout;
                skeletonRelativeLayout.stopLoading();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the placeholder leaves the
                // layout and the real ad takes its place.
                skeletonRelativeLayout.setVisibility(8);
                templateView.setVisibility(0);
                // The request flag is cleared only after the ad is bound and shown.
                allowPermissionActivity.isAdLoadRequested = false;
                return;
            case 1:
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) first;
                TemplateView templateView2 = (TemplateView) second;
                AdBinding adBinding2 = (AdBinding) third;
                Intrinsics.checkNotNullParameter(insidePermissionsActivity, "this$0");
                Intrinsics.checkNotNullParameter(templateView2, "$template");
                Intrinsics.checkNotNullParameter(adBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                insidePermissionsActivity.nativeAd = nativeAd;
                templateView2.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout2 = adBinding2.skeletonLayout;
                skeletonRelativeLayout2.stopLoading();
                skeletonRelativeLayout2.setVisibility(8);
                templateView2.setVisibility(0);
                insidePermissionsActivity.adRequested = false;
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                TemplateView templateView3 = (TemplateView) second;
                // The main screen uses AdsLayoutBinding rather than AdBinding; only its
                // skeletonLayout field is read.
                AdsLayoutBinding adsLayoutBinding = (AdsLayoutBinding) third;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(templateView3, "$template");
                Intrinsics.checkNotNullParameter(adsLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                mainActivity.nativeAd = nativeAd;
                templateView3.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonLayout = adsLayoutBinding.skeletonLayout;
                skeletonLayout.stopLoading();
                skeletonLayout.setVisibility(8);
                // Unlike the other branches, this one does not set the template's visibility, so
                // the template keeps whatever visibility it already had.
                Log.e(mainActivity.TAG, "loadNativeAds: ");
                // Resets the main screen's isAdLoading flag once the ad is bound.
                mainActivity.isAdLoading = false;
                return;
            case 3:
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) first;
                TemplateView templateView4 = (TemplateView) second;
                AdsLayoutBinding adsLayoutBinding2 = (AdsLayoutBinding) third;
                Intrinsics.checkNotNullParameter(exitDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(templateView4, "$template");
                Intrinsics.checkNotNullParameter(adsLayoutBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                exitDialogFragment.nativeAd = nativeAd;
                templateView4.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonLayout2 = adsLayoutBinding2.skeletonLayout;
                skeletonLayout2.stopLoading();
                skeletonLayout2.setVisibility(8);
                templateView4.setVisibility(0);
                // Same steps for the exit dialog fragment; its adRequested flag is cleared last,
                // after the template is visible.
                exitDialogFragment.adRequested = false;
                return;
            default:
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) first;
                TemplateView templateView5 = (TemplateView) second;
                AdBinding adBinding3 = (AdBinding) third;
                Intrinsics.checkNotNullParameter(userMessengerActivity, "this$0");
                Intrinsics.checkNotNullParameter(templateView5, "$template");
                Intrinsics.checkNotNullParameter(adBinding3, "$this_apply");
                Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                userMessengerActivity.nativeAd = nativeAd;
                templateView5.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout3 = adBinding3.skeletonLayout;
                skeletonRelativeLayout3.stopLoading();
                skeletonRelativeLayout3.setVisibility(8);
                templateView5.setVisibility(0);
                // Default branch for any kind outside 0 to 3; the messenger screen's adLoading
                // flag is cleared after the template is shown.
                userMessengerActivity.adLoading = false;
                return;
        }
    }
}
