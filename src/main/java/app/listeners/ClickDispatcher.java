/*
 * Routes click events from many screens through a single View.OnClickListener. Each instance is
 * built with a target screen and an integer actionId, and onClick casts the target to the type
 * that the id expects before running that screen's action. The actions include going back or
 * finishing, sharing a file through FileProvider, moving on after permission checks, leaving
 * multi-select delete mode, asking to confirm a delete, and pacing interstitial ads. Many cases
 * read or reset static fields of the target classes, so those fields are shared by every instance
 * of a screen. An id with no case does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.interstitial.InterstitialManager;
import app.billing.SignalPreference;
import app.binding.InstagramBinding;
import app.binding.MessagesActivityBinding;
import app.binding.MessengerBinding;
import app.binding.UserMessengerBinding;
import app.callbacks.AdCallback;
import app.clicks.DialogClickListener;
import androidx.core.app.NotificationManagerCompat;
import app.melrolio.MelroLioFragment;
import app.fragments.ExitDialogFragment;
import app.fragments.StatusFragment;
import app.fragments.WhatsAppFragment;

import com.app.recoverdeletedmesasges.activities.CheckMediaActivity;
import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.ExitActivity;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.activities.PermissionOverlayActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.RepeatTextActivity;
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.activities.WAStatusSaver;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

/**
 * Click listener whose behaviour depends entirely on the actionId and target pair fixed at
 * construction. A wrong pairing makes the cast in onClick throw ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch case in onClick. Only values 0 to 18 have a case.
     */
    public final int actionId;
    /**
     * The screen the click acts on. It is held strongly for as long as the listener is attached to
     * a view.
     */
    public final Object target;

    /**
     * The argument order is target first, then actionId, which is the reverse of the field order.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // actionId selects which screen the click belongs to; target is that screen.
    @Override
    public final void onClick(View v) {
        // Both fields are final, so a given listener always runs the same case on the same object.
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                CheckMediaActivity checkMediaActivity = (CheckMediaActivity) obj;
                checkMediaActivity.onBackPressed();
                return;
            case 1:
                DisplayMediaActivity displayMediaActivity = (DisplayMediaActivity) obj;
                // isSharing works as a one-shot guard. Nothing in this method resets it, so after
                // the first share, later clicks on this listener do nothing.
                if (!displayMediaActivity.isSharing) {
                    displayMediaActivity.isSharing = true;
                    String str = displayMediaActivity.filePath;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("*/*");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content URI put in EXTRA_STREAM.
                    intent.setFlags(1);
                    intent.putExtra("android.intent.extra.SUBJECT", "Sample Chat Restore");
                    intent.putExtra("android.intent.extra.TEXT", "Download App from Play store! Thanks \n\n https://play.google.com/store/apps/developer?id=Sample+Chat+Restore");
                    // The authority packageName + ".provider" must match a FileProvider declared
                    // in the manifest. If filePath lies outside that provider's configured paths,
                    // getUriForFile throws IllegalArgumentException. This case does not catch it.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(displayMediaActivity.getApplicationContext(), displayMediaActivity.getPackageName() + ".provider", new File(str)));
                    displayMediaActivity.startActivity(intent);
                }
                return;
            case 2:
                DownloadStatus downloadStatus = (DownloadStatus) obj;
                downloadStatus.onBackPressed();
                return;
            case 3:
                ExitActivity exitActivity = (ExitActivity) obj;
                // Opens the status saver with the EXTRA_APP extra, then finishes the exit screen
                // so that back does not return to it.
                Intent intent2 = new Intent(exitActivity, WAStatusSaver.class);
                intent2.putExtra("EXTRA_APP", "WhatsApp");
                // FLAG_ACTIVITY_SINGLE_TOP: an instance already on top
                // is reused instead of a copy being stacked.
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                exitActivity.startActivity(intent2);
                exitActivity.finish();
                return;
            case 4:
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) obj;
                String[] requiredPermissions = InsidePermissionsActivity.requiredPermissions;
                SignalPreference signalPreference = insidePermissionsActivity.settingsPref;
                // Marks isFirstTimeUser as true every time this button is pressed, before either
                // check. apply() writes asynchronously.
                SharedPreferences.Editor setting = signalPreference.editor;
                setting.putBoolean("isFirstTimeUser", true);
                setting.apply();
                // The first gate is notification access: this package must be among the enabled
                // notification-listener packages.
                Set<String> packageSet = NotificationManagerCompat.getEnabledListenerPackages(insidePermissionsActivity);
                String packageName = insidePermissionsActivity.getPackageName();
                if (packageSet.contains(packageName)) {
                    String[] permissions = InsidePermissionsActivity.requiredPermissions;
                    // The second gate is the runtime permissions, passed as a copy of
                    // requiredPermissions. Only when both gates pass does the screen finish and
                    // open the next one. Any other case falls through to the toast below.
                    if (insidePermissionsActivity.hasPermissions(insidePermissionsActivity, Arrays.copyOf(permissions, permissions.length))) {
                        // finish() only schedules the close, so this activity can still start the
                        // next one afterwards.
                        insidePermissionsActivity.finish();
                        String str2 = insidePermissionsActivity.openScreen;
                        // The screen is chosen from openScreen. If it is null, or matches neither
                        // value, the activity just finishes without opening anything.
                        if (str2 != null && str2.equals("WhatsApp")) {
                            Intent intent3 = new Intent(insidePermissionsActivity, ChatMediaWhatsAppActivity.class);
                            intent3.putExtra("EXTRA_APP", "WhatsApp");
                            intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            insidePermissionsActivity.startActivity(intent3);
                            // The fade_in/fade_out pair replaces the default transition. It has to
                            // be called right after startActivity to take effect.
                            insidePermissionsActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            String str3 = insidePermissionsActivity.openScreen;
                            if (str3 != null && str3.equals("WhatsAppBusiness")) {
                                Intent intent4 = new Intent(insidePermissionsActivity, ChatMediaBusinessActivity.class);
                                intent4.putExtra("EXTRA_APP", "WhatsAppBusiness");
                                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                insidePermissionsActivity.startActivity(intent4);
                                insidePermissionsActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        }
                        return;
                    }
                }
                Toast.makeText(insidePermissionsActivity, insidePermissionsActivity.getResources().getString(R.string.allow_required_permissions), Toast.LENGTH_LONG).show();
                return;
            case 5:
                boolean messagesDeleteMode = MessagesActivity.deleteMode;
                MessagesActivity messagesActivity = (MessagesActivity) obj;
                try {
                    // Leaves multi-select delete mode. Each item's selected flag is cleared before
                    // notifyDataSetChanged, so the rebound rows show unchecked. The static
                    // counters are then reset, the delete bar hidden, and the select-all box
                    // unchecked.
                    MessagesActivity.deleteMode = false;
                    int messageIndex = 0;
                    while (messageIndex < messagesActivity.allMessages.size()) {
                        Boolean bool = Boolean.FALSE;
                        messagesActivity.allMessages.get(messageIndex).selected = bool;
                        messageIndex++;
                        // Logs each index after it is incremented, so for three messages the
                        // indices are 1, 2 and 3.
                        Log.e("isChecked", new StringBuilder().append(" ").append((Object) bool).append("  ").append(messageIndex).toString());
                    }
                    RecyclerView.Adapter<?> adapter = messagesActivity.messagesAdapter;
                    adapter.notifyDataSetChanged();
                    MessagesActivity.selectedCount = 0;
                    MessagesActivity.selectAll = false;
                    View view2 = messagesActivity.deleteLayout;
                    // 8 is View.GONE, so the delete bar also gives up its layout space.
                    view2.setVisibility(8);
                    MessagesActivityBinding binding = messagesActivity.binding;
                    binding.checkAll.setChecked(false);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            case 6:
                PermissionOverlayActivity permissionOverlayActivity = (PermissionOverlayActivity) obj;
                permissionOverlayActivity.finish();
                return;
            case 7:
                PremiumWeeklyActivity premiumWeeklyActivity = (PremiumWeeklyActivity) obj;
                // If isInitialized is set, MainActivity is started and this screen stays on the
                // stack. Otherwise the screen just finishes.
                if (SignalAppController.isInitialized) {
                    Intent intent5 = new Intent(premiumWeeklyActivity, (Class<?>) MainActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    premiumWeeklyActivity.startActivity(intent5);
                } else {
                    premiumWeeklyActivity.finish();
                }
                return;
            case 8:
                RepeatTextActivity repeatTextActivity = (RepeatTextActivity) obj;
                repeatTextActivity.onBackPressed();
                return;
            case 9:
                ShareMediaActivity shareMediaActivity = (ShareMediaActivity) obj;
                // Ad pacing. sessionAdCount and adRetryCount are both incremented on every click.
                // Example with adDelaySeconds 3 and maxAdsPerSession 2: clicks 1 and 2 go to main.
                // Click 3 resets sessionAdCount to 0 and shows an ad. Click 4 makes sessionAdCount
                // 1, and 1 % 2 is not 0, so it goes to main. Click 5 makes it 2, so an ad is
                // shown.
                SignalAppController.sessionAdCount++;
                int retryCount = SignalAppController.adRetryCount + 1;
                SignalAppController.adRetryCount = retryCount;
                if (retryCount == SignalAppController.adDelaySeconds) {
                    SignalAppController.sessionAdCount = 0;
                    // When ads are disabled at the exact threshold click, goToMain is called
                    // directly.
                    if (!SignalAppController.adsDisabled) {
                        // The shared instance is created on first use. Every ad path uses the same
                        // InterstitialManager.instance.
                        if (InterstitialManager.instance == null) {
                            InterstitialManager.instance = new InterstitialManager();
                        }
                        InterstitialManager interstitialManager = InterstitialManager.instance;
                        if (interstitialManager != null) {
                            // Case 9 does not call goToMain when it shows an ad. Any onward step
                            // is left to the AdCallback built with id 3.
                            interstitialManager.showAd(shareMediaActivity, false, "Save_Status_home", new AdCallback(shareMediaActivity, 3));
                        }
                    } else {
                        shareMediaActivity.goToMain();
                    }
                } else {
                    // Below the threshold no ad is ever considered, so the early clicks always go
                    // straight to main.
                    if (retryCount < SignalAppController.adDelaySeconds) {
                        shareMediaActivity.goToMain();
                        return;
                    }
                    boolean showAd = false;
                    // adsDisabled is tested first, so the modulo by maxAdsPerSession runs only
                    // when ads are enabled.
                    if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                        showAd = true;
                    }
                    if (showAd) {
                        if (InterstitialManager.instance == null) {
                            InterstitialManager.instance = new InterstitialManager();
                        }
                        InterstitialManager interstitialManager2 = InterstitialManager.instance;
                        if (interstitialManager2 != null) {
                            interstitialManager2.showAd(shareMediaActivity, false, "Save_Status_home", new AdCallback(shareMediaActivity, 3));
                            return;
                        }
                        return;
                    }
                    shareMediaActivity.goToMain();
                }
                return;
            case 10:
                String[] splashPermissions = SplashScreen.permissions;
                SplashScreen splashScreen = (SplashScreen) obj;
                // With no network, or with a first-time user, only scheduleTimeout runs. Otherwise
                // a DispatchRunnable with id 10 is posted to the main looper 3000 ms later, and
                // the loading dialog is shown.
                if (splashScreen.isNetworkAvailable()) {
                    SignalPreference signalPreference2 = splashScreen.signalPreference;
                    if (signalPreference2.isFirstTimeUser()) {
                        splashScreen.scheduleTimeout();
                        return;
                    }
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DispatchRunnable(splashScreen, 10), 3000L);
                        Dialog dialog = splashScreen.loadingDialog;
                        // The dialog is shown only when it exists and is not already showing. This
                        // keeps repeated clicks from calling show() twice.
                        if (dialog == null || dialog.isShowing()) {
                            return;
                        }
                        Dialog dialog2 = splashScreen.loadingDialog;
                        dialog2.show();
                        return;
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                splashScreen.scheduleTimeout();
                return;
            case 11:
                boolean businessSelectionMode = BusinessMessagesActivity.selectionMode;
                BusinessMessagesActivity businessMessagesActivity = (BusinessMessagesActivity) obj;
                try {
                    // Same reset as case 5 on the messages list of this screen. It clears the
                    // selection flags, refreshes the adapter, hides the delete bar and unchecks
                    // select-all, but no static count is touched here.
                    BusinessMessagesActivity.selectionMode = false;
                    int businessIndex = 0;
                    while (businessIndex < businessMessagesActivity.messages.size()) {
                        Boolean bool2 = Boolean.FALSE;
                        businessMessagesActivity.messages.get(businessIndex).selected = bool2;
                        businessIndex++;
                        Log.e("isChecked", new StringBuilder().append(" ").append((Object) bool2).append("  ").append(businessIndex).toString());
                    }
                    RecyclerView.Adapter<?> adapter2 = businessMessagesActivity.messageAdapter;
                    adapter2.notifyDataSetChanged();
                    View view3 = businessMessagesActivity.deleteLayout;
                    view3.setVisibility(8);
                    MessagesActivityBinding binding2 = businessMessagesActivity.binding;
                    binding2.checkAll.setChecked(false);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            case 12:
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                MelroLioFragment melroLioFragment = (MelroLioFragment) obj;
                try {
                    int itemIndex = 0;
                    while (itemIndex < melroLioFragment.allItems.size()) {
                        // Clears isRead on every item, then turns off deleteMode and unchecks the
                        // checkbox before refreshAdapter, so the refresh sees the cleared state.
                        melroLioFragment.allItems.get(itemIndex).isRead = false;
                        itemIndex++;
                    }
                    melroLioFragment.deleteMode = false;
                    CompoundButton checkBox = melroLioFragment.checkBoxIcon;
                    checkBox.setChecked(false);
                    melroLioFragment.refreshAdapter();
                    // selectedCount and isSelectAll are static, so this reset applies to every
                    // instance of the fragment.
                    MelroLioFragment.selectedCount = 0;
                    MelroLioFragment.isSelectAll = false;
                    View view4 = melroLioFragment.deleteLayout;
                    view4.setVisibility(8);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            case 13:
                int whatsAppCheckedCount = WhatsAppFragment.checkedCount;
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) obj;
                // hasLoaded guards re-entry. It is set before the dialog is built, and this method
                // leaves it true once the dialog is shown, so further clicks do nothing until
                // something else clears it.
                if (!whatsAppFragment.hasLoaded) {
                    whatsAppFragment.hasLoaded = true;
                    // needsRefresh decides between asking for delete confirmation and showing the
                    // select-first toast.
                    if (whatsAppFragment.needsRefresh) {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(whatsAppFragment.requireActivity());
                            builder.setMessage(R.string.delete_message);
                            builder.setCancelable(false);
                            // Delete confirms through DialogConfirmListener with id 3, and cancel
                            // goes to DialogClickListener with id 2. setCancelable(false) makes
                            // one of these two buttons the only way out.
                            builder.setPositiveButton(R.string.delete, new DialogConfirmListener(whatsAppFragment, 3));
                            builder.setNegativeButton(R.string.cancel, new DialogClickListener(whatsAppFragment, 2));
                            builder.show();
                            return;
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                            whatsAppFragment.hasLoaded = false;
                            return;
                        }
                    }
                    // No selection: the guard is cleared straight away and the user is told to
                    // select first.
                    whatsAppFragment.hasLoaded = false;
                    Toast.makeText(whatsAppFragment.requireActivity(), "Please Select First!", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 14:
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) obj;
                // getActivity returns null when the fragment is detached, and then nothing
                // happens. Otherwise finishAffinity closes this activity and the ones below it in
                // the task that share its affinity.
                Activity activity = exitDialogFragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                    return;
                }
                return;
            case 15:
                boolean statusPending = StatusFragment.pendingRefresh;
                StatusFragment statusFragment = (StatusFragment) obj;
                // Same guard pattern as case 13, but the flag is static, so it is shared by all
                // StatusFragment instances. Delete uses confirm id 4 and cancel id 3.
                if (!StatusFragment.pendingRefresh) {
                    StatusFragment.pendingRefresh = true;
                    if (statusFragment.chatSelected) {
                        try {
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(statusFragment.requireActivity());
                            builder2.setMessage(R.string.delete_message);
                            builder2.setCancelable(false);
                            builder2.setPositiveButton(R.string.delete, new DialogConfirmListener(statusFragment, 4));
                            builder2.setNegativeButton(R.string.cancel, new DialogClickListener(statusFragment, 3));
                            builder2.show();
                            return;
                        } catch (IllegalStateException ex) {
                            StatusFragment.pendingRefresh = false;
                            ex.printStackTrace();
                            return;
                        }
                    }
                    StatusFragment.pendingRefresh = false;
                    Toast.makeText(statusFragment.requireContext(), "Please Select First!", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case 16:
                boolean instagramSelectionMode = InstagramMessagesActivity.selectionMode;
                InstagramMessagesActivity instagramMessagesActivity = (InstagramMessagesActivity) obj;
                try {
                    // Same reset as case 5, applied to allUsersArray. Here both the delete bar and
                    // the select-all box are reached through the view binding.
                    InstagramMessagesActivity.selectionMode = false;
                    int instagramIndex = 0;
                    while (instagramIndex < instagramMessagesActivity.allUsersArray.size()) {
                        Boolean bool3 = Boolean.FALSE;
                        instagramMessagesActivity.allUsersArray.get(instagramIndex).selected = bool3;
                        instagramIndex++;
                        Log.e("isChecked", new StringBuilder().append(" ").append((Object) bool3).append("  ").append(instagramIndex).toString());
                    }
                    RecyclerView.Adapter<?> adapter3 = instagramMessagesActivity.adapter;
                    adapter3.notifyDataSetChanged();
                    InstagramMessagesActivity.selectedCount = 0;
                    InstagramMessagesActivity.selectAllActive = false;
                    InstagramBinding instagramBinding = instagramMessagesActivity.binding;
                    instagramBinding.deleteLayout.setVisibility(8);
                    InstagramBinding instagramBinding2 = instagramMessagesActivity.binding;
                    instagramBinding2.checkAll.setChecked(false);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            case 17:
                boolean messengerSelectionMode = MessengerMessagesActivity.selectionMode;
                MessengerMessagesActivity messengerMessagesActivity = (MessengerMessagesActivity) obj;
                try {
                    // Same reset as case 5. The binding's deleteLayout and checkAll are cast to
                    // RelativeLayout and CheckBox before use, so a binding with other view types
                    // would throw. That exception is caught below.
                    MessengerMessagesActivity.selectionMode = false;
                    int messengerIndex = 0;
                    while (messengerIndex < messengerMessagesActivity.messages.size()) {
                        Boolean bool4 = Boolean.FALSE;
                        messengerMessagesActivity.messages.get(messengerIndex).selected = bool4;
                        messengerIndex++;
                        Log.e("isChecked", new StringBuilder().append(" ").append((Object) bool4).append("  ").append(messengerIndex).toString());
                    }
                    RecyclerView.Adapter<?> adapter4 = messengerMessagesActivity.adapter;
                    adapter4.notifyDataSetChanged();
                    MessengerMessagesActivity.selectedCount = 0;
                    MessengerMessagesActivity.selectAll = false;
                    MessengerBinding messengerBinding = messengerMessagesActivity.binding;
                    ((RelativeLayout) messengerBinding.deleteLayout).setVisibility(8);
                    MessengerBinding messengerBinding2 = messengerMessagesActivity.binding;
                    ((CheckBox) messengerBinding2.checkAll).setChecked(false);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
            case 18:
                boolean userSelectionActive = UserMessengerActivity.selectionActive;
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) obj;
                try {
                    // Here the selection mode is an instance field, while selectionActive and
                    // selectedCount are static. Both kinds are cleared, together with each
                    // message's selected flag.
                    userMessengerActivity.selectionMode = false;
                    int userIndex = 0;
                    while (userIndex < userMessengerActivity.messages.size()) {
                        userMessengerActivity.messages.get(userIndex).selected = Boolean.FALSE;
                        userIndex++;
                        Log.e("isChecked", new StringBuilder().append(" ").append(Boolean.FALSE).append("  ").append(userIndex).toString());
                    }
                    RecyclerView.Adapter<?> adapter5 = userMessengerActivity.messagesAdapter;
                    adapter5.notifyDataSetChanged();
                    UserMessengerActivity.selectedCount = 0;
                    UserMessengerActivity.selectionActive = false;
                    UserMessengerBinding userMessengerBinding = userMessengerActivity.binding;
                    userMessengerBinding.deleteLayout.setVisibility(8);
                    UserMessengerBinding userMessengerBinding2 = userMessengerActivity.binding;
                    userMessengerBinding2.checkAll.setChecked(false);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }
}
