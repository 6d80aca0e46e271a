/*
 * Routes clicks from many screens through one listener: the action code fixed at construction
 * picks a case, and target is cast to the activity or fragment that case expects. Cases open a
 * delete confirmation handing off to DialogClickListener2 code 0, or save a status file with
 * interstitial pacing kept in SignalAppController statics. Others run back or exit steps, apply
 * the saved language, open a policy page, or start weekly, monthly or yearly purchases through
 * PurchaseUtils. The rest switch or refresh media and status screens, clear a selection list, or
 * route the intro screen by granted permissions and remote flags. Codes outside 0 to 16 do
 * nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.ExitActivity;
import com.app.recoverdeletedmesasges.activities.FeedBackActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.intro.IntroActivity;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.ads.interstitial.InterstitialManager;
import app.billing.AppUtilsKt;
import app.billing.MediaRecoveryUtils;
import app.billing.PurchaseUtils;
import app.billing.SignalPreference;
import app.binding.FragmentMediaBinding;
import app.callbacks.AdCallback;
import app.config.AdConfig;
import app.fragments.MediaFragment;
import app.fragments.StatusFragment;
import app.fragments.StatusRefreshJobKt;
import app.model.MessageItem2;
import app.premium.PremiumPlanFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; each code expects its own target type, and a mismatch fails
     * with ClassCastException at the cast.
     */
    public final int action;
    public final Object target;

    /**
     * Takes the target first and the code second, the reverse of the field order.
     */
    public SwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // integer stays null unless case 12 reads a section number; i stays 0 and becomes the
        // negative button's code in case 0.
        Integer integer = null;
        int i = 0;
        Object target = this.target;
        switch (action) {
            case 0: {
                DisplayMediaActivity activity = (DisplayMediaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is set before the dialog is built, so repeated taps open a single
                // dialog. This branch clears it only when building or showing the dialog fails.
                if (!activity.isDeleteDialogShown) {
                    activity.isDeleteDialogShown = true;
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.delete_message);
                        // With cancelable off, a back press or an outside tap does not close the
                        // dialog, so only the two buttons end it.
                        builder.setCancelable(false);
                        // Delete runs DialogClickListener2 code 0, which removes the file at
                        // filePath and finishes the activity; Cancel gets DialogConfirmListener
                        // with code 0.
                        builder.setPositiveButton(R.string.delete, new DialogClickListener2((DisplayMediaActivity) target, 0));
                        builder.setNegativeButton(R.string.cancel, new DialogConfirmListener((DisplayMediaActivity) target, i));
                        builder.show();
                    } catch (IllegalStateException e) {
                        // isDeleteDialogShown is reset so a later tap can open the dialog again.
                        activity.isDeleteDialogShown = false;
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            }
            case 1: {
                DownloadStatus status = (DownloadStatus) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "this$0");
                // isSaving blocks repeat taps while a save is under way; this branch clears it
                // only when the file already exists.
                if (!status.isSaving) {
                    status.isSaving = true;
                    // The folder depends on two choices: whatsAppName equal to the fixed name
                    // picks the first pair of folders and anything else the business pair, then
                    // SDK above 29 picks the download folder and older versions the legacy one.
                    File file = kotlin.jvm.internal.Intrinsics.areEqual(MediaRecoveryUtils.whatsAppName, "WhatsApp") ? Build.VERSION.SDK_INT > 29 ? MediaRecoveryUtils.whatsAppStatusDownloadDir : MediaRecoveryUtils.whatsAppStatusLegacyDir : Build.VERSION.SDK_INT > 29 ? MediaRecoveryUtils.businessStatusDownloadDir : MediaRecoveryUtils.businessStatusLegacyDir;
                    // A file with the same name already in that folder counts as saved, so no ad
                    // and no save happen.
                    if (new File(file, status.fileName).exists()) {
                        status.isSaving = false;
                        Toast.makeText(status, "Already Saved!", Toast.LENGTH_SHORT).show();
                    } else {
                        // An interstitial is shown on the configured click counts; otherwise the status is saved directly.
                        try {
                            // Both counters grow on every save attempt; adRetryCount is compared
                            // with adDelaySeconds to decide whether pacing has begun.
                            SignalAppController.sessionAdCount++;
                            int i2 = SignalAppController.adRetryCount + 1;
                            SignalAppController.adRetryCount = i2;
                            int i3 = SignalAppController.adDelaySeconds;
                            // Example with adDelaySeconds 3 and both counters starting at 0: taps
                            // one and two take the i2 < i3 branch and save at once, and tap three
                            // matches, resets sessionAdCount to 0 and shows an ad unless ads are
                            // disabled.
                            if (i2 == i3) {
                                SignalAppController.sessionAdCount = 0;
                                if (!SignalAppController.adsDisabled) {
                                    if (InterstitialManager.instance == null) {
                                        // The shared InterstitialManager is created on first use
                                        // and kept in the static instance field.
                                        InterstitialManager.instance = new InterstitialManager();
                                    }
                                    InterstitialManager interstitialManager = InterstitialManager.instance;
                                    if (interstitialManager != null) {
                                        // On the ad path this method does not call saveStatus;
                                        // status is handed to the callback given to showAd.
                                        interstitialManager.showAd(status, false, "Save_Status", new AdCallback(status, 2));
                                    }
                                } else {
                                    // With ads disabled the matching tap saves at once, and
                                    // sessionAdCount has still been reset to 0.
                                    status.saveStatus();
                                }
                            } else if (i2 < i3) {
                                status.saveStatus();
                            } else if (SignalAppController.adsDisabled || SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession != 0) {
                                status.saveStatus();
                            } else {
                                // This extra increment moves the count past the multiple, so with
                                // 3 the count is 4 after tap six and the next ad comes at tap
                                // eight, when it reaches 6.
                                SignalAppController.sessionAdCount++;
                                if (InterstitialManager.instance == null) {
                                    InterstitialManager.instance = new InterstitialManager();
                                }
                                InterstitialManager interstitialManager2 = InterstitialManager.instance;
                                if (interstitialManager2 != null) {
                                    interstitialManager2.showAd(status, false, "Save_Status", new ActivityActionCallable(status, 1));
                                }
                            }
                        } catch (NullPointerException e2) {
                            e2.printStackTrace();
                            status.saveStatus();
                        } catch (RuntimeException e3) {
                            e3.printStackTrace();
                            status.saveStatus();
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                ExitActivity activity2 = (ExitActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The static ad slot index goes back to 0 before exitApp() runs.
                SignalAppController.adSlotIndex = 0;
                activity2.exitApp();
                return;
            }
            case 3: {
                FeedBackActivity activity3 = (FeedBackActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Cases 3, 4, 8, 14 and 16 only forward the click to the target's onBackPressed(),
                // so each screen's own back handling decides what happens.
                activity3.onBackPressed();
                return;
            }
            case 4: {
                MessagesActivity activity4 = (MessagesActivity) target;
                boolean deleteMode = MessagesActivity.deleteMode;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.onBackPressed();
                return;
            }
            case 5: {
                MultiLanguagesActivity activity5 = (MultiLanguagesActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity5, "this$0");
                SignalPreference signalPreference = activity5.signalPreference;
                if (signalPreference != null) {
                    // The language stored in signalPreference is passed as text to applyLanguage;
                    // an unset signalPreference throws UninitializedPropertyAccessException
                    // instead.
                    activity5.applyLanguage(String.valueOf(signalPreference.getLanguage()));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
            }
            case 6: {
                PremiumWeeklyActivity activity6 = (PremiumWeeklyActivity) target;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                try {
                    // With no app able to view the address, startActivity throws
                    // ActivityNotFoundException, a RuntimeException, and the catch shows the toast
                    // instead.
                    activity6.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/privacy-policy")));
                    return;
                } catch (RuntimeException e4) {
                    Toast.makeText(activity6, "No Link Found", Toast.LENGTH_LONG).show();
                    e4.printStackTrace();
                    return;
                }
            }
            case 7: {
                ShareMediaActivity activity7 = (ShareMediaActivity) target;
                int defaultMode = ShareMediaActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity7, "this$0");
                String string = activity7.getResources().getString(R.string.recover_remove_weekly);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.recover_remove_weekly)");
                // Starts a purchase with the weekly product string from resources and a fixed
                // string that differs from the one case 12 passes for the same resource.
                PurchaseUtils.purchase(activity7, string, "share_prem_weekly");
                return;
            }
            case 8: {
                BusinessMessagesActivity activity8 = (BusinessMessagesActivity) target;
                boolean selectionMode = BusinessMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                activity8.onBackPressed();
                return;
            }
            case 9: {
                ChatMediaWhatsAppActivity activity9 = (ChatMediaWhatsAppActivity) target;
                boolean noRefresh = ChatMediaWhatsAppActivity.noRefresh;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                // The target's navigateAfterBack receives 0; what that value selects is decided in
                // the target activity.
                activity9.navigateAfterBack(0);
                return;
            }
            case 10: {
                MediaFragment mediaFragment = (MediaFragment) target;
                String appType = MediaFragment.appType;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                FragmentMediaBinding binding = mediaFragment.binding;
                // checkNotNull throws if binding is null, so this click must arrive while the
                // fragment's view binding is set.
                Intrinsics.checkNotNull(binding);
                // Moves the pager to its second page, index 1; the log line only records the
                // current sessionAdCount.
                binding.viewPager.setCurrentItem(1);
                Log.d("CLICKSCOUNT__2", String.valueOf(SignalAppController.sessionAdCount));
                return;
            }
            case 11: {
                StatusFragment statusFragment = (StatusFragment) target;
                boolean pendingRefresh = StatusFragment.pendingRefresh;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // statusRefreshJob runs in a new scope on Dispatchers.Main and receives the
                // fragment; the click returns before the job finishes.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> StatusRefreshJobKt.statusRefreshJob(statusFragment, continuation));
                return;
            }
            case 12: {
                PremiumPlanFragment planFragment = (PremiumPlanFragment) target;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // Missing arguments leave integer null, and a missing key reads as 0 from getInt;
                // both fall into the final else and nothing is bought.
                Bundle arguments = planFragment.getArguments();
                if (arguments != null) {
                    integer = Integer.valueOf(arguments.getInt("section_number"));
                }
                // Section 1 buys weekly, 2 monthly and 3 yearly, each with its own resource string
                // and fixed string.
                if (integer != null && integer.intValue() == 1) {
                    FragmentActivity requireActivity = planFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    String string2 = planFragment.getResources().getString(R.string.recover_remove_weekly);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…ng.recover_remove_weekly)");
                    PurchaseUtils.purchase(requireActivity, string2, "main_prem_weekly");
                    return;
                } else if (integer != null && integer.intValue() == 2) {
                    FragmentActivity requireActivity2 = planFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    String string3 = planFragment.getResources().getString(R.string.recover_remove_monthly);
                    Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st…g.recover_remove_monthly)");
                    PurchaseUtils.purchase(requireActivity2, string3, "main_prem_monthly");
                    return;
                } else if (integer != null && integer.intValue() == 3) {
                    FragmentActivity requireActivity3 = planFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    String string4 = planFragment.getResources().getString(R.string.recover_remove_yearly);
                    Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st…ng.recover_remove_yearly)");
                    PurchaseUtils.purchase(requireActivity3, string4, "main_prem_yearly");
                    return;
                } else {
                    return;
                }
            }
            case 13: {
                InstagramActivity activity10 = (InstagramActivity) target;
                boolean selectionMode2 = InstagramActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                try {
                    // Selection is cleared in order: the flag, each row, the adapter, the static
                    // count and mode, the delete bar and the select-all box.
                    activity10.deleteMode = false;
                    int i4 = 0;
                    // Unlike the delete loops in DialogClickListener2, nothing is removed here, so
                    // the index simply moves forward one row at a time.
                    while (true) {
                        ArrayList<MessageItem2> arrayList = activity10.allUsersArray;
                        if (arrayList == null) {
                            break;
                        } else if (i4 < arrayList.size()) {
                            ArrayList<MessageItem2> arrayList2 = activity10.allUsersArray;
                            if (arrayList2 != null) {
                                arrayList2.get(i4).selected = Boolean.FALSE;
                                i4++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                        } else {
                            RecyclerView.Adapter<?> adapter = activity10.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                                throw null;
                            }
                            // notifyDataSetChanged redraws all rows at once, since any row's
                            // selection may have changed.
                            adapter.notifyDataSetChanged();
                            InstagramActivity.selectedCount = 0;
                            InstagramActivity.selectionMode = false;
                            View view2 = activity10.deleteLayout;
                            if (view2 != null) {
                                view2.setVisibility(8);
                                CompoundButton compoundButton = activity10.checkBoxIcon;
                                if (compoundButton != null) {
                                    compoundButton.setChecked(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("checkBoxIcon");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
                                throw null;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                    throw null;
                } catch (RuntimeException e5) {
                    e5.printStackTrace();
                    return;
                }
            }
            case 14: {
                InstagramMessagesActivity activity11 = (InstagramMessagesActivity) target;
                boolean selectionMode3 = InstagramMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                activity11.onBackPressed();
                return;
            }
            case 15: {
                IntroActivity activity12 = (IntroActivity) target;
                int defaultIndex = IntroActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity12, "this$0");
                // Goes straight to the main screen once the storage permissions are granted.
                if (Build.VERSION.SDK_INT < 30) {
                    boolean granted = false;
                    // Below API 30 both READ and WRITE external storage must be granted; 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if ((androidx.core.content.ContextCompat.checkSelfPermission(activity12, "android.permission.READ_EXTERNAL_STORAGE") == 0) && androidx.core.content.ContextCompat.checkSelfPermission(activity12, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        granted = true;
                    }
                    if (granted) {
                        // When isSplashShown is set, the flag is cleared and this screen only
                        // finishes, without starting a new MainActivity.
                        if (MainActivity.isSplashShown) {
                            MainActivity.isSplashShown = false;
                            activity12.finish();
                            return;
                        }
                        // Every MainActivity start in this case uses FLAG_ACTIVITY_SINGLE_TOP, and
                        // every path through the case finishes the intro screen.
                        Intent intent = new Intent(activity12, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity12.startActivity(intent);
                        activity12.finish();
                        return;
                    }
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 on, each name in a copy of SplashScreen.permissions is checked
                    // and the first one not granted stops the scan; an empty array counts as all
                    // granted.
                    String[] permissions = Arrays.copyOf(SplashScreen.permissions, SplashScreen.permissions.length);
                    int length = permissions.length;
                    int i5 = 0;
                    boolean allGranted = true;
                    while (true) {
                        if (i5 < length) {
                            if (!(androidx.core.content.ContextCompat.checkSelfPermission(activity12, permissions[i5]) == 0)) {
                                allGranted = false;
                                break;
                            }
                            i5++;
                        } else {
                            break;
                        }
                    }
                    if (allGranted) {
                        if (MainActivity.isSplashShown) {
                            MainActivity.isSplashShown = false;
                            activity12.finish();
                            return;
                        }
                        Intent intent2 = new Intent(activity12, MainActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity12.startActivity(intent2);
                        activity12.finish();
                        return;
                    }
                }
                // Reached when permissions are missing: the remote showScreen setting is checked
                // first, and a null remoteConfig moves on to the premium check.
                AdConfig adConfig = SignalAppController.remoteConfig;
                if (adConfig != null && adConfig.screenSettings.getShowScreen()) {
                    Intent intent3 = new Intent(activity12, AllowPermissionActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity12.startActivity(intent3);
                    activity12.finish();
                } else if (!SignalAppController.adsDisabled && AppUtilsKt.getRemoteBoolean("show_premium_htu")) {
                    // isInitialized is set before the premium screen starts; the newPremium flag
                    // picks PremiumWeeklyActivity over RemoveAdsActivity.
                    SignalAppController.isInitialized = true;
                    activity12.startActivity(AppUtilsKt.getRemoteBoolean("newPremium") ? new Intent(activity12, PremiumWeeklyActivity.class) : new Intent(activity12, RemoveAdsActivity.class));
                    activity12.finish();
                } else if (MainActivity.isSplashShown) {
                    MainActivity.isSplashShown = false;
                    activity12.finish();
                } else {
                    Intent intent4 = new Intent(activity12, MainActivity.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity12.startActivity(intent4);
                    activity12.finish();
                }
                return;
            }
            case 16: {
                MessengerMessagesActivity activity13 = (MessengerMessagesActivity) target;
                boolean selectionMode4 = MessengerMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity13, "this$0");
                activity13.onBackPressed();
                return;
            }
        }
    }
}
