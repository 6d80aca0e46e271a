/*
 * Routes taps on main-screen controls by action number: 0 toggles the navigation drawer, and 1 and
 * 2 open a feature, sometimes after an interstitial ad. Action 3 opens a premium screen, and any
 * other value opens a share chooser. Actions 1 to 4 use the activity's isRatingDialogOpen flag as
 * a lock: they set it before acting and do nothing while it is set. Repeated taps are therefore
 * ignored until something clears the flag, such as DialogClickListener. The ad decision uses
 * static counters in SignalAppController that persist across taps.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.billing.AppUtilsKt;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import androidx.core.view.GravityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener2(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.drawerReady) {
                    DrawerLayout drawerLayout = activity.getDrawerLayout();
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    activity.getDrawerLayout().closeDrawers();
                }
                // drawerReady is cleared after either branch, so the next tap opens the drawer
                // unless drawerReady is set true again before it.
                activity.drawerReady = false;
                return;
            }
            case 1: {
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    // Decide whether an interstitial is shown before the feature opens
                    SignalAppController.sessionAdCount++;
                    // Both counters grow on every tap that passes the lock. Example with
                    // adDelaySeconds 3 and maxAdsPerSession 2: taps 1 and 2 have adRetryCount
                    // below 3 and open directly. Tap 3 equals 3, resets sessionAdCount to 0 and
                    // shows the ad. Tap 4 has sessionAdCount 1, so 1 % 2 is not 0 and it opens
                    // directly. Tap 5 gives 2 % 2 == 0 and shows the ad.
                    if (++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                        SignalAppController.sessionAdCount = 0;
                        if (!SignalAppController.adsDisabled) {
                            // Code 3 is passed to showAdThenOpen; the no-ad paths of this branch
                            // call the status-saver opener directly.
                            activity.showAdThenOpen(3);
                        } else {
                            activity.openWhatsAppStatusSaver();
                        }
                    } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                        activity.openWhatsAppStatusSaver();
                    } else if (!SignalAppController.adsDisabled
                            && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                        // Past the delay, an ad shows only when sessionAdCount is a multiple of
                        // maxAdsPerSession; that remainder needs maxAdsPerSession to be nonzero,
                        // or it throws ArithmeticException.
                        activity.showAdThenOpen(3);
                    } else {
                        activity.openWhatsAppStatusSaver();
                    }
                }
                return;
            }
            case 2: {
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    // Decide whether an interstitial is shown before the feature opens
                    SignalAppController.sessionAdCount++;
                    // Same counter logic as action 1, but code 6 goes to the ad path and the other
                    // feature opener runs otherwise.
                    if (++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                        SignalAppController.sessionAdCount = 0;
                        if (!SignalAppController.adsDisabled) {
                            activity.showAdThenOpen(6);
                        } else {
                            activity.openInstagram();
                        }
                    } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                        activity.openInstagram();
                    } else if (!SignalAppController.adsDisabled
                            && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                        activity.showAdThenOpen(6);
                    } else {
                        activity.openInstagram();
                    }
                }
                return;
            }
            case 3: {
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    Intent intent;
                    // A remote configuration boolean decides which of the two premium screens
                    // opens.
                    if (AppUtilsKt.getRemoteBoolean("newPremium")) {
                        intent = new Intent(activity, PremiumWeeklyActivity.class);
                    } else {
                        intent = new Intent(activity, PremiumActivity.class);
                    }
                    // FLAG_ACTIVITY_SINGLE_TOP reuses the premium activity if it is already on top
                    // instead of stacking another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                // Runs even when the lock blocked the tap, unlike the code inside the check.
                activity.initDrawerLayout();
                return;
            }
            default: {
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    // Builds a plain-text ACTION_SEND intent with a subject and message and wraps
                    // it in a chooser, so the user picks the receiving app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "All Recovery App");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Hey check out app at:\n https://play.google.com/store/apps/details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages");
                    activity.startActivity(Intent.createChooser(intent, "Share app via"));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                activity.initDrawerLayout();
                return;
            }
        }
    }
}
