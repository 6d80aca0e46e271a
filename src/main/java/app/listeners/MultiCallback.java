package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Activity;
import android.util.Log;

import app.binding.AdBinding;
import app.binding.AdsLayoutBinding;
import app.fragments.ExitDialogFragment;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import yb.Intrinsics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * One object serves several callback interfaces. first, second and third are cast per callback and
 * per kind, so they must hold the types each branch expects or a ClassCastException follows.
 */
public final class MultiCallback implements NativeAd.OnNativeAdLoadedListener, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, Continuation {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * In this constructor kind is the last argument, not the first.
     */
    public MultiCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void invoke(Object event) {
        // invoke, onClick and onActivityCreated ignore kind and always pass the three fields to a
        // fixed target.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.b.a_2) this.first, (com.applovin.exoplayer2.h.j_2) this.second,
                (com.applovin.exoplayer2.h.m_2) this.third, (com.applovin.exoplayer2.a.b) event);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.a((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first, (List) this.second,
                (com.applovin.impl.sdk.n_2) this.third, item, cell);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Kind 8 resolves to FALSE when the first task failed or returned null, and also when
            // the second task's c equals the first task's c. Only otherwise are the values passed
            // on to config.e.e.
            case 8:
                v9.d_2 config = (v9.d_2) this.first;
                Task firstTask = (Task) this.second;
                Task secondTask = (Task) this.third;
                config.getClass();
                if (firstTask.isSuccessful() && firstTask.getResult() != null) {
                    w9.c_2 configValues = (w9.c_2) firstTask.getResult();
                    // A failed or null second task does not block the hand-off; only an equal c
                    // skips it.
                    if (secondTask.isSuccessful()) {
                        w9.c_2 configValues2 = (w9.c_2) secondTask.getResult();
                        if (configValues2 != null && configValues.c.equals(configValues2.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    return config.e.e(configValues).continueWith(config.c, new ActionDispatcher(config, 18));
                }
                return Tasks.forResult(Boolean.FALSE);
            default:
                com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                client.getClass();
                // The token task is checked before the ID task, so when both failed only the token
                // error is reported, with that task's exception as the cause.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new v9.e_2(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    return Tasks.forException(new v9.e_2(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.getException()));
                } else {
                    // An IOException from opening or preparing the connection becomes a failed
                    // task instead of propagating.
                    try {
                        HttpURLConnection connection = (HttpURLConnection) client.c().openConnection();
                        client.j(connection, (String) idTask.getResult(), ((n9.h_2) tokenTask.getResult()).a());
                        return Tasks.forResult(connection);
                    } catch (IOException e) {
                        return Tasks.forException(new v9.e_2("Failed to open HTTP stream connection", e));
                    }
                }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Each kind below stores the ad on its owner, sets it on the template, stops and
                // hides the skeleton, and then clears the owner's loading flag so a later load can
                // start.
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) first;
                TemplateView templateView = (TemplateView) second;
                AdBinding adBinding = (AdBinding) third;
                Intrinsics.e(allowPermissionActivity, "this$0");
                Intrinsics.e(templateView, "$template");
                Intrinsics.e(adBinding, "$this_apply");
                Intrinsics.e(nativeAd, "NativeAd");
                allowPermissionActivity.nativeAd = nativeAd;
                templateView.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout = adBinding.skeletonLayout;
                skeletonRelativeLayout.a();
                skeletonRelativeLayout.setVisibility(8);
                templateView.setVisibility(0);
                allowPermissionActivity.isAdLoadRequested = false;
                return;
            case 1:
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) first;
                TemplateView templateView2 = (TemplateView) second;
                AdBinding adBinding2 = (AdBinding) third;
                Intrinsics.e(insidePermissionsActivity, "this$0");
                Intrinsics.e(templateView2, "$template");
                Intrinsics.e(adBinding2, "$this_apply");
                Intrinsics.e(nativeAd, "NativeAd");
                insidePermissionsActivity.nativeAd = nativeAd;
                templateView2.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout2 = adBinding2.skeletonLayout;
                skeletonRelativeLayout2.a();
                skeletonRelativeLayout2.setVisibility(8);
                templateView2.setVisibility(0);
                insidePermissionsActivity.adRequested = false;
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                TemplateView templateView3 = (TemplateView) second;
                AdsLayoutBinding adsLayoutBinding = (AdsLayoutBinding) third;
                Intrinsics.e(mainActivity, "this$0");
                Intrinsics.e(templateView3, "$template");
                Intrinsics.e(adsLayoutBinding, "$this_apply");
                Intrinsics.e(nativeAd, "NativeAd");
                mainActivity.nativeAd = nativeAd;
                templateView3.setNativeAd(nativeAd);
                // Unlike the other kinds, this one does not change the template's visibility.
                SkeletonRelativeLayout skeletonLayout = adsLayoutBinding.skeletonLayout;
                skeletonLayout.a();
                skeletonLayout.setVisibility(8);
                Log.e(mainActivity.TAG, "loadNativeAds: ");
                mainActivity.isAdLoading = false;
                return;
            case 3:
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) first;
                TemplateView templateView4 = (TemplateView) second;
                AdsLayoutBinding adsLayoutBinding2 = (AdsLayoutBinding) third;
                Intrinsics.e(exitDialogFragment, "this$0");
                Intrinsics.e(templateView4, "$template");
                Intrinsics.e(adsLayoutBinding2, "$this_apply");
                Intrinsics.e(nativeAd, "NativeAd");
                exitDialogFragment.nativeAd = nativeAd;
                templateView4.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonLayout2 = adsLayoutBinding2.skeletonLayout;
                skeletonLayout2.a();
                skeletonLayout2.setVisibility(8);
                templateView4.setVisibility(0);
                exitDialogFragment.adRequested = false;
                return;
            // Every kind other than 0 to 3, including 8, which then uses, is cast as
            // UserMessengerActivity.
            default:
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) first;
                TemplateView templateView5 = (TemplateView) second;
                AdBinding adBinding3 = (AdBinding) third;
                Intrinsics.e(userMessengerActivity, "this$0");
                Intrinsics.e(templateView5, "$template");
                Intrinsics.e(adBinding3, "$this_apply");
                Intrinsics.e(nativeAd, "NativeAd");
                userMessengerActivity.nativeAd = nativeAd;
                templateView5.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout3 = adBinding3.skeletonLayout;
                skeletonRelativeLayout3.a();
                skeletonRelativeLayout3.setVisibility(8);
                templateView5.setVisibility(0);
                userMessengerActivity.adLoading = false;
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.second, (com.applovin.impl.sdk.n_2) this.third,
                (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
}
