/*
 * Runs the button actions of several confirmation dialogs. The constant action code picks both the
 * branch and the type that target is cast to: 0 BusinessMessagesActivity, 1 MelroLioFragment, 2
 * WhatsAppFragment, 3 StatusFragment, 4 InstagramMessagesActivity, 5 MessengerMessagesActivity,
 * and any other value UserMessengerActivity. Actions 0, 2, 3 and 4 clear a flag on the target and
 * then click its llClear view. Actions 1, 5 and the default walk the target's list and remove
 * selected entries, hide the delete layout and reset static selection counters. Action 5 and the
 * default then start a coroutine on the IO dispatcher.
 */
package app.clicks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ParcelRecord;
import app.binding.ChatsFragmentBinding;
import app.binding.InstagramBinding;
import app.binding.MessagesActivityBinding;
import app.binding.MessengerBinding;
import app.binding.UserMessengerBinding;
import app.melrolio.MelroLioFragment;
import app.fragments.MediaFragment;
import app.fragments.StatusFragment;
import app.fragments.WhatsAppFragment;
import app.messenger.adapter.DeleteMessageByIdJob;
import app.messenger.adapter.LoadUserMessagesCoroutine;
import app.model.MessageItem;
import app.model.MessagesRepository;
import app.model.UserRepository;

import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import java.io.File;
import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Fixed at construction and must match the runtime type of target. Each case casts target
     * without checking, so a mismatch throws ClassCastException.
     */
    public final int action;

    /**
     * Held as Object so one listener class can serve several screens. The case chosen by action
     * decides its type.
     */
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is never read. Attaching one instance to two buttons gives both
        // buttons the same behaviour.
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                // Action 0 is the negative button of the business delete dialog built in
                // BusinessMessagesClickListener.
                BusinessMessagesActivity businessMessagesActivity = (BusinessMessagesActivity) target;
                boolean businessSelection = BusinessMessagesActivity.selectionMode;
                // Throws if target is null, before any state changes. The same check opens every
                // case below.
                Intrinsics.checkNotNullParameter(businessMessagesActivity, "this$0");
                // Clearing the flag lets the next delete click open a fresh dialog. The llClear
                // click is then handed to that view's own listener.
                businessMessagesActivity.isDeleteDialogShown = false;
                MessagesActivityBinding binding = businessMessagesActivity.binding;
                if (binding != null) {
                    binding.llClear.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Action 1 deletes the stored files behind the checked items of the fragment's
                // allItems list.
                MelroLioFragment melroLioFragment = (MelroLioFragment) target;
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                Intrinsics.checkNotNullParameter(melroLioFragment, "this$0");
                // Cleared before the loop, so it stays false even if the loop throws partway.
                MelroLioFragment.isPlaybackActive = false;
                int index = 0;
                // Deletes the file of every checked item and drops it from the list
                while (true) {
                    // The list and its size are re-read on every pass because items are removed
                    // inside the loop. A null list throws UninitializedPropertyAccessException
                    // here.
                    ArrayList<ParcelRecord> allItems = melroLioFragment.allItems;
                    if (allItems != null) {
                        if (index < allItems.size()) {
                            ArrayList<ParcelRecord> checkedItems = melroLioFragment.allItems;
                            if (checkedItems == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            // isRead marks a checked item. Unchecked items are skipped, and index
                            // simply moves on.
                            if (checkedItems.get(index).isRead) {
                                // Only an appType equal to "WhatsApp" picks this folder. Any other
                                // value, null included, falls to the WhatsAppBusiness branch
                                // below.
                                if (Intrinsics.areEqual(MediaFragment.appType, "WhatsApp")) {
                                    // The path is the external files dir for "/MultiRecover", then
                                    // "/WhatsApp/", then the item's text. For text "a.jpg" that
                                    // gives <dir>/WhatsApp/a.jpg. getExternalFilesDir can return
                                    // null, and checkNotNull then throws instead of building a
                                    // path.
                                    File externalFilesDir = melroLioFragment.requireContext().getExternalFilesDir("/MultiRecover");
                                    Intrinsics.checkNotNull(externalFilesDir);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(externalFilesDir.getAbsolutePath());
                                    sb.append("/WhatsApp/");
                                    ArrayList<ParcelRecord> pathItems = melroLioFragment.allItems;
                                    if (pathItems != null) {
                                        sb.append(pathItems.get(index).text);
                                        File file = new File(sb.toString());
                                        // A RuntimeException from the file calls or from the list
                                        // update is logged below. The loop then carries on at the
                                        // next index.
                                        try {
                                            // The item leaves the list if its file is missing or
                                            // was deleted. A selected item whose file cannot be
                                            // deleted stays in the list, unselected.
                                            if (!file.exists() || file.delete()) {
                                                ArrayList<ParcelRecord> itemsToRemove = melroLioFragment.allItems;
                                                if (itemsToRemove == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                    throw null;
                                                }
                                                // The item is removed before the refresh call, so
                                                // removeItemsAndRefresh receives the already
                                                // shortened size.
                                                itemsToRemove.remove(index);
                                                ArrayList<ParcelRecord> remainingItems = melroLioFragment.allItems;
                                                if (remainingItems != null) {
                                                    melroLioFragment.removeItemsAndRefresh(index, remainingItems.size());
                                                    // Removing an item slides the next one into this
                                                    // index. Stepping back here and forward at the end
                                                    // of the pass re-checks that slot. With [A*, B*, C],
                                                    // where * means checked: A goes at 0 and index ends
                                                    // the pass at 0; B goes at 0 and index is again 0; C
                                                    // is kept; index becomes 1 and the loop stops.
                                                    index--;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                    throw null;
                                                }
                                            } else {
                                                pathItems.get(index).isRead = false;
                                            }
                                        } catch (RuntimeException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                        throw null;
                                    }
                                } else {
                                    // Same steps as the WhatsApp branch, but rooted at
                                    // "/WhatsAppBusiness/".
                                    File externalFilesDir = melroLioFragment.requireContext().getExternalFilesDir("/MultiRecover");
                                    Intrinsics.checkNotNull(externalFilesDir);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(externalFilesDir.getAbsolutePath());
                                    sb.append("/WhatsAppBusiness/");
                                    ArrayList<ParcelRecord> pathItems = melroLioFragment.allItems;
                                    if (pathItems != null) {
                                        sb.append(pathItems.get(index).text);
                                        File file = new File(sb.toString());
                                        try {
                                            if (!file.exists() || file.delete()) {
                                                ArrayList<ParcelRecord> itemsToRemove = melroLioFragment.allItems;
                                                if (itemsToRemove == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                    throw null;
                                                }
                                                // Matches the removal in the WhatsApp branch, so the
                                                // step back below is needed here too.
                                                itemsToRemove.remove(index);
                                                ArrayList<ParcelRecord> remainingItems = melroLioFragment.allItems;
                                                if (remainingItems != null) {
                                                    melroLioFragment.removeItemsAndRefresh(index, remainingItems.size());
                                                    index--;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                    throw null;
                                                }
                                            } else {
                                                pathItems.get(index).isRead = false;
                                            }
                                        } catch (RuntimeException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                        throw null;
                                    }
                                }
                            }
                            // Runs after every pass, including passes that removed an item, which
                            // is why a removal first steps index back.
                            index++;
                        } else {
                            // Reached once index passes the end of the list. At that point every
                            // checked item has either been removed or, when its file could not be
                            // deleted, unchecked.
                            View deleteLayout = melroLioFragment.deleteLayout;
                            if (deleteLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
                                throw null;
                            }
                            deleteLayout.setVisibility(View.GONE);
                            // These fields are static, so the reset applies across all
                            // MelroLioFragment instances.
                            MelroLioFragment.selectedCount = 0;
                            MelroLioFragment.isSelectAll = false;
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                }
            case 2:
                // Action 2, like action 0, only clears a flag and forwards a click to llClear.
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) target;
                int checkedCount = WhatsAppFragment.checkedCount;
                Intrinsics.checkNotNullParameter(whatsAppFragment, "this$0");
                whatsAppFragment.hasLoaded = false;
                ChatsFragmentBinding chatsFragmentBinding = whatsAppFragment.binding;
                // Unlike the other cases, a null binding here throws NullPointerException from
                // checkNotNull rather than UninitializedPropertyAccessException.
                Intrinsics.checkNotNull(chatsFragmentBinding);
                chatsFragmentBinding.llClear.performClick();
                return;
            case 3:
                StatusFragment statusFragment = (StatusFragment) target;
                boolean pendingRefresh = StatusFragment.pendingRefresh;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // pendingRefresh is static, so clearing it affects every StatusFragment instance.
                // llClear is a fragment field and throws if it has not been set.
                StatusFragment.pendingRefresh = false;
                View clearView = statusFragment.llClear;
                if (clearView != null) {
                    clearView.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("llClear");
                    throw null;
                }
            case 4:
                InstagramMessagesActivity instagramMessagesActivity = (InstagramMessagesActivity) target;
                boolean instagramSelection = InstagramMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(instagramMessagesActivity, "this$0");
                // Same pattern for the Instagram screen: pendingFlag is cleared before the llClear
                // click is forwarded.
                instagramMessagesActivity.pendingFlag = false;
                InstagramBinding instagramBinding = instagramMessagesActivity.binding;
                if (instagramBinding != null) {
                    instagramBinding.llClear.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                // Action 5 removes the selected messages of MessengerMessagesActivity from its
                // list and adapter, then launches DeleteMessageByIdJob.
                MessengerMessagesActivity messengerMessagesActivity = (MessengerMessagesActivity) target;
                boolean messengerSelection = MessengerMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(messengerMessagesActivity, "this$0");
                messengerMessagesActivity.isLoaded = false;
                int messageIndex = 0;
                // Removes every checked message from the list and the adapter
                while (true) {
                    ArrayList<MessageItem> messageList = messengerMessagesActivity.messages;
                    if (messageList != null) {
                        // The size is re-read each pass. When index reaches it, the else branch
                        // finishes the action.
                        if (messageIndex < messageList.size()) {
                            ArrayList<MessageItem> currentMessages = messengerMessagesActivity.messages;
                            if (currentMessages != null) {
                                // selected is compared with Boolean.TRUE, so a null value counts
                                // as unselected.
                                if (Intrinsics.areEqual(currentMessages.get(messageIndex).selected, Boolean.TRUE)) {
                                    ArrayList<MessageItem> messagesToUpdate = messengerMessagesActivity.messages;
                                    if (messagesToUpdate != null) {
                                        // The list is changed before the adapter is notified, so
                                        // the adapter sees the new size when it rebinds.
                                        messagesToUpdate.remove(messageIndex);
                                        RecyclerView.Adapter adapter = messengerMessagesActivity.adapter;
                                        if (adapter != null) {
                                            // notifyItemRemoved reports the single removal.
                                            // notifyItemRangeChanged then asks for a rebind from
                                            // that position, with the remaining list size passed
                                            // as the count.
                                            adapter.notifyItemRemoved(messageIndex);
                                            RecyclerView.Adapter rangeAdapter = messengerMessagesActivity.adapter;
                                            if (rangeAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                                throw null;
                                            }
                                            ArrayList<MessageItem> remainingMessages = messengerMessagesActivity.messages;
                                            if (remainingMessages != null) {
                                                rangeAdapter.notifyItemRangeChanged(messageIndex, remainingMessages.size());
                                                // Same step back as in action 1, so the message that
                                                // slid into this index is checked on the next pass.
                                                messageIndex--;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                        throw null;
                                    }
                                }
                                messageIndex++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                        } else {
                            // Runs once the walk is done: the delete layout is hidden and the
                            // static selectedCount and selectAll are reset before the job starts.
                            MessengerBinding messengerBinding = messengerMessagesActivity.binding;
                            if (messengerBinding != null) {
                                ((RelativeLayout) messengerBinding.deleteLayout).setVisibility(View.GONE);
                                MessengerMessagesActivity.selectedCount = 0;
                                MessengerMessagesActivity.selectAll = false;
                                MessagesRepository messagesRepository = new MessagesRepository(messengerMessagesActivity);
                                // DeleteMessageByIdJob gets the activity and a new
                                // MessagesRepository and runs in a fresh CoroutineScope on
                                // Dispatchers.IO. launch returns without waiting for it, and the
                                // returned Job is not kept.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessageByIdJob(messengerMessagesActivity, messagesRepository, null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                }
            default:
                // Any action outside 0 to 5 lands here. A target of another type then throws
                // ClassCastException.
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) target;
                boolean userSelection = UserMessengerActivity.selectionActive;
                Intrinsics.checkNotNullParameter(userMessengerActivity, "this$0");
                // adLoaded is cleared before the list walk. It stays cleared even if the walk
                // throws.
                userMessengerActivity.adLoaded = false;
                int userIndex = 0;
                // messages is read directly, without the null checks of action 5. The size is
                // re-read each pass because of the removals.
                while (userIndex < userMessengerActivity.messages.size()) {
                    // As in action 5, a null selected value counts as unselected.
                    if (Intrinsics.areEqual(userMessengerActivity.messages.get(userIndex).selected, Boolean.TRUE)) {
                        userMessengerActivity.messages.remove(userIndex);
                        RecyclerView.Adapter userAdapter = userMessengerActivity.messagesAdapter;
                        if (userAdapter != null) {
                            userAdapter.notifyItemRemoved(userIndex);
                            RecyclerView.Adapter rangeUserAdapter = userMessengerActivity.messagesAdapter;
                            if (rangeUserAdapter != null) {
                                rangeUserAdapter.notifyItemRangeChanged(userIndex, userMessengerActivity.messages.size());
                                // Steps back so the message that slid into this index is checked
                                // next, as in actions 1 and 5.
                                userIndex--;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                            throw null;
                        }
                    }
                    userIndex++;
                }
                // Reached after every selected message has been removed from the list and the
                // adapter.
                UserMessengerBinding userMessengerBinding = userMessengerActivity.binding;
                if (userMessengerBinding != null) {
                    userMessengerBinding.deleteLayout.setVisibility(View.GONE);
                    UserMessengerActivity.selectedCount = 0;
                    // Both fields are static, so the cleared selection state holds across
                    // UserMessengerActivity instances.
                    UserMessengerActivity.selectionActive = false;
                    UserRepository userRepository = new UserRepository(userMessengerActivity);
                    // LoadUserMessagesCoroutine runs in its own scope on Dispatchers.IO with a new
                    // UserRepository. The dialog callback returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserMessagesCoroutine(userMessengerActivity, userRepository, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
