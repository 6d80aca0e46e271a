/*
 * Runs one of twelve screen actions on a click, chosen by the integer kind fixed at construction
 * and applied to target, whose runtime class must match that kind. Kinds 0 and 1 share a media
 * file through a chooser. Kinds 3, 5, 10 and 11 switch a messages screen to its deleted-messages
 * tab and reload the list. The other kinds dismiss a dialog, go back, forward a click, start a
 * purchase or change a pager page. A kind outside 0 to 11 matches no case, and the click does
 * nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import app.binding.FragmentMediaBinding;
import app.binding.InstagramBinding;
import app.binding.MessagesActivityBinding;
import app.binding.MessengerBinding;
import app.billing.AppUtilsKt;
import app.billing.PurchaseUtils;
import app.fragments.ExitDialogFragment;
import app.fragments.MediaFragment;
import kotlin.jvm.internal.Intrinsics;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.io.File;

// Click listener shared by several screens; kind selects the action performed on target.
public final class CancelClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. It never changes after construction, so one instance
     * always performs the same action.
     */
    public final int kind;
    /**
     * Receiver of the action. Its expected class depends on kind, and a wrong pairing fails with a
     * ClassCastException on the first click.
     */
    public final Object target;

    public CancelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DisplayMediaActivity obj = (DisplayMediaActivity) target;
                // Throws when target is null, before any field of the activity is read.
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // One-shot guard: the flag is set before the intent is built and this listener
                // never clears it. Later clicks on the same activity are ignored, even when the
                // share failed.
                if (!obj.shareClicked) {
                    obj.shareClicked = true;
                    Intent shareIntent = null;
                    try {
                        // Installs a new VM policy built from an otherwise empty builder,
                        // replacing the process's previous VM policy before the share starts.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("*/*");
                        // Limits delivery to the single package named here, so the chooser only
                        // offers that package's share targets.
                        shareIntent.setPackage("com.whatsapp");
                        builder.detectFileUriExposure();
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, the same grant
                        // case 1 adds by name. It lets the receiver read the shared URI.
                        shareIntent.addFlags(1);
                        // On API 30 and above, the file is wrapped in a FileProvider content URI
                        // under the authority packageName + ".provider". On 29 and below,
                        // mediaPath is parsed directly as a URI string.
                        if (Build.VERSION.SDK_INT > 29) {
                            Uri uri = FileProvider.getUriForFile(obj.getApplicationContext(), obj.getPackageName() + ".provider", new File(obj.mediaPath));
                            shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        } else shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse(obj.mediaPath));
                        obj.startActivity(Intent.createChooser(shareIntent, "Share by using"));
                    } catch (RuntimeException e2) {
                        e2.printStackTrace();
                        Log.e("Exception", "Exception: " + e2.getMessage());
                    }
                }
                return;
            }
            case 1: {
                DownloadStatus obj = (DownloadStatus) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Same one-shot guard as case 0, but nothing here is inside a try, so a failing
                // getUriForFile throws out of onClick.
                if (!obj.shareClicked) {
                    obj.shareClicked = true;
                    // The provider authority is a fixed string here, while case 0 builds it from
                    // the runtime package name.
                    Uri contentUri = FileProvider.getUriForFile(obj, "com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.provider", new File(obj.filePath));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    obj.startActivity(Intent.createChooser(intent, "Share from!"));
                }
                return;
            }
            case 2: {
                Object obj = target;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 3: {
                boolean z = MessagesActivity.deleteMode;
                MessagesActivity obj = (MessagesActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                obj.updateTabIcons();
                // binding is a late-initialised property. Reading it before the activity sets it
                // throws a named exception here rather than a bare null dereference. The throw
                // null after it is unreachable and only satisfies the compiler.
                MessagesActivityBinding messagesActivityBinding = obj.binding;
                if (messagesActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Icons were reset by updateTabIcons first, so only the deleted-messages icon is
                // shown selected when loadMessages runs.
                messagesActivityBinding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_selected);
                obj.loadMessages();
                return;
            }
            case 4: {
                PremiumWeeklyActivity obj = (PremiumWeeklyActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Reuses the purchase button's own listener, so this click runs exactly what a tap
                // on that button would.
                obj.getBinding().purchaseButton.performClick();
                return;
            }
            case 5: {
                BusinessMessagesActivity obj = (BusinessMessagesActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Same order as case 3 for this screen: reset the icons, mark the deleted tab,
                // then rebuild the list.
                obj.resetTabIcons();
                MessagesActivityBinding messagesActivityBinding = obj.binding;
                if (messagesActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                messagesActivityBinding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_selected);
                obj.setupMessageList();
                return;
            }
            case 6: {
                ChatMediaBusinessActivity obj = ((ChatMediaBusinessActivity) target);
                Intrinsics.checkNotNullParameter(obj, "this$0");
                obj.onBackPressed();
                return;
            }
            case 7: {
                ChatMediaWhatsAppActivity obj = (ChatMediaWhatsAppActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // The analytics event is logged before the purchase starts, so it is recorded even
                // if the purchase flow fails.
                AppUtilsKt.logAnalyticsEvent(obj, "ChatMedia_Placement_Click");
                String recoverRemoveWeekly = obj.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(recoverRemoveWeekly, "resources.getString(R.st…ng.recover_remove_weekly)");
                // The product ID comes from a string resource, and the third argument is a fixed
                // label for this placement.
                PurchaseUtils.purchase(obj, recoverRemoveWeekly, "wa_chat_media_prem_weekly");
                return;
            }
            case 8: {
                ExitDialogFragment obj = (ExitDialogFragment) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // A DialogFragment has no dialog before it is created or after it is destroyed, so
                // the null check skips the dismiss instead of crashing.
                Dialog dialog2 = obj.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            }
            case 9: {
                MediaFragment obj = (MediaFragment) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentMediaBinding fragmentMediaBinding = obj.binding;
                // Unlike the activity cases, a null binding here throws a NullPointerException,
                // for example after the fragment's view has been destroyed.
                Intrinsics.checkNotNull(fragmentMediaBinding);
                // Zero-based index 4 selects the fifth page of the pager.
                fragmentMediaBinding.viewPager.setCurrentItem(4);
                // Only reads the static session ad counter for the log; the value is not changed.
                Log.d("CLICKSCOUNT__4", String.valueOf(SignalAppController.sessionAdCount));
                return;
            }
            case 10: {
                InstagramMessagesActivity obj = (InstagramMessagesActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Same reset, select and reload order as case 3.
                obj.setUnselectedIcons();
                InstagramBinding instagramActivityBinding = obj.binding;
                if (instagramActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                instagramActivityBinding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_selected);
                obj.setupMessageList();
                return;
            }
            case 11: {
                MessengerMessagesActivity obj = (MessengerMessagesActivity) target;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Same three steps as case 3, ending with loadMessages.
                obj.resetTabIcons();
                MessengerBinding instagramActivityBinding = obj.binding;
                if (instagramActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                instagramActivityBinding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_selected);
                obj.loadMessages();
                return;
            }
        }
    }
}
