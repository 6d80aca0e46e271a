/*
 * Handles the confirm button of three dialogs, picking the work by the action code fixed at
 * construction and casting target to the activity that code expects. Code 0 deletes the file at a
 * DisplayMediaActivity's filePath. Codes 1 and 2 drop every selected row from an activity's
 * in-memory list and its RecyclerView adapter, hide the delete bar and reset the selection
 * statics. They then launch a continuation on the IO dispatcher with a new repository. Any other
 * code does nothing, and a target of the wrong type fails with ClassCastException at the cast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;

import app.chatlist.DeleteUserByNameContinuation;
import app.clicks.DeleteMessagesContinuation;
import app.fragments.StatusFragment;
import app.model.MessageItem;
import app.model.MessageItem2;
import app.model.MessagesRepository;
import app.model.UserRepository;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; only 0, 1 and 2 have cases.
     */
    public final int action;
    /**
     * Held as Object so one class can serve all three dialogs; each case casts it to the type that
     * its code needs.
     */
    public final Object target;

    /**
     * Takes the target first and the code second, the reverse of the field order.
     */
    public DialogClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                DisplayMediaActivity activity = (DisplayMediaActivity) target;
                // Throws NullPointerException, named after the captured outer instance, when
                // target is null, before any file work starts.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                File file = new File(activity.filePath);
                // If the file is already gone nothing happens and the activity stays open; only an
                // existing file leads to finish().
                if (file.exists()) {
                    // The boolean result of delete() is not read; finish() follows either way.
                    file.delete();
                    boolean pendingRefresh = StatusFragment.pendingRefresh;
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                MessagesActivity activity2 = (MessagesActivity) target;
                boolean deleteMode = MessagesActivity.deleteMode;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Cleared before the list is touched, so the flag is already reset even if a later
                // step throws.
                activity2.dialogShowing = false;
                // i2 walks the list by index and only moves past a row that is kept.
                int i2 = 0;
                // Removes every selected entry, then deletes them from storage in the background.
                while (true) {
                    ArrayList<MessageItem> arrayList = activity2.allMessages;
                    // A null list leaves through break and reaches the exception after the loop,
                    // so allMessages must be set before this dialog is confirmed.
                    if (arrayList == null) {
                        break;
                    } else if (i2 < arrayList.size()) {
                        ArrayList<MessageItem> arrayList2 = activity2.allMessages;
                        if (arrayList2 != null) {
                            if (Intrinsics.areEqual(arrayList2.get(i2).selected, Boolean.TRUE)) {
                                ArrayList<MessageItem> arrayList3 = activity2.allMessages;
                                if (arrayList3 != null) {
                                    // Removing at i2 shifts every later row down one place, so the
                                    // adapter is told of the removal at that position and then of
                                    // changed positions from there on.
                                    arrayList3.remove(i2);
                                    RecyclerView.Adapter<?> adapter = activity2.messagesAdapter;
                                    if (adapter != null) {
                                        adapter.notifyItemRemoved(i2);
                                        RecyclerView.Adapter<?> adapter2 = activity2.messagesAdapter;
                                        if (adapter2 != null) {
                                            ArrayList<MessageItem> arrayList4 = activity2.allMessages;
                                            if (arrayList4 != null) {
                                                adapter2.notifyItemRangeChanged(i2, arrayList4.size());
                                                // Stepping back cancels the i2++ below, so the row
                                                // that slid into i2 is checked next. Example: [A
                                                // selected, B selected, C] removes A at 0, rechecks
                                                // 0 and removes B, then keeps C at 0, moves to 1 and
                                                // leaves with [C].
                                                i2--;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                throw null;
                                            }
                                        } else {
                                            // Each null field ends in Kotlin's
                                            // UninitializedPropertyAccessException; the throw null
                                            // after it only tells Java that the call never
                                            // returns.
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
                            i2++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                    } else {
                        // Reached when the index passes the end of the list, that is after every
                        // selected row has been removed.
                        View view = activity2.deleteLayout;
                        if (view != null) {
                            // 8 is View.GONE, so the delete bar also gives up its layout space.
                            view.setVisibility(8);
                            // The static counts are reset before the background work starts, so
                            // the screen shows no selection while deletion may still be running.
                            MessagesActivity.selectedCount = 0;
                            MessagesActivity.selectAll = false;
                            MessagesRepository messagesRepository = new MessagesRepository(activity2);
                            // The continuation gets a fresh scope on Dispatchers.IO together with
                            // the activity and the new repository; launch returns at once and this
                            // method does not wait for it.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesContinuation(activity2, messagesRepository, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
                        throw null;
                    }
                }
                // Only reached through the break above, when allMessages is null.
                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                throw null;
            }
            case 2: {
                InstagramActivity activity3 = (InstagramActivity) target;
                boolean selectionMode = InstagramActivity.selectionMode;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Same steps as case 1, applied to allUsersArray and adapter, but this case clears
                // dialogBusy and later ends selectionMode rather than selectAll.
                activity3.dialogBusy = false;
                int i3 = 0;
                while (true) {
                    ArrayList<MessageItem2> arrayList5 = activity3.allUsersArray;
                    if (arrayList5 == null) {
                        break;
                    } else if (i3 < arrayList5.size()) {
                        ArrayList<MessageItem2> arrayList6 = activity3.allUsersArray;
                        if (arrayList6 != null) {
                            if (Intrinsics.areEqual(arrayList6.get(i3).selected, Boolean.TRUE)) {
                                ArrayList<MessageItem2> arrayList7 = activity3.allUsersArray;
                                if (arrayList7 != null) {
                                    // Same shift rule as in case 1: the removal moves later rows
                                    // down, and i3-- makes the loop recheck the current index.
                                    arrayList7.remove(i3);
                                    RecyclerView.Adapter<?> adapter3 = activity3.adapter;
                                    if (adapter3 != null) {
                                        adapter3.notifyItemRemoved(i3);
                                        RecyclerView.Adapter<?> adapter4 = activity3.adapter;
                                        if (adapter4 != null) {
                                            ArrayList<MessageItem2> arrayList8 = activity3.allUsersArray;
                                            if (arrayList8 != null) {
                                                adapter4.notifyItemRangeChanged(i3, arrayList8.size());
                                                i3--;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                            }
                            i3++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                    } else {
                        View view2 = activity3.deleteLayout;
                        if (view2 != null) {
                            view2.setVisibility(8);
                            InstagramActivity.selectedCount = 0;
                            InstagramActivity.selectionMode = false;
                            UserRepository userRepository = new UserRepository(activity3);
                            // Selection mode is switched off before launching;
                            // DeleteUserByNameContinuation receives the activity and a new
                            // UserRepository and runs on Dispatchers.IO.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteUserByNameContinuation(activity3, userRepository, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("deleteLayout");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                throw null;
            }
        }
    }
}
