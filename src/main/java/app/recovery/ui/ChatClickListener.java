/*
 * Handles a tap on a row in one of two lists, chosen by kind: 0 for an image list backed by
 * DeletedImageAdapter, 1 for a chat list backed by ChatAdapter. With no selection active, the tap
 * opens the item in a new screen through the adapter. With a selection active, the tap toggles the
 * row's mark, its overlay and a shared static counter. After either path it recounts the adapter's
 * items and reports all, none or some selected. The counters and flags are statics on
 * MelroLioFragment and WhatsAppFragment, so every listener for the same list reads and writes one
 * selection state.
 */
package app.recovery.ui;

import android.content.Intent;
import android.view.View;

import app.billing.ChatSelectionListener;
import app.billing.ParcelRecord;
import app.billing.SelectionController;
import app.binding.ChatItemBinding2;
import app.melrolio.MelroLioFragment;
import app.fragments.WhatsAppFragment;
import app.model.MessageItem2;
import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for an image row, 1 for a chat row; any other value makes
     * the click do nothing, since the switch has no default.
     */
    public final int kind;
    /**
     * Together with holder and owner this is held as Object and cast in onClick according to kind,
     * so a mismatched kind and object pair fails with ClassCastException on the first click, not
     * here at construction.
     */
    public final Object item;
    public final Object holder;
    public final Object owner;

    /**
     * The argument order differs from the field order: obj becomes item, obj1 becomes holder, obj2
     * becomes owner and i becomes kind.
     */
    public ChatClickListener(Object obj, Object obj1, Object obj2, int i) {
        this.kind = i;
        this.item = obj;
        this.holder = obj1;
        this.owner = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        final Object obj = this.owner;
        Object obj2 = this.holder;
        Object obj3 = this.item;
        switch (i2) {
            case 0:
                ParcelRecord image = (ParcelRecord) obj3;
                DeletedImageAdapter.ImageHolder holder = (DeletedImageAdapter.ImageHolder) obj2;
                DeletedImageAdapter adapter = (DeletedImageAdapter) obj;
                // Each check throws at once on a null argument, before any shared state is
                // touched.
                Intrinsics.checkNotNullParameter(image, "$this_with");
                Intrinsics.checkNotNullParameter(holder, "$this_with$1");
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                SelectionController selectionListener = adapter.selectionListener;
                try {

                    // A count of zero or less means no selection is active, so the tap opens the
                    // image instead of toggling it.
                    if (MelroLioFragment.selectedCount <= 0) {

                        try {
                            // Clears the select-all flag and turns selection mode off on the
                            // controller before opening, so the list is not left in selection
                            // mode.
                            MelroLioFragment.isSelectAll = false;
                            selectionListener.setSelectionMode(false);
                            boolean noRefresh = ChatMediaWhatsAppActivity.noRefresh;
                            // a media screen that is already opening blocks a second launch
                            if (!MelroLioFragment.isPlaybackActive) {
                                // Set before the launch so a second quick tap sees it and does
                                // nothing; within this file only the outer catch below clears it
                                // again.
                                MelroLioFragment.isPlaybackActive = true;
                                try {
                                    Intent startSlider = new Intent(holder.itemView.getContext(), DisplayMediaActivity.class);

                                    // Passes the record's label as the full path, text as the file
                                    // name and isStarred as the media type.
                                    startSlider.putExtra("COMPLETE_PATH", image.label);
                                    startSlider.putExtra("FILE_NAME", image.text);
                                    startSlider.putExtra("MEDIA_TYPE", image.isStarred);

                                    // The intent is handed to the adapter rather than started
                                    // here.
                                    adapter.launchWithAds(startSlider);

                                } catch (IndexOutOfBoundsException ex) {
                                    ex.printStackTrace();
                                }
                            }

                        } catch (IndexOutOfBoundsException ex) {
                            MelroLioFragment.isPlaybackActive = false;
                            ex.printStackTrace();
                        }


                    } else {

                        // In selection mode isRead is the row's selected mark: an unmarked row is
                        // marked, its delete overlay shown and the shared count raised by one.
                        if (!image.isRead) {
                            holder.deleteCard.setVisibility(View.VISIBLE);

                            image.isRead = true;
                            MelroLioFragment.selectedCount++;

                        } else {

                            // Unmarking lowers the count; when it reaches 0 selection mode is
                            // switched off, so the next tap opens media again.
                            holder.deleteCard.setVisibility(View.GONE);
                            image.isRead = false;

                            MelroLioFragment.selectedCount--;
                            if (MelroLioFragment.selectedCount == 0) {
                                selectionListener.setSelectionMode(false);
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }

                // Recounts from the list instead of trusting selectedCount. No unselected rows
                // means all are selected, all rows unselected means none, anything else is
                // partial. Example: 5 rows with 2 marked leave 3 unselected, so
                // setSelectAllState(false, true) is called.
                List<ParcelRecord> l = adapter.items;
                ArrayList unselected = new ArrayList();

                for (Object element : l) {
                    ParcelRecord parent = (ParcelRecord) element;
                    boolean z3 = parent.isRead;

                    if (!z3) {
                        unselected.add(element);
                    }
                }


                if (unselected.isEmpty()) {
                    adapter.selectAll.setSelectAllState(true, true);

                } else if (unselected.size() == l.size()) {
                    // With nothing selected, selection mode is turned off here as well, which also
                    // runs after the open path above.
                    selectionListener.setSelectionMode(false);
                    adapter.selectAll.setSelectAllState(false, false);
                } else {
                    adapter.selectAll.setSelectAllState(false, true);

                }
                return;

            case 1:
                // Chat branch: the same open-or-toggle pattern, driven by
                // WhatsAppFragment.checkedCount and the item's nullable selected flag.
                MessageItem2 parent2 = (MessageItem2) obj3;
                ChatAdapter.ChatViewHolder holder2 = (ChatAdapter.ChatViewHolder) obj2;
                ChatAdapter adapter2 = (ChatAdapter) obj;
                Intrinsics.checkNotNullParameter(parent2, "$this_with");
                // appType picks the target screen below: exactly "WhatsApp" opens
                // MessagesActivity, and any other value, null included, opens
                // BusinessMessagesActivity.
                String os = parent2.appType;
                Intrinsics.checkNotNullParameter(holder2, "$this_with$1");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");

                List<MessageItem2> l2 = adapter2.items;
                try {
                    int count = WhatsAppFragment.checkedCount;

                    ChatSelectionListener selectionListener2 = adapter2.selectionListener;

                    // A positive checkedCount means selection mode is on, so the tap toggles this
                    // chat rather than opening it.
                    if (count > 0) {
                        ChatItemBinding2 view0 = holder2.binding;
                        try {
                            // selected is a nullable Boolean; areEqual treats null like false, so
                            // a row with null becomes selected on tap.
                            if (Intrinsics.areEqual(parent2.selected, true)) {
                                view0.llSelected.setVisibility(View.GONE);
                                parent2.selected = Boolean.FALSE;

                                WhatsAppFragment.checkedCount--;

                                // Deselecting the last chat hides the selection bar.
                                if (WhatsAppFragment.checkedCount == 0) {
                                    selectionListener2.toggleSelectionBar(false);
                                }
                            } else {
                                view0.llSelected.setVisibility(View.VISIBLE);
                                parent2.selected = true;

                                WhatsAppFragment.checkedCount++;
                            }
                        } catch (IndexOutOfBoundsException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            Intent intent2 = null;
                            if (Intrinsics.areEqual(os, "WhatsApp")) {
                                intent2 = new Intent(holder2.itemView.getContext(), MessagesActivity.class);
                            } else {
                                intent2 = new Intent(holder2.itemView.getContext(), BusinessMessagesActivity.class);
                            }
                            // Resets the shared flag, bar and count before opening, so the list
                            // leaves selection mode.
                            WhatsAppFragment.allSelected = false;
                            selectionListener2.toggleSelectionBar(false);

                            WhatsAppFragment.checkedCount = 0;

                            intent2.putExtra("EXTRA_NAME", parent2.name);
                            intent2.putExtra("EXTRA_APP", os);
                            intent2.putExtra("EXTRA_DP", parent2.dp);
                            intent2.putExtra("EXTRA_ID", parent2.id);
                            // Intent.FLAG_ACTIVITY_SINGLE_TOP, so an
                            // instance already on top is reused rather than stacked. setFlags
                            // replaces any flags already set.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            // The intent is handed to the adapter instead of being started here.
                            adapter2.openWithAdFrequency(intent2);

                        } catch (IndexOutOfBoundsException ex3) {
                            ex3.printStackTrace();
                        }
                    }
                    // Runs after both branches. No selected chats calls resetSelection, all
                    // selected calls selectAll, and some calls deselectAll. Example: 4 chats with
                    // all 4 selected calls selectAll.
                    try {
                        ArrayList selectedItems = new ArrayList();
                        Iterator iterator2 = l2.iterator();


                        while (iterator2.hasNext()) {
                            Object element = iterator2.next();
                            MessageItem2 parent7 = (MessageItem2) element;
                            Boolean unselected2 = parent7.selected;
                            if (Intrinsics.areEqual(unselected2, true)) {
                                selectedItems.add(element);
                            }
                        }
                        if (selectedItems.isEmpty()) {
                            adapter2.selectionListener.resetSelection();

                        } else if (selectedItems.size() == l2.size()) {
                            adapter2.selectionListener.selectAll();

                        } else {
                            selectedItems.size();
                            adapter2.selectionListener.deselectAll();

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                } catch (Exception ex2) {
                    // Catches any other exception from the toggle or open steps that the inner
                    // IndexOutOfBoundsException handlers let through; the click is then silently
                    // dropped.
                    ex2.printStackTrace();
                }
                return;
        }
    }
}
