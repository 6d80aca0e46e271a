/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * screen object and an integer kind, and onClick casts the target to the class that kind expects,
 * then runs that screen's handler. The handlers read and write fields on the target, such as
 * bindings, adapters and flags like sharing or isSaving, and some static state on fragment
 * classes, such as selection counts and a playback guard. Several handlers set a boolean before
 * acting, so repeat clicks are ignored until something else clears it. A kind with no case does
 * nothing, and a target of the wrong class for its kind fails with ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.billing.AppUtilsKt;
import app.billing.MediaRecoveryUtils;
import app.billing.PurchaseUtils;
import app.billing.SignalPreference;
import app.binding.ChatsFragmentBinding;
import app.binding.FeedbackBinding;
import app.binding.FragmentMediaBinding;
import app.binding.RepeatTextBinding;
import app.binding.SavedBinding;
import app.clicks.DialogClickListener;
import app.melrolio.MelroLioCancelListener;
import app.melrolio.MelroLioFragment;
import app.fragments.MediaFragment;
import app.fragments.StatusFragment;
import app.fragments.WhatsAppFragment;
import app.media.MediaItem;
import app.model.MessageItem2;
import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.FeedBackActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.MultiLanguagesActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.RepeatTextActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.intro.IntroActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Shared click listener; {@code kind} selects which screen's click handling runs on {@code target}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick and so fixes which class target must be; valid values are
     * 0 to 13.
     */
    public final int kind;
    /**
     * The screen the click acts on, stored as Object and cast per case, so kind and target must be
     * paired correctly when the listener is built.
     */
    public final Object target;

    /**
     * The argument order is target first and kind second, which is the reverse of the field order.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case first casts target, then checks it is non-null with the Kotlin Intrinsics helpers,
     * which throw if target is null, and only then touches the screen.
     */
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 behaves like the system back button for the media viewer.
            case 0: {
                DisplayMediaActivity activity = (DisplayMediaActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            // Kind 1 shares the downloaded status file straight to the chosen WhatsApp variant.
            case 1: {
                DownloadStatus status = (DownloadStatus) target;
                Intrinsics.checkNotNullParameter(status, "this$0");
                // The sharing flag makes a second tap a no-op once sharing has started; this
                // handler never sets it back to false.
                if (!status.sharing) {
                    status.sharing = true;
                    try {
                        StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(policyBuilder.build());
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("*/*");
                        // MediaRecoveryUtils.whatsAppName chooses the target package: exactly
                        // "WhatsApp" targets com.whatsapp, and any other value, including null,
                        // targets com.whatsapp.w4b.
                        if (Intrinsics.areEqual(MediaRecoveryUtils.whatsAppName, "WhatsApp")) {
                            shareIntent.setPackage("com.whatsapp");
                        } else {
                            shareIntent.setPackage("com.whatsapp.w4b");
                        }
                        policyBuilder.detectFileUriExposure();
                        shareIntent.addFlags(1);
                        // completePath is parsed as-is, so it must already be a URI string that
                        // the receiving app can open.
                        shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(status.completePath));
                        status.startActivity(Intent.createChooser(shareIntent, "Share by using"));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        Log.e("Exception", "Exception: " + e.getMessage());
                    }
                }
                break;
            }
            // Kind 2 validates the feedback text, appends device details and opens an email
            // chooser.
            case 2: {
                FeedBackActivity activity = (FeedBackActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FeedbackBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable message = binding.messageField.getText();
                // A toast stops the handler only when the text is null or blank and also shorter
                // than 25 characters. A blank message of 25 or more characters, such as 30 spaces,
                // still goes on to the email.
                if (message == null || kotlin.text.StringsKt.isBlank(message)) {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding.messageField.length() < 25) {
                        Toast.makeText(activity, activity.getString(R.string.text_field_should_not_be_empty), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The body is built in stages: the user's text, then device, model and brand, then
                // the fixed version name and code, then the SDK level, and finally the kernel
                // version with the build incremental in parentheses.
                String deviceInfo = (
                        (
                                binding.messageField.getText().toString()
                                + "\n\n\n\nDevice Having following info:\n"
                        )
                        + "\nDevice: " + Build.DEVICE) + "\nModel: " + Build.MODEL + " ";
                String versionInfo = (
                        deviceInfo + "\nBRAND: " + Build.BRAND + " "
                        + "Version Name : 9.7\nApp Version Code : 86"
                ) + "\nOS API Level: " + Build.VERSION.SDK_INT;
                String body = versionInfo + "\nOS Version: " + System.getProperty("os.version") + "("
                        + Build.VERSION.INCREMENTAL + ")";
                // SENDTO with a bare mailto: URI limits the chooser to email apps; the recipient,
                // subject and body travel as extras.
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "All Recover Deleted Review");
                emailIntent.putExtra("android.intent.extra.TEXT", body);
                activity.startActivity(Intent.createChooser(emailIntent, "Email via..."));
                // The feedback screen closes right after the chooser is launched, whether or not
                // an email is actually sent.
                activity.finishAfterTransition();
                break;
            }
            // Kind 3 re-applies the language currently stored in SignalPreference; String.valueOf
            // turns a null language into the text "null".
            case 3: {
                MultiLanguagesActivity activity = (MultiLanguagesActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SignalPreference preference = activity.signalPreference;
                if (preference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
                activity.applyLanguage(String.valueOf(preference.getLanguage()));
                break;
            }
            // Kind 4 starts the weekly premium purchase, passing the localized label from
            // resources and the product id new_prem_weekly.
            case 4: {
                AppCompatActivity activity = (PremiumWeeklyActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String productLabel = activity.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(productLabel, "resources.getString(R.st…ng.recover_remove_weekly)");
                PurchaseUtils.purchase(activity, productLabel, "new_prem_weekly");
                break;
            }
            // Kind 5 repeats the entered text repeatCount times into resultText and keeps a copy
            // in repeatedText.
            case 5: {
                RepeatTextActivity activity = (RepeatTextActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    RepeatTextBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // parseInt throws NumberFormatException on an empty or non-numeric count. That
                    // is a RuntimeException, so the catch below turns it into the "empty" toast.
                    activity.repeatCount = Integer.parseInt(binding.countInput.getText().toString());
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text = binding.textInput.getText().toString();
                    if (!TextUtils.isEmpty(String.valueOf(activity.repeatCount)) && !TextUtils.isEmpty(text)) {
                        int count = activity.repeatCount;
                        // Only counts from 1 to 9999 inclusive are accepted; 0, negatives and
                        // 10000 or more get the range toast.
                        if (1 <= count && count < 10000) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With the box checked, each copy is followed by a newline. For
                            // example, "hi" with a count of 3 gives "hi\nhi\nhi\n", with a
                            // trailing newline.
                            if (binding.checkBox.isChecked()) {
                                // One copy of the text per line
                                activity.repeatedText = "";
                                int total = activity.repeatCount;
                                // Each pass re-reads textInput and concatenates onto the whole
                                // string so far, so the work grows with the square of the count
                                // for large values.
                                for (int i = 1; i <= total; i++) {
                                    String current = activity.repeatedText;
                                    RepeatTextBinding loopBinding = activity.binding;
                                    if (loopBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activity.repeatedText = current + loopBinding.textInput.getText() + "\n";
                                }
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.resultText.setText(activity.repeatedText);
                            } else {
                                activity.repeatedText = "";
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Without the checkbox, copies are joined with no separator: "hi"
                                // with a count of 3 gives "hihihi". repeatedText is then read back
                                // from the view so it matches what is shown.
                                TextView resultView = binding.resultText;
                                String source = binding.textInput.getText().toString();
                                resultView.setText(kotlin.text.StringsKt.repeat(source, activity.repeatCount));
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activity.repeatedText = binding.resultText.getText().toString();
                            }
                        } else {
                            Toast.makeText(activity, " Value Greater than 0 and less then 10000! ", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(activity, " Text to Repeat or Number of Count is empty! ", Toast.LENGTH_LONG).show();
                    }
                } catch (RuntimeException e) {
                    Toast.makeText(activity, " Text to Repeat or Number of Count is empty! ", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
                break;
            }
            // Kind 6 saves the current status into the download folder, or shares it if it was
            // saved before.
            case 6: {
                SwipeDownloadActivity activity = (SwipeDownloadActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isSaving blocks repeat taps from starting a second save; this handler only ever
                // sets it to true.
                if (!activity.isSaving) {
                    activity.isSaving = true;
                    File directory;
                    // The folder depends on two things: the app variant from whatsAppName, and
                    // whether the SDK level is above 29. Levels 30 and up use the download
                    // directory fields, and 29 and below use the legacy ones.
                    if (Intrinsics.areEqual(MediaRecoveryUtils.whatsAppName, "WhatsApp")) {
                        if (Build.VERSION.SDK_INT > 29) {
                            directory = MediaRecoveryUtils.whatsAppStatusDownloadDir;
                        } else {
                            directory = MediaRecoveryUtils.whatsAppStatusLegacyDir;
                        }
                    } else {
                        if (Build.VERSION.SDK_INT > 29) {
                            directory = MediaRecoveryUtils.businessStatusDownloadDir;
                        } else {
                            directory = MediaRecoveryUtils.businessStatusLegacyDir;
                        }
                    }

                    // An existing file with the same name counts as already saved. Its path
                    // becomes completePath and the share screen opens without saving again.
                    File destPath = new File(directory, activity.fileName);
                    if (destPath.exists()) {
                        String path = destPath.toString();
                        Intrinsics.checkNotNullExpressionValue(path, "destPath.toString()");
                        activity.completePath = path;
                        activity.openShareScreen();
                    } else {
                        // The normal path shows an ad before saving. If that throws any
                        // RuntimeException, including NullPointerException, the status is saved
                        // directly so the tap still saves the file.
                        try {
                            activity.showAdAndSave();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            activity.saveStatus();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            activity.saveStatus();
                        }
                    }
                }
                break;
            }
            // Kind 7 requires at least one of the four interest flags before leaving the interest
            // screen.
            case 7: {
                UserInterestActivity activity = (UserInterestActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.waChecked && !activity.statusChecked && !activity.messagesChecked && !activity.instantChecked) {
                    Toast.makeText(activity, "Select Your Interest in App", Toast.LENGTH_SHORT).show();
                } else {
                    SignalPreference preference = activity.signalPreference;
                    if (preference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                    // Storing isInterest as true records that the choice was made. apply writes it
                    // asynchronously before MainActivity starts.
                    SharedPreferences.Editor editor = preference.editor;
                    editor.putBoolean("isInterest", true);
                    editor.apply();
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP, so an existing MainActivity at the
                    // top of the stack is reused.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(mainIntent);
                    // The fade animations replace the default activity transition for this launch.
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
            }
            // Kind 8 logs the placement click to analytics, then starts the weekly purchase under
            // the business chat media product id.
            case 8: {
                AppCompatActivity activity = (ChatMediaBusinessActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUtilsKt.logAnalyticsEvent(activity, "ChatMedia_Placement_Click");
                String productLabel = activity.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(productLabel, "resources.getString(R.st…ng.recover_remove_weekly)");
                PurchaseUtils.purchase(activity, productLabel, "business_chat_media_prem_weekly");
                break;
            }
            // Kind 9 asks for confirmation before deleting the selected items in the fragment.
            case 9: {
                MelroLioFragment fragment = (MelroLioFragment) target;
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The static isPlaybackActive flag works as a guard shared by every instance of
                // the fragment: while it is true, further taps do nothing. It is set before the
                // dialog opens and cleared on every path here that does not show the dialog.
                if (!MelroLioFragment.isPlaybackActive) {
                    MelroLioFragment.isPlaybackActive = true;
                    // deleteMode must be true, meaning something is selected; otherwise the guard
                    // is released and the user is told to select first.
                    if (fragment.deleteMode) {
                        try {
                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached. The catch clears the guard so later taps work again.
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                            builder.setMessage(R.string.delete_message);
                            builder.setCancelable(false);
                            // The Delete and Cancel buttons get separate listeners built on the
                            // same fragment; the dialog cannot be dismissed by tapping outside, so
                            // one of them must be chosen.
                            builder.setPositiveButton(R.string.delete, new DialogClickListener(fragment, 1));
                            builder.setNegativeButton(R.string.cancel, new MelroLioCancelListener(fragment, 0));
                            builder.show();
                        } catch (IllegalStateException e) {
                            MelroLioFragment.isPlaybackActive = false;
                            e.printStackTrace();
                        }
                    } else {
                        MelroLioFragment.isPlaybackActive = false;
                        Toast.makeText(fragment.requireContext(), "Please Select First!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            // Kind 10 clears every chat selection in the WhatsApp chat list and hides the delete
            // bar.
            case 10: {
                WhatsAppFragment fragment = (WhatsAppFragment) target;
                int checkedCount = WhatsAppFragment.checkedCount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    fragment.needsRefresh = false;
                    int i = 0;
                    // The list is re-read on each pass, and every item's selected flag is set to
                    // FALSE rather than left null.
                    while (true) {
                        ArrayList<MessageItem2> chats = fragment.chats;
                        if (i >= chats.size()) {
                            break;
                        }
                        chats.get(i).selected = Boolean.FALSE;
                        i++;
                    }
                    RecyclerView.Adapter<?> adapter = fragment.whatsAppAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
                        throw null;
                    }
                    // One full notifyDataSetChanged redraws all rows after the flags change. The
                    // static checkedCount and allSelected are then reset, so counts shared by the
                    // fragment's instances match the cleared list.
                    adapter.notifyDataSetChanged();
                    WhatsAppFragment.checkedCount = 0;
                    WhatsAppFragment.allSelected = false;
                    ChatsFragmentBinding binding = fragment.binding;
                    // checkNotNull throws if the view binding has already been released, for
                    // example after the view is destroyed; the catch below only logs it.
                    Intrinsics.checkNotNull(binding);
                    binding.checkAll.setChecked(false);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deleteLayout.setVisibility(8);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Kind 11 moves the media view pager to page index 2 and logs the session ad count.
            case 11: {
                MediaFragment fragment = (MediaFragment) target;
                String appType = MediaFragment.appType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMediaBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.viewPager.setCurrentItem(2);
                Log.d("CLICKSCOUNT__3", String.valueOf(SignalAppController.sessionAdCount));
                break;
            }
            // Kind 12 clears all status selections, refreshes whichever adapter this tab uses and
            // hides the delete bar.
            case 12: {
                StatusFragment fragment = (StatusFragment) target;
                boolean pendingRefresh = StatusFragment.pendingRefresh;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i = 0;
                try {
                    while (true) {
                        pendingRefresh = StatusFragment.pendingRefresh;
                        // Statuses are read from the static StatusList on each pass, so the loop
                        // covers its current size. A null item fails checkNotNull and falls into
                        // the catch.
                        if (i >= StatusFragment.StatusList.getStatuses().size()) {
                            break;
                        }
                        Object item = StatusFragment.StatusList.getStatuses().get(i);
                        Intrinsics.checkNotNull(item);
                        ((MediaItem) item).isSelected = Boolean.FALSE;
                        i++;
                    }
                    fragment.chatSelected = false;
                    SavedBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.checkAll.setChecked(false);
                    BaseBundle arguments = fragment.getArguments();
                    // A section_number argument of 3 means this instance shows saved items and
                    // uses savedAdapter. A missing bundle or any other number uses
                    // showBothAdapter.
                    if (arguments != null && arguments.getInt("section_number") == 3) {
                        RecyclerView.Adapter<?> savedAdapter = fragment.savedAdapter;
                        if (savedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                            throw null;
                        }
                        savedAdapter.notifyDataSetChanged();
                    } else {
                        RecyclerView.Adapter<?> showBothAdapter = fragment.showBothAdapter;
                        if (showBothAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("showBothAdapter");
                            throw null;
                        }
                        showBothAdapter.notifyDataSetChanged();
                    }
                    // The static selectedCount and allSelected are reset after the adapter
                    // refresh, matching the cleared flags for every instance.
                    StatusFragment.selectedCount = 0;
                    StatusFragment.allSelected = false;
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // 8 is View.GONE, hiding the selection bar.
                    binding.deleteLayout.setVisibility(8);
                } catch (RuntimeException e) {
                    // Failures are logged under the fragment's own tag with an "LL Clear" prefix,
                    // and the screen is left as far as it got.
                    String logMessage = "LL Clear " + e.getMessage();
                    Log.e(fragment.tag, logMessage);
                    e.printStackTrace();
                }
                break;
            }
            // Kind 13 is the intro "next" button: it advances the pager, or finishes the intro
            // from the last page.
            case 13: {
                IntroActivity activity = (IntroActivity) target;
                int defaultIndex = IntroActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewPager pager = activity.viewPager;
                if (pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Pages are indexed 0 to 2. From page 2 the next index would be 3, which is above
                // 2, so the click is forwarded to textEnd and its own handler ends the intro.
                if (pager.getCurrentItem() + 1 > 2) {
                    View textEnd = activity.textEnd;
                    if (textEnd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("text_end");
                        throw null;
                    }
                    textEnd.performClick();
                } else {
                    ViewPager nextPager = activity.viewPager;
                    if (nextPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    if (nextPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // From page 0 or 1 the pager moves one page forward, for example from 1 to 2,
                    // with a smooth scroll because the second argument is true.
                    int nextItem = nextPager.getCurrentItem() + 1;
                    nextPager.setCurrentItem(nextItem, true);
                }
                break;
            }
        }
    }
}
