/*
 * Routes callbacks from activity results, Play Billing and swipe-to-refresh gestures to a screen
 * or fragment held as an untyped target. The integer caseId given at construction chooses the
 * branch. Each interface method casts target to the one screen type its branch expects, so a
 * caller must pair each caseId with the matching target and register the instance only for the
 * callback that uses it. Permission results open notification-listener settings when access is
 * missing. The folder-access result keeps the granted permission and shows the pager. Billing
 * callbacks acknowledge purchases or relaunch the app, and refreshes reload media or messages.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.WAStatusSaver;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.binding.StatusSaverBinding;
import app.melrolio.MelroLioFragment;
import app.fragments.MediaFragment;
import app.billing.AppUtilsKt;
import app.media.BothMediaViewModel;

public final class ActionDispatcher implements ActivityResultCallback, AcknowledgePurchaseResponseListener, PurchasesUpdatedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch inside onActivityResult (0, 1, anything else) and onRefresh (5, anything
     * else); the two billing callbacks never read it.
     */
    public final /* synthetic */ int caseId;
    /**
     * Screen or fragment the callback acts on, held as Object and cast at use, so pairing it with
     * the wrong caseId shows up as a ClassCastException only when the callback fires.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    /**
     * The type of obj follows the launcher this instance was registered with: a Boolean permission
     * result for case 0 and the default case, an ActivityResult for case 1.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 0:
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                String[] permissions = AllowPermissionActivity.requiredPermissions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                // On denial, every branch below opens the notification-listener settings for this
                // package, whatever the SDK level or rationale answer; a RuntimeException from
                // startActivity, such as ActivityNotFoundException, is only printed.
                if (!isGranted.booleanValue()) {
                    Log.e("Per_", "Permission Allowed: Enter ");
                    if (Build.VERSION.SDK_INT >= 33) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the
                        // rationale check is made only there; both of its outcomes start the same
                        // settings intent.
                        if (allowPermissionActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            try {
                                String packageName = allowPermissionActivity.getPackageName();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                                allowPermissionActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String packageName = allowPermissionActivity.getPackageName();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                                allowPermissionActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String packageName = allowPermissionActivity.getPackageName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            allowPermissionActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Granted: listener access is a separate system setting from the runtime
                    // permission, so the settings screen opens only when this package is missing
                    // from the enabled listener set.
                    Set<String> enabledPackages = androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(allowPermissionActivity);
                    String ownPackage = allowPermissionActivity.getPackageName();
                    if (!enabledPackages.contains(ownPackage)) {
                        try {
                            String packageName = allowPermissionActivity.getPackageName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            allowPermissionActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            return;
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                WAStatusSaver businessStatusSaver = (WAStatusSaver) this.target;
                ActivityResult result = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessStatusSaver, "this$0");
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel shows a toast, any
                // other non-OK code returns silently, and only OK continues.
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        Toast.makeText(businessStatusSaver, "Allow Status Saver Permission to use this feature.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // The returned Intent carries the chosen tree Uri, and flag 3 is read (1) plus
                // write (2), so the grant persists across process restarts. A null Intent skips
                // this step but still reveals the pager below.
                Intent intent = result.getData();
                if (intent != null) {
                    ContentResolver contentResolver = businessStatusSaver.getContentResolver();
                    Uri data = intent.getData();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    contentResolver.takePersistableUriPermission(data, 3);
                }
                // binding is set by the activity itself; reading it before then throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                StatusSaverBinding statusSaverBinding = businessStatusSaver.binding;
                if (statusSaverBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 below is View.GONE: once access is granted, the pager
                // replaces the allow-permission prompt.
                statusSaverBinding.viewPager.setVisibility(0);
                StatusSaverBinding statusSaverBinding2 = businessStatusSaver.binding;
                if (statusSaverBinding2 != null) {
                    statusSaverBinding2.allowPermission.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Same flow as case 0, for the in-app permission screen: a denial or a missing
                // listener grant opens notification-listener settings for this package.
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) this.target;
                Boolean isInsideGranted = (Boolean) obj;
                String[] insidePermissions = InsidePermissionsActivity.requiredPermissions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insidePermissionsActivity, "this$0");
                if (!isInsideGranted.booleanValue()) {
                    Log.e("Per_", "Permission Allowed: Enter ");
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (insidePermissionsActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            try {
                                String packageName = insidePermissionsActivity.getPackageName();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                                insidePermissionsActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String packageName = insidePermissionsActivity.getPackageName();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                                insidePermissionsActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String packageName = insidePermissionsActivity.getPackageName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            insidePermissionsActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Set<String> enabledPackages = androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(insidePermissionsActivity);
                    String ownPackage = insidePermissionsActivity.getPackageName();
                    if (!enabledPackages.contains(ownPackage)) {
                        try {
                            String packageName = insidePermissionsActivity.getPackageName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                            insidePermissionsActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                            return;
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Receives the Play Billing result on the remove-ads screen. Response code 0 is
     * BillingResponseCode.OK; any other code or a null list returns without acknowledging
     * anything.
     */
    @Override // PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            if (billingResult.getResponseCode() == 0) {
                // For each purchase, params are built from its token and sent to
                // acknowledgePurchase, and an AcknowledgeResponseHandler with case 0 gets the
                // outcome on the same screen.
                for (Purchase pendingPurchase : (List<Purchase>) list) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(pendingPurchase);
                    AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
                    paramsBuilder.setPurchaseToken(pendingPurchase.getPurchaseToken());
                    AcknowledgePurchaseParams params = paramsBuilder.build();
                    // billingClientRemoveAds must be initialised before a purchase flow can report
                    // here; if it is not, this throws instead of acknowledging.
                    BillingClient billingClient = removeAdsActivity.billingClientRemoveAds;
                    if (billingClient == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClientRemoveAds");
                        throw null;
                    }
                    billingClient.acknowledgePurchase(params, new AcknowledgeResponseHandler(removeAdsActivity, 0));
                }
            }
        }
    }

    /**
     * Acknowledgement result for the premium screen: code 0 relaunches the app's launcher
     * activity, and any other code does nothing.
     */
    @Override // AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            // getLaunchIntentForPackage returns this package's launcher Intent; checkNotNull turns
            // a missing launcher entry into a NullPointerException.
            Intent launchIntentForPackage = premiumActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(premiumActivity.getBaseContext().getPackageName());
            kotlin.jvm.internal.Intrinsics.checkNotNull(launchIntentForPackage);
            // These flags ask the system to drop the activities above the launcher entry and the
            // existing task, so the restart begins at the start screen rather than stacking on the
            // premium screen.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            premiumActivity.startActivity(launchIntentForPackage);
        }
    }

    /**
     * Swipe-to-refresh handler: case 5 reloads files for the media fragment and any other caseId
     * reloads the message list; in both, a RuntimeException is printed and the gesture ends.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.caseId) {
            case 5:
                MelroLioFragment melroLioFragment = (MelroLioFragment) this.target;
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(melroLioFragment, "this$0");
                try {
                    BothMediaViewModel bothMediaViewModel = melroLioFragment.viewModel;
                    if (bothMediaViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // which the catch below also absorbs; MediaFragment.appType is static state
                    // read at refresh time.
                    FragmentActivity requireActivity = melroLioFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    bothMediaViewModel.loadFiles(requireActivity, MediaFragment.appType);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Logs the refresh under the activity's own tag, then reloads its messages.
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) this.target;
                boolean selectionActive = UserMessengerActivity.selectionActive;
                Intrinsics.checkNotNullParameter(userMessengerActivity, "this$0");
                Log.e(userMessengerActivity.tag, "On Refresh Call");
                try {
                    userMessengerActivity.loadMessages();
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
