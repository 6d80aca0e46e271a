/*
 * Receives a loaded native ad from the Google Mobile Ads SDK and puts it on one of six screens,
 * chosen by the kind code given at construction. The three Object fields are cast differently for
 * each kind: owner becomes the screen that keeps the ad, payload the TemplateView that renders it,
 * and extra the AdBinding whose skeleton placeholder gets hidden. Most branches store the ad on
 * the owner, hand it to the template, stop and hide the skeleton, show the template and clear the
 * owner's loading flag. Kind 4 stores the ad but does the view work only while the fragment is
 * added and visible.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;

import com.app.recoverdeletedmesasges.activities.BlankTextActivity;
import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.AdBinding;
import app.fragments.WhatsAppFragment;

/**
 * One listener class serves several screens, and each instance carries the code that picks its
 * screen and the three objects that branch expects.
 */
public final class AdAndTokenCallback implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Picks the branch: 0 is BlankTextActivity, 1 BusinessStatusSaver, 2 BusinessMessagesActivity,
     * 3 ChatMediaWhatsAppActivity and 4 WhatsAppFragment. Any other value is InstagramActivity.
     */
    public final int kind;
    /**
     * These are untyped so one class fits every screen; each branch casts them, so a mismatch with
     * kind fails with ClassCastException when the ad arrives, not at construction.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order is owner, payload, extra, then kind last.
     */
    public AdAndTokenCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Runs the single branch for kind and returns from inside it, so no case falls through to the
     * next.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                BlankTextActivity blankTextActivity = (BlankTextActivity) this.owner;
                TemplateView templateView = (TemplateView) this.payload;
                AdBinding binding = (AdBinding) this.extra;
                // Storing the ad on the owner leaves that screen a reference to it after this
                // callback ends.
                blankTextActivity.nativeAd = nativeAd;
                templateView.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the loading skeleton is
                // removed and the filled template takes its place.
                skeletonRelativeLayout.stopLoading();
                skeletonRelativeLayout.setVisibility(8);
                Log.e(blankTextActivity.logTag, "loadNativeAds: ");
                templateView.setVisibility(0);
                // Clearing isAdLoading records that this screen's ad request has finished.
                blankTextActivity.isAdLoading = false;
                return;
            case 1:
                BusinessStatusSaver businessStatusSaver = (BusinessStatusSaver) this.owner;
                TemplateView templateView2 = (TemplateView) this.payload;
                AdBinding binding2 = (AdBinding) this.extra;
                businessStatusSaver.nativeAd = nativeAd;
                templateView2.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout2 = binding2.skeletonLayout;
                skeletonRelativeLayout2.stopLoading();
                skeletonRelativeLayout2.setVisibility(8);
                Log.e(businessStatusSaver.logTag, "loadNativeAds: ");
                templateView2.setVisibility(0);
                businessStatusSaver.isAdLoading = false;
                return;
            case 2:
                BusinessMessagesActivity businessMessagesActivity = (BusinessMessagesActivity) this.owner;
                TemplateView templateView3 = (TemplateView) this.payload;
                AdBinding binding3 = (AdBinding) this.extra;
                businessMessagesActivity.nativeAd = nativeAd;
                templateView3.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout3 = binding3.skeletonLayout;
                skeletonRelativeLayout3.stopLoading();
                skeletonRelativeLayout3.setVisibility(8);
                Log.e(businessMessagesActivity.TAG, "loadNativeAds: ");
                templateView3.setVisibility(0);
                businessMessagesActivity.adLoading = false;
                return;
            case 3:
                ChatMediaWhatsAppActivity chatMediaWhatsAppActivity = (ChatMediaWhatsAppActivity) this.owner;
                TemplateView templateView4 = (TemplateView) this.payload;
                AdBinding binding4 = (AdBinding) this.extra;
                chatMediaWhatsAppActivity.nativeAd = nativeAd;
                templateView4.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout4 = binding4.skeletonLayout;
                skeletonRelativeLayout4.stopLoading();
                skeletonRelativeLayout4.setVisibility(8);
                // Unlike kinds 0 to 2, this branch writes no log line.
                templateView4.setVisibility(0);
                chatMediaWhatsAppActivity.adLoading = false;
                return;
            case 4:
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) this.owner;
                TemplateView templateView5 = (TemplateView) this.payload;
                AdBinding binding5 = (AdBinding) this.extra;
                // The ad is kept on the fragment even when the view work below is skipped.
                whatsAppFragment.nativeAd = nativeAd;
                // Only show the ad while the fragment is still on screen
                if (whatsAppFragment.isAdded() && whatsAppFragment.isVisible()) {
                    templateView5.setNativeAd(nativeAd);
                    templateView5.setVisibility(0);
                    SkeletonRelativeLayout skeletonRelativeLayout5 = binding5.skeletonLayout;
                    skeletonRelativeLayout5.stopLoading();
                    skeletonRelativeLayout5.setVisibility(8);
                    Log.e(whatsAppFragment.tag, "loadNative: ");
                    whatsAppFragment.adRequested = false;
                    return;
                }
                // When the fragment is detached or hidden, the template and skeleton stay as they
                // were and adRequested is not reset.
                return;
            default:
                // Every kind outside 0 to 4 lands here; this branch clears adLoading before making
                // the template visible and logs last.
                InstagramActivity instagramActivity = (InstagramActivity) this.owner;
                TemplateView templateView6 = (TemplateView) this.payload;
                AdBinding binding6 = (AdBinding) this.extra;
                instagramActivity.nativeAd = nativeAd;
                templateView6.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout6 = binding6.skeletonLayout;
                skeletonRelativeLayout6.stopLoading();
                skeletonRelativeLayout6.setVisibility(8);
                instagramActivity.adLoading = false;
                templateView6.setVisibility(0);
                Log.e(instagramActivity.logTag, "loadNative: ");
                return;
        }
    }
}
