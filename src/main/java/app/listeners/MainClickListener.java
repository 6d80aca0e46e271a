/*
 * Click handler for MainActivity whose action number picks what a tap does: 0 opens a premium
 * screen, 1 opens the recovery screen once notification access and every required permission are
 * granted, 2 opens the messenger screen, 3 goes to the intro, 4 opens the privacy policy page, and
 * any other value completes a pending app update. Actions 1 to 4 use the activity's
 * isRatingDialogOpen flag as a guard: the first tap sets it, and later taps skip the navigation
 * while it stays true. Actions 1 and 2 also advance static counters in SignalAppController that
 * decide whether showAdThenOpen shows an ad before the screen opens.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.billing.AppUtilsKt;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.intro.IntroActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Set;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Selects the switch branch in onClick; negative values and values above 4 fall to the update
     * branch.
     */
    public final int action;

    public MainClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity this$0 = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The remote boolean newPremium chooses the weekly premium screen when true and
                // the other premium screen otherwise.
                Intent intentToOpen = new Intent(this$0, AppUtilsKt.getRemoteBoolean(
                        "newPremium") ? PremiumWeeklyActivity.class : PremiumActivity.class);
                // setFlags replaces any existing flags with SINGLE_TOP, then addFlags adds
                // NEW_TASK alongside it.
                intentToOpen.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentToOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this$0.startActivity(intentToOpen);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // If the app is not in the enabled notification listener set, the permission loop
                // is skipped and the tap falls through to InsidePermissionsActivity below.
                Set<String> notificationListerPackages = NotificationManagerCompat.getEnabledListenerPackages(this$0);
                String packageName = this$0.getPackageName();
                if (notificationListerPackages.contains(packageName)) {
                    String[] allPermissions = AppUtilsKt.requiredPermissions;
                    // Checks a copy of the required list and stops at the first permission whose
                    // result is not 0, the granted value; an empty list counts as all granted.
                    String[] requiredPermissions = (String[]) Arrays.copyOf(allPermissions, allPermissions.length);
                    int length = requiredPermissions.length;
                    int index = 0;
                    boolean allGranted = true;
                    while (index < length) {
                        if (ContextCompat.checkSelfPermission(this$0, requiredPermissions[index]) == 0) {
                            index++;
                        } else {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        if (!this$0.isRatingDialogOpen) {
                            this$0.isRatingDialogOpen = true;
                            // Worked example with adDelaySeconds 3 and maxAdsPerSession 2, over
                            // taps that pass the guard: taps 1 and 2 open directly; tap 3 resets
                            // sessionAdCount to 0 and shows the ad; tap 4 raises sessionAdCount to
                            // 1 and opens directly; tap 5 raises it to 2 and shows the ad.
                            SignalAppController.sessionAdCount++;
                            int clicks = SignalAppController.adRetryCount + 1;
                            SignalAppController.adRetryCount = clicks;
                            int threshold = SignalAppController.adDelaySeconds;
                            if (clicks == threshold) {
                                SignalAppController.sessionAdCount = 0;
                                if (!SignalAppController.adsDisabled) {
                                    this$0.showAdThenOpen(1);
                                } else {
                                    this$0.openWhatsAppRecovery();
                                }
                            } else if (clicks < threshold) {
                                this$0.openWhatsAppRecovery();
                            } else if (SignalAppController.adsDisabled || SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession != 0) {
                                this$0.openWhatsAppRecovery();
                            } else {
                                this$0.showAdThenOpen(1);
                            }
                        }
                        return;
                    }
                }
                // Reached when notification access or any permission is missing. This path ignores
                // the guard flag, so every such tap opens the permissions screen.
                Intent intentToOpen2 = new Intent(this$0, InsidePermissionsActivity.class);
                intentToOpen2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentToOpen2.putExtra("OPEN_SCREEN", "WhatsApp");
                this$0.startActivity(intentToOpen2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.isRatingDialogOpen) {
                    this$0.isRatingDialogOpen = true;
                    // Same counter rules as action 1, except that showAdThenOpen receives 5 and
                    // the direct path calls openMessenger; no permission check comes first.
                    SignalAppController.sessionAdCount++;
                    int clicks = SignalAppController.adRetryCount + 1;
                    SignalAppController.adRetryCount = clicks;
                    int threshold = SignalAppController.adDelaySeconds;
                    if (clicks == threshold) {
                        SignalAppController.sessionAdCount = 0;
                        if (!SignalAppController.adsDisabled) {
                            this$0.showAdThenOpen(5);
                        } else {
                            this$0.openMessenger();
                        }
                    } else if (clicks < threshold) {
                        this$0.openMessenger();
                    } else if (SignalAppController.adsDisabled || SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession != 0) {
                        this$0.openMessenger();
                    } else {
                        this$0.showAdThenOpen(5);
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.isRatingDialogOpen) {
                    this$0.isRatingDialogOpen = true;
                    // isInForeground is a static on MainActivity. It is set before the intro
                    // starts with a fade transition and MainActivity finishes itself.
                    MainActivity.isInForeground = true;
                    Intent intent = new Intent(this$0, IntroActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this$0.startActivity(intent);
                    this$0.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    this$0.finish();
                }
                // initDrawerLayout runs on every tap of this action, whether or not the guard let
                // the intro start.
                this$0.initDrawerLayout();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!this$0.isRatingDialogOpen) {
                    this$0.isRatingDialogOpen = true;
                    try {
                        this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                                "https://policy-site.example/privacy")));
                    } catch (Exception e) {
                        // Any failure to start the viewer, such as no app able to open the link,
                        // clears the guard so the user can tap again, and shows a toast.
                        this$0.isRatingDialogOpen = false;
                        Toast.makeText(this$0, "No Link Found", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                this$0.initDrawerLayout();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // appUpdateManager must be initialized before this tap; completeUpdate asks Play
                // Core to install a flexible update that has already been downloaded.
                AppUpdateManager appUpdateManager = this$0.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
        }
    }
}
