/*
 * Adapts one captured activity and a mode number to three Android callbacks. onActivityResult
 * persists the URI grant from a successful result on the permissions activity chosen by the mode.
 * onProductDetailsResponse empties the chosen activity's product list and, two seconds later on
 * the main thread, hands the new details to a runnable. onRefresh reloads the Instagram activity's
 * chats. The target's class must match the cast in whichever callback fires, so each instance
 * suits only the callbacks that fit its mode and target.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DispatchRunnable;
import app.listeners.MultiTaskRunnable;
import kotlin.jvm.internal.Intrinsics;

// Shared callback holder: field a selects the behaviour, field b is the captured target
public final class u
	implements ActivityResultCallback,
	ProductDetailsResponseListener,
	SwipeRefreshLayout.OnRefreshListener {

    public final Object b;
    public final int a;

    public u(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.a;
        Object target = this.b;
        // Mode 1 treats the target as AllowPermissionActivity; every other mode, including 0, uses
        // InsidePermissionsActivity.
        switch (kind) {
            case 1:
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) target;
                String[] permissions = AllowPermissionActivity.requiredPermissions;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                // -1 is Activity.RESULT_OK; cancelled or failed results return without touching
                // permissions.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        ContentResolver contentResolver = allowPermissionActivity.getContentResolver();
                        Uri uri = data.getData();
                        // A successful result whose intent carries no URI throws
                        // NullPointerException here.
                        Intrinsics.checkNotNull(uri);
                        // Flags 3 combine FLAG_GRANT_READ_URI_PERMISSION (1) and
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2), so the app keeps read and write
                        // access to the URI after a restart.
                        contentResolver.takePersistableUriPermission(uri, 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) target;
                String[] insidePermissions = InsidePermissionsActivity.requiredPermissions;
                ActivityResult insideResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(insidePermissionsActivity, "this$0");
                if (insideResult.getResultCode() == -1) {
                    Intent insideData = insideResult.getData();
                    if (insideData != null) {
                        ContentResolver insideResolver = insidePermissionsActivity.getContentResolver();
                        Uri insideUri = insideData.getData();
                        Intrinsics.checkNotNull(insideUri);
                        insideResolver.takePersistableUriPermission(insideUri, 3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        int kind = this.a;
        Object target = this.b;
        // Mode 3 targets PremiumActivity; any other mode targets RemoveAdsActivity. The
        // BillingResult is not checked in either branch.
        switch (kind) {
            case 3:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                ArrayList premiumProducts = premiumActivity.productDetailsList;
                Intrinsics.checkNotNull(premiumProducts);
                // The old entries are cleared at once, so the list stays empty during the 2000 ms
                // delay before the runnable receives the new list.
                premiumProducts.clear();
                // The callback may arrive off the main thread; posting to the main looper runs the
                // follow-up on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(0, premiumActivity, list), 2000);
                return;
            default:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                ArrayList removeAdsProducts = removeAdsActivity.products;
                Intrinsics.checkNotNull(removeAdsProducts);
                removeAdsProducts.clear();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(6, removeAdsActivity, list), 2000);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        InstagramActivity instagramActivity = (InstagramActivity) this.b;
        boolean selectionMode = InstagramActivity.selectionMode;
        Intrinsics.checkNotNullParameter(instagramActivity, "this$0");
        // A RuntimeException from loadChats is printed and swallowed, so a failed reload does not
        // crash the app.
        try {
            instagramActivity.loadChats();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
