/*
 * Routes a checkbox or switch toggle to one of nine screen-specific handlers, chosen by the
 * integer given at construction; the owner object is cast to the activity or fragment that matches
 * that integer. Cases 1, 4, 5, 6, 7 and the default share one select-all pattern. Checking marks
 * every list item selected, turns the screen's selection mode on and refreshes its adapter.
 * Unchecking clears the items unless the owner's guard flag is set, then counts unselected items
 * and clicks the screen's clear control when none remain. The handlers change static fields on the
 * screen classes as well as owner-instance fields, and most throw
 * UninitializedPropertyAccessException if the owner's list, adapter or binding is not yet
 * assigned.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RepeatTextBinding;
import app.binding.UserInterestBinding;
import app.billing.AppUtilsKt;
import app.billing.ParcelRecord;
import app.melrolio.MelroLioFragment;
import app.model.MessageItem;
import app.model.MessageItem2;

import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.activities.RepeatTextActivity;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** Checkbox listener shared by several screens; {@code listenerType} selects the screen's behaviour. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged: 0 to 7 each name one screen class, and any other
     * value falls through to the default branch for UserMessengerActivity.
     */
    public final int listenerType;

    /**
     * The screen this listener acts on. Its runtime type must match listenerType, because every
     * branch casts it without a type check and a mismatch ends in ClassCastException.
     */
    public final Object owner;

    /**
     * Stores both values as given; nothing is validated here, so a wrong owner/type pairing only
     * surfaces on the first toggle.
     */
    public CheckedChangeListener(Object owner, int listenerType) {
        this.listenerType = listenerType;
        this.owner = owner;
    }

    /**
     * Called by the framework on every check-state change, whether from the user or from code.
     * isChecked is the new state, and the compound button itself is not used by any branch.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int listenerType = this.listenerType;
        Object owner = this.owner;
        // Each case returns or breaks on its own, so exactly one screen's handler runs per toggle;
        // case 5 returns on every path and never falls into case 6.
        switch (listenerType) {
            // Notification toggle: only the checked state does anything, and unchecking leaves the
            // permission or access untouched.
            case 0:
                InsidePermissionsActivity permissionsActivity = (InsidePermissionsActivity) owner;
                Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
                if (isChecked) {
                    // API level 33 is where POST_NOTIFICATIONS became a runtime permission, so
                    // newer devices get the system permission prompt through the activity's
                    // registered launcher instead of leaving the app.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionsActivity.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    } else {
                        // Older devices have no such runtime permission, so the activity is sent
                        // to the screen built by buildNotificationListenerIntent for this app's
                        // own package name.
                        String packageName = permissionsActivity.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        permissionsActivity.startActivity(AppUtilsKt.buildNotificationListenerIntent(packageName));
                    }
                }
                // Unchecking reaches here directly, with no request made and no state changed.
                return;
            // Select-all toggle for MessagesActivity. Selection flags live on each MessageItem,
            // while the mode, count and select-all flags are static, so they are shared by every
            // instance of that activity.
            case 1:
                MessagesActivity messagesActivity = (MessagesActivity) owner;
                boolean messagesDeleteMode = MessagesActivity.deleteMode;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                // Checked means select everything: the count is set to the list size before the
                // loop, so for 5 messages selectedCount becomes 5 even though items are flagged
                // one by one afterwards.
                if (isChecked) {
                    MessagesActivity.deleteMode = true;
                    ArrayList<MessageItem> messages = messagesActivity.allMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    MessagesActivity.selectedCount = messages.size();
                    MessagesActivity.selectAll = true;
                    int index = 0;
                    // The list field is re-read and null-checked on each pass, so the bound
                    // follows whatever list the field holds at that moment. The Kotlin Intrinsics
                    // call always throws, so the following throw null is never reached.
                    while (true) {
                        ArrayList<MessageItem> current = messagesActivity.allMessages;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (index < current.size()) {
                            ArrayList<MessageItem> target = messagesActivity.allMessages;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            target.get(index).selected = Boolean.TRUE;
                            index++;
                            // The index is logged after the increment, so three items log " true
                            // 1", " true  2" and " true  3".
                            Log.e("isChecked", " true  " + index);
                        } else {
                            // One full refresh after the loop lets the list redraw every row with
                            // its new checkbox state.
                            RecyclerView.Adapter<?> adapter = messagesActivity.messagesAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    // Unchecking clears the items only when the activity's selectAllState is
                    // false. When it is true, the items keep their flags and only the count check
                    // below runs.
                    boolean selectAllState = messagesActivity.selectAllState;
                    if (!selectAllState) {
                        MessagesActivity.deleteMode = selectAllState;
                        int index = 0;
                        while (true) {
                            ArrayList<MessageItem> current = messagesActivity.allMessages;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            if (index < current.size()) {
                                ArrayList<MessageItem> target = messagesActivity.allMessages;
                                if (target == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                                target.get(index).selected = Boolean.FALSE;
                                index++;
                                Log.e("isChecked", " false  " + index);
                            } else {
                                // Count and select-all flag are reset only after every item has
                                // been cleared, so they stay in step with the item flags.
                                MessagesActivity.selectedCount = 0;
                                MessagesActivity.selectAll = false;
                                RecyclerView.Adapter<?> adapter = messagesActivity.messagesAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // Runs for both outcomes of the guard above, so the clear-control check sees
                    // the items as they are now, cleared or not.
                    ArrayList<MessageItem> messages = messagesActivity.allMessages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    // Collects items whose selected flag is false; the number selected is never
                    // stored here, only derived as list size minus this size.
                    ArrayList unselected = new ArrayList();
                    for (Object item : messages) {
                        MessageItem messageItem = (MessageItem) item;
                        Boolean selected = messageItem.selected;
                        // Every item's selected must be non-null: a null Boolean makes this Kotlin
                        // check throw NullPointerException, so items must be created with an
                        // explicit flag.
                        Intrinsics.checkNotNull(selected);
                        if (!selected.booleanValue()) {
                            unselected.add(item);
                        }
                    }
                    boolean isEmpty = unselected.isEmpty();
                    String tag = messagesActivity.tag;
                    // No unselected items means every item is still selected, as when the guard
                    // skipped clearing. An empty list also lands here, since it has nothing to
                    // collect, and the clear control's own click handler is triggered
                    // programmatically.
                    if (isEmpty) {
                        Log.e(tag, "In Empty: ");
                        ((LinearLayout) messagesActivity.findViewById(R.id.llClear)).performClick();
                    } else {
                        ArrayList<MessageItem> allMessages = messagesActivity.allMessages;
                        if (allMessages == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        // Only logging tells these apart: for 4 items with all 4 unselected it
                        // logs "In Full", and with 1 still selected it logs "In Else". Neither
                        // changes any state.
                        if (unselected.size() == allMessages.size()) {
                            Log.e(tag, "In Full: ");
                        } else {
                            Log.e(tag, "In Else: ");
                        }
                    }
                }
                return;
            // Repeat-text screen: any toggle, on or off, is forwarded as a click on the binding's
            // action button, so that button's handler decides what the new state means.
            case 2:
                RepeatTextActivity repeatTextActivity = (RepeatTextActivity) owner;
                Intrinsics.checkNotNullParameter(repeatTextActivity, "this$0");
                RepeatTextBinding repeatTextBinding = repeatTextActivity.binding;
                if (repeatTextBinding != null) {
                    repeatTextBinding.actionButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Interest screen: the new state is stored on the activity first, so it is recorded
            // even when the binding check below throws.
            case 3:
                UserInterestActivity userInterestActivity = (UserInterestActivity) owner;
                Intrinsics.checkNotNullParameter(userInterestActivity, "this$0");
                userInterestActivity.instantChecked = isChecked;
                if (isChecked) {
                    UserInterestBinding userInterestBinding = userInterestActivity.binding;
                    if (userInterestBinding != null) {
                        // 0 is View.VISIBLE. Unchecking never hides the button again; it only
                        // updates instantChecked.
                        userInterestBinding.btnOK.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Select-all toggle for BusinessMessagesActivity. It follows case 1, except that
            // checking and clearing leave no selected count or select-all flag behind, only the
            // static selectionMode and the item flags.
            case 4:
                BusinessMessagesActivity businessActivity = (BusinessMessagesActivity) owner;
                boolean businessSelectionMode = BusinessMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(businessActivity, "this$0");
                // The checked branch turns selectionMode on and marks every message selected
                // before the single adapter refresh.
                if (isChecked) {
                    BusinessMessagesActivity.selectionMode = true;
                    ArrayList<MessageItem> messages = businessActivity.messages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    messages.size();
                    int index = 0;
                    while (true) {
                        ArrayList<MessageItem> current = businessActivity.messages;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (index < current.size()) {
                            ArrayList<MessageItem> target = businessActivity.messages;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            target.get(index).selected = Boolean.TRUE;
                            index++;
                            Log.e("isChecked", " true  " + index);
                        } else {
                            RecyclerView.Adapter<?> adapter = businessActivity.messageAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    // The activity's selectAll field guards the clearing here; when it is true,
                    // items keep their flags and the clear check below may fire the clear control.
                    boolean selectAll = businessActivity.selectAll;
                    if (!selectAll) {
                        BusinessMessagesActivity.selectionMode = selectAll;
                        int index = 0;
                        while (true) {
                            ArrayList<MessageItem> current = businessActivity.messages;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            if (index < current.size()) {
                                ArrayList<MessageItem> target = businessActivity.messages;
                                if (target == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                                target.get(index).selected = Boolean.FALSE;
                                index++;
                                Log.e("isChecked", " false  " + index);
                            } else {
                                RecyclerView.Adapter<?> adapter = businessActivity.messageAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // Same recount as case 1: for 3 messages all cleared, unselected has 3 entries
                    // and "In Full" is logged, while an empty list clicks llClear.
                    ArrayList<MessageItem> messages = businessActivity.messages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    ArrayList unselected = new ArrayList();
                    for (Object item : messages) {
                        MessageItem messageItem = (MessageItem) item;
                        Boolean selected = messageItem.selected;
                        Intrinsics.checkNotNull(selected);
                        if (!selected.booleanValue()) {
                            unselected.add(item);
                        }
                    }
                    // A list with no unselected entries triggers the activity's clear control by a
                    // synthetic click, so that control must exist in the activity's layout or the
                    // cast throws.
                    boolean isEmpty = unselected.isEmpty();
                    String tag = businessActivity.TAG;
                    if (isEmpty) {
                        Log.e(tag, "In Empty: ");
                        ((LinearLayout) businessActivity.findViewById(R.id.llClear)).performClick();
                    } else {
                        ArrayList<MessageItem> allMessages = businessActivity.messages;
                        if (allMessages == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (unselected.size() == allMessages.size()) {
                            Log.e(tag, "In Full: ");
                        } else {
                            Log.e(tag, "In Else: ");
                        }
                    }
                }
                return;
            // Select-all toggle for MelroLioFragment over ParcelRecord items. Here isRead serves
            // as the per-item selection flag, deleteMode is an instance field, and the count and
            // select-all flags are static on the fragment class.
            case 5:
                MelroLioFragment fragment = (MelroLioFragment) owner;
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    // Instance-level deleteMode differs from cases 1, 4, 6 and 7, where the mode
                    // flag is static on the screen class.
                    fragment.deleteMode = true;
                    ArrayList<ParcelRecord> items = fragment.allItems;
                    if (items == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    // As in case 1, selectedCount takes the list size before any item is flagged,
                    // so 7 records give a count of 7.
                    MelroLioFragment.selectedCount = items.size();
                    MelroLioFragment.isSelectAll = true;
                    int index = 0;
                    while (true) {
                        ArrayList<ParcelRecord> current = fragment.allItems;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (index < current.size()) {
                            ArrayList<ParcelRecord> target = fragment.allItems;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            // ParcelRecord.isRead is a primitive boolean, so this list has no
                            // null-Boolean risk.
                            target.get(index).isRead = true;
                            index++;
                        } else {
                            // The fragment's own refresh method replaces a direct
                            // notifyDataSetChanged, so whatever that method does to the adapter
                            // runs once, after all records are flagged.
                            fragment.refreshAdapter();
                            return;
                        }
                    }
                } else {
                    // The fragment's allChecked field guards clearing in the same way as the guard
                    // flags in the other select-all cases.
                    boolean allChecked = fragment.allChecked;
                    if (!allChecked) {
                        fragment.deleteMode = allChecked;
                        int index = 0;
                        while (true) {
                            ArrayList<ParcelRecord> current = fragment.allItems;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            if (index < current.size()) {
                                ArrayList<ParcelRecord> target = fragment.allItems;
                                if (target == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                                target.get(index).isRead = false;
                                index++;
                            } else {
                                MelroLioFragment.selectedCount = 0;
                                MelroLioFragment.isSelectAll = false;
                                fragment.refreshAdapter();
                                break;
                            }
                        }
                    }
                    ArrayList<ParcelRecord> items = fragment.allItems;
                    if (items == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    ArrayList unselected = new ArrayList();
                    for (Object item : items) {
                        // A record counts as unselected when isRead is false, so after clearing,
                        // every record lands here.
                        if (!((ParcelRecord) item).isRead) {
                            unselected.add(item);
                        }
                    }
                    boolean isEmpty = unselected.isEmpty();
                    String tag = fragment.tag;
                    if (isEmpty) {
                        Log.e(tag, "In Empty: ");
                        // The fragment holds its clear control in a field rather than looking it
                        // up by id; a null field throws instead of clicking.
                        View clearView = fragment.clearLayout;
                        if (clearView != null) {
                            clearView.performClick();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("llClear");
                            throw null;
                        }
                    }
                    ArrayList<ParcelRecord> allItems = fragment.allItems;
                    if (allItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    // Both outcomes only log and return. With 2 records both cleared, 2 equals 2
                    // and "In Full" is logged.
                    if (unselected.size() == allItems.size()) {
                        Log.e(tag, "In Full: ");
                        return;
                    } else {
                        Log.e(tag, "In Else: ");
                        return;
                    }
                }
            // Select-all toggle for InstagramMessagesActivity over its allUsersArray list, with a
            // static selectionMode, selectedCount and selectAllActive.
            case 6:
                InstagramMessagesActivity instagramActivity = (InstagramMessagesActivity) owner;
                boolean instagramSelectionMode = InstagramMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(instagramActivity, "this$0");
                if (isChecked) {
                    InstagramMessagesActivity.selectionMode = true;
                    ArrayList<MessageItem> messages = instagramActivity.allUsersArray;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    InstagramMessagesActivity.selectedCount = messages.size();
                    InstagramMessagesActivity.selectAllActive = true;
                    int index = 0;
                    while (true) {
                        ArrayList<MessageItem> current = instagramActivity.allUsersArray;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (index < current.size()) {
                            ArrayList<MessageItem> target = instagramActivity.allUsersArray;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            target.get(index).selected = Boolean.TRUE;
                            index++;
                            Log.e("isChecked", " true  " + index);
                        } else {
                            RecyclerView.Adapter<?> adapter = instagramActivity.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    // The activity's isAllFiles field guards clearing; when true, items keep their
                    // flags and only the recount runs.
                    boolean selectAllEnabled = instagramActivity.isAllFiles;
                    if (!selectAllEnabled) {
                        InstagramMessagesActivity.selectionMode = selectAllEnabled;
                        int index = 0;
                        while (true) {
                            ArrayList<MessageItem> current = instagramActivity.allUsersArray;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            if (index < current.size()) {
                                ArrayList<MessageItem> target = instagramActivity.allUsersArray;
                                if (target == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                                target.get(index).selected = Boolean.FALSE;
                                index++;
                                Log.e("isChecked", " false  " + index);
                            } else {
                                // Reset happens after the clearing loop, so the static count
                                // returns to 0 only once no item is flagged.
                                InstagramMessagesActivity.selectedCount = 0;
                                InstagramMessagesActivity.selectAllActive = false;
                                RecyclerView.Adapter<?> adapter = instagramActivity.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    ArrayList<MessageItem> messages = instagramActivity.allUsersArray;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    ArrayList unselected = new ArrayList();
                    for (Object item : messages) {
                        MessageItem messageItem = (MessageItem) item;
                        Boolean selected = messageItem.selected;
                        Intrinsics.checkNotNull(selected);
                        if (!selected.booleanValue()) {
                            unselected.add(item);
                        }
                    }
                    // Same recount as the other list cases: no unselected items, which also covers
                    // an empty list, triggers the llClear click, and otherwise only a log line
                    // distinguishes all-unselected from partial.
                    boolean isEmpty = unselected.isEmpty();
                    String tag = instagramActivity.TAG;
                    if (isEmpty) {
                        Log.e(tag, "In Empty: ");
                        ((LinearLayout) instagramActivity.findViewById(R.id.llClear)).performClick();
                    } else {
                        int unselectedCount = unselected.size();
                        ArrayList<MessageItem> allMessages = instagramActivity.allUsersArray;
                        if (allMessages == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (unselectedCount == allMessages.size()) {
                            Log.e(tag, "In Full: ");
                        } else {
                            Log.e(tag, "In Else: ");
                        }
                    }
                }
                return;
            // Select-all toggle for MessengerMessagesActivity, mirroring case 6 with its own
            // messages list and static selectionMode, selectedCount and selectAll.
            case 7:
                MessengerMessagesActivity messengerActivity = (MessengerMessagesActivity) owner;
                boolean messengerSelectionMode = MessengerMessagesActivity.selectionMode;
                Intrinsics.checkNotNullParameter(messengerActivity, "this$0");
                if (isChecked) {
                    MessengerMessagesActivity.selectionMode = true;
                    ArrayList<MessageItem> messages = messengerActivity.messages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    MessengerMessagesActivity.selectedCount = messages.size();
                    MessengerMessagesActivity.selectAll = true;
                    int index = 0;
                    while (true) {
                        ArrayList<MessageItem> current = messengerActivity.messages;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (index < current.size()) {
                            ArrayList<MessageItem> target = messengerActivity.messages;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            target.get(index).selected = Boolean.TRUE;
                            index++;
                            Log.e("isChecked", " true  " + index);
                        } else {
                            RecyclerView.Adapter<?> adapter = messengerActivity.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                } else {
                    // hasSelection guards clearing: when it is true, the unchecked state leaves
                    // item flags and counters untouched before the recount.
                    boolean selectAllEnabled = messengerActivity.hasSelection;
                    if (!selectAllEnabled) {
                        MessengerMessagesActivity.selectionMode = selectAllEnabled;
                        int index = 0;
                        while (true) {
                            ArrayList<MessageItem> current = messengerActivity.messages;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                throw null;
                            }
                            if (index < current.size()) {
                                ArrayList<MessageItem> target = messengerActivity.messages;
                                if (target == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                                    throw null;
                                }
                                target.get(index).selected = Boolean.FALSE;
                                index++;
                                Log.e("isChecked", " false  " + index);
                            } else {
                                MessengerMessagesActivity.selectedCount = 0;
                                MessengerMessagesActivity.selectAll = false;
                                RecyclerView.Adapter<?> adapter = messengerActivity.adapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                                    throw null;
                                }
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    ArrayList<MessageItem> messages = messengerActivity.messages;
                    if (messages == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                        throw null;
                    }
                    ArrayList unselected = new ArrayList();
                    for (Object item : messages) {
                        MessageItem messageItem = (MessageItem) item;
                        Boolean selected = messageItem.selected;
                        Intrinsics.checkNotNull(selected);
                        if (!selected.booleanValue()) {
                            unselected.add(item);
                        }
                    }
                    // With 6 messages all cleared, unselected holds 6 and "In Full" is logged,
                    // while with none unselected the clear control is clicked.
                    boolean isEmpty = unselected.isEmpty();
                    String tag = messengerActivity.TAG;
                    if (isEmpty) {
                        Log.e(tag, "In Empty: ");
                        ((LinearLayout) messengerActivity.findViewById(R.id.llClear)).performClick();
                    } else {
                        int unselectedCount = unselected.size();
                        ArrayList<MessageItem> allMessages = messengerActivity.messages;
                        if (allMessages == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allUsersArray");
                            throw null;
                        }
                        if (unselectedCount == allMessages.size()) {
                            Log.e(tag, "In Full: ");
                        } else {
                            Log.e(tag, "In Else: ");
                        }
                    }
                }
                return;
            // Any listenerType outside 0 to 7 lands here, including negative values, and the owner
            // must then be a UserMessengerActivity holding MessageItem2 items.
            default:
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) owner;
                boolean messengerSelectionActive = UserMessengerActivity.selectionActive;
                Intrinsics.checkNotNullParameter(userMessengerActivity, "this$0");
                if (isChecked) {
                    userMessengerActivity.selectionMode = true;
                    // selectionMode is an instance field here, while selectedCount and
                    // selectionActive are static. The list is read directly with no uninitialized
                    // check, so a null list throws NullPointerException.
                    UserMessengerActivity.selectedCount = userMessengerActivity.messages.size();
                    UserMessengerActivity.selectionActive = true;
                    int index = 0;
                    // Unlike the other cases, the list is not re-checked on each pass; the bound
                    // still re-reads the field on every iteration.
                    while (index < userMessengerActivity.messages.size()) {
                        userMessengerActivity.messages.get(index).selected = Boolean.TRUE;
                        index++;
                        Log.e("isChecked", " true  " + index);
                    }
                    // The adapter is checked only after all items are flagged, so a missing
                    // adapter throws with the item flags already changed.
                    RecyclerView.Adapter<?> adapter = userMessengerActivity.messagesAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                        throw null;
                    }
                } else {
                    // allChecked guards clearing here; when it is true, items keep their selection
                    // and only the recount and clear-click logic below runs.
                    boolean allChecked = userMessengerActivity.allChecked;
                    String tag = userMessengerActivity.tag;
                    if (!allChecked) {
                        userMessengerActivity.selectionMode = false;
                        int index = 0;
                        while (index < userMessengerActivity.messages.size()) {
                            userMessengerActivity.messages.get(index).selected = Boolean.FALSE;
                            index++;
                            Log.e("isChecked", " false  " + index);
                        }
                        UserMessengerActivity.selectedCount = 0;
                        UserMessengerActivity.selectionActive = false;
                        RecyclerView.Adapter<?> adapter = userMessengerActivity.messagesAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("messengerAdapter");
                            throw null;
                        }
                    }
                    // The same list is scanned, and each MessageItem2 must carry a non-null
                    // selected flag or the Kotlin check throws.
                    ArrayList<MessageItem2> messages = userMessengerActivity.messages;
                    ArrayList unselected = new ArrayList();
                    for (Object item : messages) {
                        MessageItem2 messageItem = (MessageItem2) item;
                        Boolean selected = messageItem.selected;
                        Intrinsics.checkNotNull(selected);
                        if (!selected.booleanValue()) {
                            unselected.add(item);
                        }
                    }
                    // No unselected items, including an empty list, triggers a click on the clear
                    // control looked up by id in this activity.
                    if (unselected.isEmpty()) {
                        Log.e(tag, "In Empty: ");
                        ((LinearLayout) userMessengerActivity.findViewById(R.id.llClear)).performClick();
                        return;
                    } else if (unselected.size() == userMessengerActivity.messages.size()) {
                        // Reached when every item is unselected, for example 3 of 3 after
                        // clearing; like the partial case it only logs.
                        Log.e(tag, "In Full: ");
                        return;
                    } else {
                        Log.e(tag, "In Else: ");
                        return;
                    }
                }
        }
    }
}
