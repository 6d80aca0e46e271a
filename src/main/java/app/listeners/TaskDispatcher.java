/*
 * Receives a loaded native ad and shows it on one of six screens, with mode choosing the screen
 * and the three untyped slots holding, in order, the screen's activity or fragment, its template
 * view and its ad binding. Every branch follows the same steps: null-check the slots and the ad,
 * store the ad on the owner, hand it to the template, stop and hide the skeleton placeholder, show
 * the template, then clear the owner's loading flag. The slots are cast only when the callback
 * fires, so a wrong object for the given mode fails then with ClassCastException.
 */
package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.AdBinding;
import app.fragments.MediaFragment;

import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import com.app.recoverdeletedmesasges.activities.WAStatusSaver;
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.intro.IntroActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class TaskDispatcher
    implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Fixed at construction, so one instance always updates the same screen.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Argument order matters: first is the owner, second the TemplateView and third the AdBinding,
     * for every mode.
     */
    public TaskDispatcher(Object first, Object second, Object third,int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (mode) {
            case 0:
                MultiLanguagesActivity activity = (MultiLanguagesActivity) first;
                TemplateView templateView = (TemplateView) second;
                AdBinding binding = (AdBinding) third;
                // Each check throws before any field is touched, so a null slot leaves the owner's
                // state unchanged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateView, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                // Keeping the ad on the activity gives that activity a reference to it after this
                // callback returns.
                activity.nativeAd = nativeAd;
                templateView.setNativeAd(nativeAd);
                // The skeleton is read from the binding passed in, not from the owner, so that
                // binding must belong to the same screen as the template.
                SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
                skeletonLayout.stopLoading();
                // GONE, unlike INVISIBLE, frees the skeleton's layout space for the template.
                skeletonLayout.setVisibility(View.GONE);
                templateView.setVisibility(TemplateView.VISIBLE);
                // Clearing the flag last marks the load as finished only once the ad is on screen.
                activity.adLoading = false;
                break;
            case 1:
                UserInterestActivity activity1 = (UserInterestActivity) first;
                TemplateView ad = (TemplateView) second;
                AdBinding binding1 = (AdBinding) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding1, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                // This owner keeps the ad in mNativeAd and its flag is isAdLoading; the field
                // names differ per owner even though the steps match.
                activity1.mNativeAd = nativeAd;
                ad.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonLayout1 = binding1.skeletonLayout;
                skeletonLayout1.stopLoading();
                skeletonLayout1.setVisibility(View.GONE);
                ad.setVisibility(TemplateView.VISIBLE);
                activity1.isAdLoading = false;
                break;
            case 2:
                WAStatusSaver mAct = (WAStatusSaver) first;
                TemplateView template = (TemplateView) second;
                AdBinding binding2 = (AdBinding) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mAct, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                mAct.nativeAd = nativeAd;
                template.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeleton = binding2.skeletonLayout;
                skeleton.stopLoading();
                skeleton.setVisibility(View.GONE);
                template.setVisibility(TemplateView.VISIBLE);
                // Only this branch logs, under the screen's own logTag, before its flag is
                // cleared.
                Log.e(mAct.logTag, "loadNativeAds: ");
                mAct.isAdLoading = false;
                break;
            case 3:
                ChatMediaBusinessActivity businessActivity = (ChatMediaBusinessActivity) first;
                TemplateView template1 = (TemplateView) second;
                AdBinding binding3 = (AdBinding) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template1, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                // Same steps for the business chat-media screen, whose fields are nativeAd and
                // adLoading.
                businessActivity.nativeAd = nativeAd;
                template1.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeleton1 = binding3.skeletonLayout;
                skeleton1.stopLoading();
                skeleton1.setVisibility(View.GONE);
                template1.setVisibility(TemplateView.VISIBLE);
                businessActivity.adLoading = false;
                break;
            case 4:
                MediaFragment fragment = (MediaFragment) first;
                TemplateView template2 = (TemplateView) second;
                AdBinding binding4 = (AdBinding) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template2, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                // A fragment owner works the same way; the ad is stored on the fragment, not on
                // its host activity.
                fragment.nativeAd = nativeAd;
                template2.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeleton2 = binding4.skeletonLayout;
                skeleton2.stopLoading();
                skeleton2.setVisibility(View.GONE);
                template2.setVisibility(TemplateView.VISIBLE);
                fragment.adLoading = false;
                break;
            default:
                // Fallback branch for every mode outside 0 to 4; the first slot must then be an
                // IntroActivity or the cast fails.
                IntroActivity intro = (IntroActivity) first;
                TemplateView template3 = (TemplateView) second;
                AdBinding binding5 = (AdBinding) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intro, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template3, "$template");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding5, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "NativeAd");
                intro.nativeAd = nativeAd;
                template3.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeleton3 = binding5.skeletonLayout;
                skeleton3.stopLoading();
                skeleton3.setVisibility(View.GONE);
                template3.setVisibility(TemplateView.VISIBLE);
                intro.adLoading = false;
                break;
        }
    }
}
