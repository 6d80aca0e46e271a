/*
 * Starts selection mode on a long press in either the image list (kind 0) or the chat list (any
 * other kind). If no selection is active yet, the pressed row becomes the only selected item: the
 * shared count is set to 1, the started flag raised, the row's overlay shown and the selection bar
 * turned on. Whether or not that happened, it recounts the adapter's items and reports all, none
 * or some selected. It always returns true, so the press is consumed and Android does not also
 * deliver a click.
 */
package app.recovery.ui;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ChatSelectionListener;
import app.billing.ParcelRecord;
import app.billing.SelectionController;
import app.melrolio.MelroLioFragment;
import app.fragments.WhatsAppFragment;
import app.model.MessageItem2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatLongClickListener implements View.OnLongClickListener {
    /**
     * 0 picks the image branch; every other value falls to the chat branch, so a wrong kind
     * surfaces as a ClassCastException on the first long press.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;
    public final RecyclerView.Adapter host;

    /**
     * Stored as given; the holder, item and adapter must match the kind, as the casts in
     * onLongClick require.
     */
    public ChatLongClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, RecyclerView.Adapter adapter, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = parcelable;
        this.host = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.kind;
        RecyclerView.Adapter adapter = this.host;
        Parcelable parcelable = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;

        switch (i) {
            case 0:
                DeletedImageAdapter.ImageHolder imageHolder = (DeletedImageAdapter.ImageHolder) viewHolder;
                ParcelRecord image = (ParcelRecord) parcelable;
                DeletedImageAdapter imageAdapter = (DeletedImageAdapter) adapter;
                Intrinsics.checkNotNullParameter(imageHolder, "$this_with");
                Intrinsics.checkNotNullParameter(image, "$this_with$1");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                SelectionController selectionListener = imageAdapter.selectionListener;

                try {
                    // isSelectAll works here as the flag for a started selection: while it is set,
                    // a further long press changes nothing and only the recount below runs.
                    if (!MelroLioFragment.isSelectAll) {
                        // Set to 1, not incremented, because this press begins a new selection
                        // containing only this row.
                        MelroLioFragment.selectedCount = 1;
                        MelroLioFragment.isSelectAll = true;
                        imageHolder.deleteCard.setVisibility(View.VISIBLE);
                        image.isRead = true;
                        selectionListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }

                // Recount: for example 6 images after the first press leave 5 unselected, which
                // gives setSelectAllState(false, true); with a single image none are left
                // unselected, which gives (true, true).
                List<ParcelRecord> images = imageAdapter.items;
                ArrayList unselected = new ArrayList();
                for (Object element : images) {
                    if (!((ParcelRecord) element).isRead) {
                        unselected.add(element);
                    }
                }

                if (unselected.isEmpty()) {
                    imageAdapter.selectAll.setSelectAllState(true, true);
                } else if (unselected.size() == images.size()) {
                    // If every row is unselected, selection mode is switched off again.
                    selectionListener.setSelectionMode(false);
                    imageAdapter.selectAll.setSelectAllState(false, false);
                } else {
                    imageAdapter.selectAll.setSelectAllState(false, true);
                }
                return true;

            default:
                ChatAdapter.ChatViewHolder messageHolder = (ChatAdapter.ChatViewHolder) viewHolder;
                MessageItem2 parent7 = (MessageItem2) parcelable;
                ChatAdapter adapter3 = (ChatAdapter) adapter;
                Intrinsics.checkNotNullParameter(messageHolder, "$this_with");
                Intrinsics.checkNotNullParameter(parent7, "$this_with$1");
                Intrinsics.checkNotNullParameter(adapter3, "this$0");

                List<MessageItem2> l3 = adapter3.items;

                try {
                    // allSelected plays the same role for chats that isSelectAll plays for images.
                    boolean all_i = WhatsAppFragment.allSelected;
                    ChatSelectionListener controller1 = adapter3.selectionListener;

                    if (!all_i) {
                        // Starts the chat selection at exactly one, this row.
                        WhatsAppFragment.checkedCount = 1;

                        WhatsAppFragment.allSelected = true;
                        messageHolder.binding.llSelected.setVisibility(View.VISIBLE);
                        parent7.selected = true;
                        controller1.toggleSelectionBar(true);
                    }

                    // All selected calls selectAll, none calls resetSelection, and a partial
                    // selection calls deselectAll.
                    ArrayList selectedItems = new ArrayList();
                    Iterator iterator3 = l3.iterator();

                    while (iterator3.hasNext()) {
                        Object element = iterator3.next();
                        MessageItem2 parent3 = (MessageItem2) element;
                        Boolean unselected3 = parent3.selected;
                        if (Intrinsics.areEqual(unselected3, true)) {
                            selectedItems.add(element);
                        }
                    }

                    if (selectedItems.isEmpty()) {
                        controller1.resetSelection();
                    } else if (selectedItems.size() == l3.size()) {
                        controller1.selectAll();
                    } else {
                        selectedItems.size();
                        controller1.deselectAll();
                    }

                } catch (IndexOutOfBoundsException ex3) {
                    // Only IndexOutOfBoundsException is caught; the method still returns true
                    // after it.
                    ex3.printStackTrace();
                }
                return true;
        }
    }
}
