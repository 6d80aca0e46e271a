/*
 * Handles taps on the main menu, with the action code choosing the target: the notification
 * listener settings, the business status saver, the intro, the language screen, feedback, or the
 * developer's store page. Most targets are guarded by the activity's isRatingDialogOpen flag.
 * Action 1 uses the same static ad counters in SignalAppController as the main screen's content
 * actions, so taps there and here advance one shared schedule.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.recoverdeletedmesasges.activities.FeedBackActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.intro.IntroActivity;
import com.app.recoverdeletedmesasges.utils.MultiNotifications;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                // isAdSkipped is set before leaving for system settings, before any intent starts.
                activity.isAdSkipped = true;
                String packageName = activity.getPackageName();
                String name = MultiNotifications.class.getName();
                Intent intent = null;
                try {
                    // API 31 and above uses the detail screen for this app's listener component.
                    // Older versions open the general list.
                    if (Build.VERSION.SDK_INT > 30) {
                        Intent detailIntent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(packageName, name).flattenToString());
                        intent = detailIntent;
                    } else {
                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        // The "package/class" string has the same form that
                        // ComponentName.flattenToString gives for the listener.
                        String str = packageName + '/' + name;
                        // The key is put both as a top-level extra and inside the
                        // show_fragment_args bundle.
                        intent.putExtra(":settings:fragment_args_key", str);
                        Bundle bundle = new Bundle();
                        bundle.putString(":settings:fragment_args_key", str);
                        intent.putExtra(":settings:show_fragment_args", bundle);
                    }
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    String str2 = packageName + '/' + name;
                    intent.putExtra(":settings:fragment_args_key", str2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(":settings:fragment_args_key", str2);
                    intent.putExtra(":settings:show_fragment_args", bundle2);
                    activity.startActivity(intent);
                }
                break;
            case 1:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    // The schedule matches the main screen's action 1: direct opens until
                    // adRetryCount reaches adDelaySeconds, an ad with code 4 at that tap, then an
                    // ad whenever clickCount is a multiple of maxAdsPerSession, unless adsDisabled
                    // is set.
                    int clickCount = SignalAppController.sessionAdCount + 1;
                    SignalAppController.sessionAdCount = clickCount;
                    if (++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                        SignalAppController.sessionAdCount = 0;
                        if (!SignalAppController.adsDisabled) {
                            activity.showAdThenOpen(4);
                        } else {
                            activity.openBusinessStatusSaver();
                        }
                    } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                        activity.openBusinessStatusSaver();
                    } else {
                        if (!SignalAppController.adsDisabled && clickCount % SignalAppController.maxAdsPerSession == 0) {
                            activity.showAdThenOpen(4);
                        } else {
                            activity.openBusinessStatusSaver();
                        }
                    }
                }
                break;
            case 2:
                // The intro opens without the isRatingDialogOpen guard, so quick repeated taps can
                // each start it.
                Intent introIntent = new Intent(activity, IntroActivity.class);
                introIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(introIntent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case 3:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    MainActivity.isInForeground = true;
                    // The language screen replaces this activity, which is finished after the
                    // transition is set.
                    Intent languageIntent = new Intent(activity, MultiLanguagesActivity.class);
                    languageIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(languageIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }
                // The drawer is reinitialized whether or not the guarded launch happened.
                activity.initDrawerLayout();
                break;
            case 4:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    MainActivity.isInForeground = true;
                    Intent feedbackIntent = new Intent(activity, FeedBackActivity.class);
                    feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(feedbackIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                activity.initDrawerLayout();
                break;
            default:
                if (!activity.isRatingDialogOpen) {
                    activity.isRatingDialogOpen = true;
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                    } catch (RuntimeException e) {
                        // Only a failed launch clears the guard; a successful one leaves it set
                        // for the activity to handle.
                        activity.isRatingDialogOpen = false;
                        Toast.makeText(activity, "No Link Found", Toast.LENGTH_LONG).show();
                    }
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                activity.initDrawerLayout();
                break;
        }
    }
}
