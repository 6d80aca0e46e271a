/*
 * Handles the positive button of several confirmation dialogs, with kind choosing the branch and
 * target being the screen that showed the dialog. Kinds 2, 3 and 6 walk the screen's list and
 * remove selected rows from it one by one, keeping the RecyclerView adapter in step. They then
 * hide the delete bar and launch a coroutine on the IO dispatcher for the stored deletion. Kind 4
 * deletes selected status files from disk and reloads the list, while kinds 0, 1 and 5 only clear
 * a dialog flag, in some cases after simulating a tap on a clear button.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;

import java.io.File;
import java.util.ArrayList;

import app.billing.MediaRecoveryUtils;
import app.binding.ChatsFragmentBinding;
import app.binding.InstaBinding;
import app.binding.InstagramBinding;
import app.binding.MessagesActivityBinding;
import app.binding.SavedBinding;
import app.chatlist.DeleteMessageByIdContinuation;
import app.clicks.DeleteMessagesContinuation;
import app.fragments.DeleteChatsContinuation;
import app.fragments.StatusFragment;
import app.fragments.WhatsAppFragment;
import app.media.LoadStatusViewModel;
import app.media.MediaItem;
import app.model.MessageItem;
import app.model.MessagesRepository;
import app.model.UserRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    // Selects which dialog confirmation this instance handles
    public final int kind;
    /**
     * The screen the dialog belongs to; onClick casts it to the type fixed by kind, so a kind
     * paired with the wrong screen type throws ClassCastException.
     */
    public final Object target;

    /**
     * The argument order here is (target, kind), while other listeners in this package take kind
     * first.
     */
    public DialogConfirmListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 0 to 6 each have a branch; any other kind falls out of the switch and does nothing.
     * The clicked button index is not read, so the same work runs whichever button this listener
     * is attached to.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        int position = 0;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisplayMediaActivity) target, "this$0");
                // Kind 0 clears the viewer's guard, so its delete button works again.
                ((DisplayMediaActivity) target).isDeleteDialogShown = false;
                return;
            case 1:
                boolean deleteMode = MessagesActivity.deleteMode;
                MessagesActivity messagesActivity = (MessagesActivity) target;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                MessagesActivityBinding messagesActivityBinding = messagesActivity.binding;
                if (messagesActivityBinding != null) {
                    // performClick runs the OnClickListener registered on llClear, so the
                    // activity's own clear handler does the work rather than this listener.
                    messagesActivityBinding.llClear.performClick();
                    messagesActivity.dialogShowing = false;
                    return;
                }
                // Reached only when binding is still null; the Kotlin helper throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                boolean businessSelectionMode = BusinessMessagesActivity.selectionMode;
                BusinessMessagesActivity businessMessagesActivity = (BusinessMessagesActivity) target;
                Intrinsics.checkNotNullParameter(businessMessagesActivity, "this$0");
                // The flag is cleared before the list walk, so it is reset even if a later null
                // field throws.
                businessMessagesActivity.isDeleteDialogShown = false;
                // The loop re-reads messages on every pass because rows are removed from it while
                // walking; it exits only through the return after the last index or through a
                // throw.
                while (true) {
                    ArrayList<MessageItem> users = businessMessagesActivity.messages;
                    if (users != null) {
                        // Once position reaches the current size, every row has been checked, so
                        // the delete bar is hidden and the stored deletion is started.
                        if (position >= users.size()) {
                            View view = businessMessagesActivity.deleteLayout;
                            if (view != null) {
                                view.setVisibility(8);
                                // The deletion runs in a new coroutine scope on the IO dispatcher,
                                // off the main thread. It receives the activity and a fresh
                                // MessagesRepository after the in-memory list has already been
                                // pruned.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesContinuation(businessMessagesActivity, new MessagesRepository(businessMessagesActivity), null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
                            throw null;
                        }
                        ArrayList<MessageItem> currentUsers = businessMessagesActivity.messages;
                        if (currentUsers != null) {
                            // A selected flag of null counts as not selected, because areEqual
                            // compares against Boolean.TRUE rather than unboxing.
                            if (Intrinsics.areEqual(currentUsers.get(position).selected, Boolean.TRUE)) {
                                ArrayList<MessageItem> editableUsers = businessMessagesActivity.messages;
                                if (editableUsers != null) {
                                    // The row is removed by index, so later rows shift down by
                                    // one.
                                    editableUsers.remove(position);
                                    RecyclerView.Adapter adapter = businessMessagesActivity.messageAdapter;
                                    if (adapter != null) {
                                        adapter.notifyItemRemoved(position);
                                        RecyclerView.Adapter rangeAdapter = businessMessagesActivity.messageAdapter;
                                        if (rangeAdapter != null) {
                                            ArrayList<MessageItem> remainingUsers = businessMessagesActivity.messages;
                                            if (remainingUsers != null) {
                                                // The range starts at the removed index and passes
                                                // the remaining list size as the item count, so rows
                                                // from that point on rebind.
                                                rangeAdapter.notifyItemRangeChanged(position, remainingUsers.size());
                                                // The decrement cancels the position++ below, so the
                                                // row that slid into this index is checked next. For
                                                // example, with [A sel, B sel, C], A is removed at 0
                                                // and position stays 0. B is then removed at 0, C is
                                                // checked at 0, and the loop ends at 1.
                                                position--;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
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
                            position++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                }
            case 3:
                int checkedCount = WhatsAppFragment.checkedCount;
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) target;
                Intrinsics.checkNotNullParameter(whatsAppFragment, "this$0");
                // hasLoaded is cleared before the walk, whatever the later steps do.
                whatsAppFragment.hasLoaded = false;
                // chats.size() is re-evaluated each pass, so the bound shrinks as rows are
                // removed.
                for (int index = 0; index < whatsAppFragment.chats.size(); index++) {
                    if (Intrinsics.areEqual(whatsAppFragment.chats.get(index).selected, Boolean.TRUE)) {
                        whatsAppFragment.chats.remove(index);
                        RecyclerView.Adapter chatsAdapter = whatsAppFragment.whatsAppAdapter;
                        if (chatsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
                            throw null;
                        }
                        chatsAdapter.notifyItemRemoved(index);
                        RecyclerView.Adapter chatsRangeAdapter = whatsAppFragment.whatsAppAdapter;
                        if (chatsRangeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whatsAppAdapter");
                            throw null;
                        }
                        chatsRangeAdapter.notifyItemRangeChanged(index, whatsAppFragment.chats.size());
                        // Stepping back one keeps the index on the row that moved into this slot;
                        // without it, a selected row directly after another selected row would be
                        // skipped.
                        index--;
                    }
                }
                ChatsFragmentBinding chatsFragmentBinding = whatsAppFragment.binding;
                // checkNotNull throws NullPointerException if the fragment's view binding has
                // already been released.
                Intrinsics.checkNotNull(chatsFragmentBinding);
                chatsFragmentBinding.deleteLayout.setVisibility(8);
                // checkedCount and allSelected are static, so resetting them here affects every
                // WhatsAppFragment instance.
                WhatsAppFragment.checkedCount = 0;
                WhatsAppFragment.allSelected = false;
                // requireContext throws IllegalStateException if the fragment is detached.
                // currentChatType is passed to DeleteChatsContinuation, which runs on the IO
                // dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteChatsContinuation(whatsAppFragment, whatsAppFragment.currentChatType, new UserRepository(whatsAppFragment.requireContext()), null));
                return;
            case 4:
                boolean refreshPending = StatusFragment.pendingRefresh;
                StatusFragment statusFragment = (StatusFragment) target;
                Intrinsics.checkNotNullParameter(statusFragment, "this$0");
                // pendingRefresh is static and is cleared before any file is touched.
                StatusFragment.pendingRefresh = false;
                // Whether any file deletion succeeded
                boolean deleted = false;
                // The deleted flag is set by any successful delete. A later failed delete does not
                // clear it, so the toast and the reload still follow.
                while (true) {
                    boolean stillPending = StatusFragment.pendingRefresh;
                    // The status list is static and shared, and its size is read again each pass
                    // because entries are removed during the walk.
                    if (position >= StatusFragment.StatusList.getStatuses().size()) {
                        break;
                    }
                    Object item = StatusFragment.StatusList.getStatuses().get(position);
                    // A null entry, or an entry with a null isSelected, throws
                    // NullPointerException from checkNotNull and ends the whole handler.
                    Intrinsics.checkNotNull(item);
                    Boolean selected = ((MediaItem) item).isSelected;
                    Intrinsics.checkNotNull(selected);
                    if (selected) {
                        // The folder depends on two choices. whatsAppName equal to "WhatsApp"
                        // picks the WhatsApp folders and any other value picks the business
                        // folders. SDK_INT above 29 (API 30 and up) picks the download folder, and
                        // otherwise the legacy folder is used.
                        File dir = Intrinsics.areEqual(MediaRecoveryUtils.whatsAppName, "WhatsApp")
                                ? Build.VERSION.SDK_INT > 29 ? MediaRecoveryUtils.whatsAppStatusDownloadDir : MediaRecoveryUtils.whatsAppStatusLegacyDir
                                : Build.VERSION.SDK_INT > 29 ? MediaRecoveryUtils.businessStatusDownloadDir : MediaRecoveryUtils.businessStatusLegacyDir;
                        Object nameItem = StatusFragment.StatusList.getStatuses().get(position);
                        Intrinsics.checkNotNull(nameItem);
                        String str = ((MediaItem) nameItem).fileName;
                        Intrinsics.checkNotNull(str);
                        // fileName is resolved as a child of the chosen folder; a null fileName
                        // throws NullPointerException before the file is built.
                        File file = new File(dir, str);
                        try {
                            if (file.exists()) {
                                // A missing file or a failed delete leaves the entry in the list
                                // and moves on to the next index.
                                if (file.delete()) {
                                    deleted = true;
                                    // The entry leaves the list only after the file is gone, so
                                    // the list and disk stay matched for this entry.
                                    StatusFragment.StatusList.getStatuses().remove(position);
                                    RecyclerView.Adapter savedAdapter = statusFragment.savedAdapter;
                                    if (savedAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                                        throw null;
                                    }
                                    savedAdapter.notifyItemRemoved(position);
                                    RecyclerView.Adapter savedRangeAdapter = statusFragment.savedAdapter;
                                    if (savedRangeAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedAdapter");
                                        throw null;
                                    }
                                    savedRangeAdapter.notifyItemRangeChanged(position, StatusFragment.StatusList.getStatuses().size());
                                    // The decrement offsets the position++ below, so the entry
                                    // that shifted into this index is examined next.
                                    position--;
                                }
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    position++;
                }
                // The reload runs only if at least one delete succeeded; it reads the same
                // whatsAppName that chose the folder.
                if (deleted) {
                    Toast.makeText(statusFragment.requireContext(), "Media Deleted Successfully!", Toast.LENGTH_SHORT).show();
                    LoadStatusViewModel loadStatusViewModel = statusFragment.loadStatusViewModel;
                    if (loadStatusViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadStatusViewModel");
                        throw null;
                    }
                    FragmentActivity requireActivity = statusFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    loadStatusViewModel.loadFiles(requireActivity, MediaRecoveryUtils.whatsAppName);
                }
                SavedBinding savedBinding = statusFragment.binding;
                Intrinsics.checkNotNull(savedBinding);
                // The delete bar is hidden and the static selection state is reset whether or not
                // anything was deleted.
                savedBinding.llDelete.setVisibility(8);
                StatusFragment.selectedCount = 0;
                StatusFragment.allSelected = false;
                return;
            case 5:
                boolean instagramSelectionMode = InstagramActivity.selectionMode;
                InstagramActivity instagramActivity = (InstagramActivity) target;
                Intrinsics.checkNotNullParameter(instagramActivity, "this$0");
                // dialogBusy is cleared before the simulated tap, so the clear handler already
                // sees it as false.
                instagramActivity.dialogBusy = false;
                InstaBinding instaBinding = instagramActivity.binding;
                if (instaBinding != null) {
                    // As in kind 1, performClick hands the clearing work to llClear's own
                    // listener.
                    instaBinding.llClear.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                boolean messagesSelectionMode = InstagramMessagesActivity.selectionMode;
                InstagramMessagesActivity instagramMessagesActivity = (InstagramMessagesActivity) target;
                Intrinsics.checkNotNullParameter(instagramMessagesActivity, "this$0");
                // pendingFlag is cleared first, before the walk over allUsersArray.
                instagramMessagesActivity.pendingFlag = false;
                while (true) {
                    ArrayList<MessageItem> messageUsers = instagramMessagesActivity.allUsersArray;
                    if (messageUsers != null) {
                        // While position is below the current size, rows are checked; otherwise
                        // the else branch finishes the handler.
                        if (position < messageUsers.size()) {
                            ArrayList<MessageItem> currentMessageUsers = instagramMessagesActivity.allUsersArray;
                            if (currentMessageUsers != null) {
                                if (Intrinsics.areEqual(currentMessageUsers.get(position).selected, Boolean.TRUE)) {
                                    ArrayList<MessageItem> editableMessageUsers = instagramMessagesActivity.allUsersArray;
                                    if (editableMessageUsers != null) {
                                        editableMessageUsers.remove(position);
                                        RecyclerView.Adapter messagesAdapter = instagramMessagesActivity.adapter;
                                        if (messagesAdapter != null) {
                                            messagesAdapter.notifyItemRemoved(position);
                                            RecyclerView.Adapter messagesRangeAdapter = instagramMessagesActivity.adapter;
                                            if (messagesRangeAdapter != null) {
                                                ArrayList<MessageItem> remainingMessageUsers = instagramMessagesActivity.allUsersArray;
                                                if (remainingMessageUsers != null) {
                                                    messagesRangeAdapter.notifyItemRangeChanged(position, remainingMessageUsers.size());
                                                    // Same index compensation as kind 2: the row that
                                                    // moved into this index is examined on the next
                                                    // pass.
                                                    position--;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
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
                                position++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                        } else {
                            InstagramBinding instagramBinding = instagramMessagesActivity.binding;
                            if (instagramBinding != null) {
                                instagramBinding.deleteLayout.setVisibility(8);
                                // selectedCount and selectAllActive are static, and the selection
                                // counters are reset before the background deletion is launched.
                                InstagramMessagesActivity.selectedCount = 0;
                                InstagramMessagesActivity.selectAllActive = false;
                                // DeleteMessageByIdContinuation runs on the IO dispatcher with the
                                // activity and a new MessagesRepository once the visible list has
                                // been pruned.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessageByIdContinuation(instagramMessagesActivity, new MessagesRepository(instagramMessagesActivity), null));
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
        }
    }
}
