/*
 * Handles taps on the main screen, with the action code choosing the target: the language screen,
 * WhatsApp Business recovery, the blank-text screen, the privacy options form, the Play
 * subscriptions page, or the rating dialog. The activity's isRatingDialogOpen flag blocks a second
 * launch while one is in progress; this class clears it only when showing the rating dialog fails.
 * The two content actions share the static counters in SignalAppController, so taps on either one,
 * and on other listeners using those counters, advance the same ad schedule.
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
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    MainActivity.isInForeground = true;
                    // Opening the language screen finishes this activity, so the flags are set on
                    // it before it goes away.
                    activity.isAdSkipped = true;
                    Intent intent = new Intent(activity, MultiLanguagesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }
                break;
            case 1:
                // Notification listener access is checked first. If it is missing, or any required
                // permission is missing, control falls through to the permission screen below.
                if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName())) {
                    String[] strArr = AppUtilsKt.requiredPermissions;
                    String[] permissions = Arrays.copyOf(strArr, strArr.length);
                    int length = permissions.length;
                    boolean allGranted = true;
                    for (int index = 0; index < length; index++) {
                        // A result other than 0 (PERMISSION_GRANTED) stops the scan at the first
                        // missing permission.
                        if (ContextCompat.checkSelfPermission(activity, permissions[index]) != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        if (!activity.isRatingDialogOpen) {
                            activity.isRatingDialogOpen = true;
                            // sessionAdCount counts taps since the last reset, and adRetryCount
                            // counts all taps. Example with adDelaySeconds 2 and maxAdsPerSession
                            // 3: tap 1 opens directly; tap 2 equals the delay, so an ad is shown
                            // and sessionAdCount goes to 0; taps 3 and 4 give clickCount 1 and 2
                            // and open directly; tap 5 gives clickCount 3, so an ad is shown. The
                            // count is not reset after that, so the next ad comes at clickCount 6.
                            int clickCount = SignalAppController.sessionAdCount + 1;
                            SignalAppController.sessionAdCount = clickCount;
                            // First ad on the configured click, afterwards every adInterval clicks
                            if (++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                                SignalAppController.sessionAdCount = 0;
                                if (!SignalAppController.adsDisabled) {
                                    activity.showAdThenOpen(2);
                                } else {
                                    activity.openBusinessRecovery();
                                }
                            } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                                activity.openBusinessRecovery();
                            } else {
                                if (!SignalAppController.adsDisabled && clickCount % SignalAppController.maxAdsPerSession == 0) {
                                    activity.showAdThenOpen(2);
                                } else {
                                    activity.openBusinessRecovery();
                                }
                            }
                        }
                        // This break is reached only when every check passed; the other paths
                        // continue to the permission activity.
                        break;
                    }
                }
                Intent intent = new Intent(activity, InsidePermissionsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The extra names the screen, so the permission activity gets the target along
                // with the launch.
                intent.putExtra("OPEN_SCREEN", "WhatsAppBusiness");
                activity.startActivity(intent);
                break;
            case 2:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    int clickCount = SignalAppController.sessionAdCount + 1;
                    SignalAppController.sessionAdCount = clickCount;
                    // The schedule is the same as for action 1, with ad code 7 and the blank-text
                    // screen as the target.
                    if (++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                        SignalAppController.sessionAdCount = 0;
                        if (!SignalAppController.adsDisabled) {
                            activity.showAdThenOpen(7);
                        } else {
                            activity.openBlankScreen();
                        }
                    } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                        activity.openBlankScreen();
                    } else {
                        // The periodic ad also needs sessionAdCount above adDelaySeconds. With
                        // adDelaySeconds 2 and maxAdsPerSession 2, clickCount 2 fails 2 < 2 and
                        // opens directly; clickCount 4 shows the ad.
                        if (!SignalAppController.adsDisabled && clickCount % SignalAppController.maxAdsPerSession == 0 && SignalAppController.adDelaySeconds < SignalAppController.sessionAdCount) {
                            activity.showAdThenOpen(7);
                        } else {
                            activity.openBlankScreen();
                        }
                    }
                }
                break;
            case 3:
                UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentDismissListener(activity));
                break;
            case 4:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    String packageName = activity.getApplicationContext().getPackageName();
                    String productId = activity.getResources().getString(R.string.recover_remove_weekly);
                    // The URL is built from the weekly product id string and this app's package
                    // name.
                    String format = String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", Arrays.copyOf(new Object[]{productId, packageName}, 2));
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
                    } catch (RuntimeException e) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.noText), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                // The drawer is set up again even when the guard skipped the launch.
                activity.initDrawerLayout();
                break;
            default:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    try {
                        activity.showRatingDialog();
                    } catch (RuntimeException e) {
                        // The guard is cleared on failure so a later tap can try again.
                        activity.isRatingDialogOpen = false;
                        Toast.makeText(activity, "No Link Found", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                activity.initDrawerLayout();
                break;
        }
    }
}
