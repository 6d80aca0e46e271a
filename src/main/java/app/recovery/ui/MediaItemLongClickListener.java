/*
 * Starts document selection on a long press. If no selection is active, the pressed row becomes
 * the one selected item and selection mode is turned on. It then recounts the adapter's documents
 * to set the select-all state, and returns true to consume the press.
 */
package app.recovery.ui;

import android.view.View;

import app.billing.ParcelRecord;
import app.billing.SelectionController;
import app.melrolio.MelroLioFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemLongClickListener implements View.OnLongClickListener {
    public final ParcelRecord record;
    public final DeletedDocumentAdapter.DeletedDocumentViewHolder holder;
    public final DeletedDocumentAdapter adapter;

    public MediaItemLongClickListener(ParcelRecord dRecord, DeletedDocumentAdapter.DeletedDocumentViewHolder aHolder, DeletedDocumentAdapter adapter) {
        this.record = dRecord;
        this.holder = aHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ParcelRecord dRecord = this.record;
        Intrinsics.checkNotNullParameter(dRecord, "$this_with");
        DeletedDocumentAdapter.DeletedDocumentViewHolder aHolder = this.holder;
        Intrinsics.checkNotNullParameter(aHolder, "$holder");
        DeletedDocumentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        List<ParcelRecord> l = adapter.documents;

        // While the flag is set, a later long press skips straight to the recount.
        if (!MelroLioFragment.isSelectAll) {

            try {
                // Starts the selection at exactly one, this document.
                MelroLioFragment.selectedCount = 1;
                MelroLioFragment.isSelectAll = true;
                dRecord.isRead = true;
                aHolder.deleteCard.setVisibility(View.VISIBLE);
                adapter.listener.setSelectionMode(true);

            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        }


        // Recount: for example 3 documents after the first press leave 2 unmarked, which reports
        // (false, true); with a single document none are unmarked, which reports (true, true).
        ArrayList arrayList = new ArrayList();
        for (Object obj : l) {
            if (!((ParcelRecord) obj).isRead) {
                arrayList.add(obj);
            }
        }

        SelectionController selectionController = adapter.listener;

        if (arrayList.isEmpty()) {
            adapter.selectAllCallback.setSelectAllState(true, true);

        } else if (arrayList.size() == l.size()) {
            // If no document is marked, selection mode is switched off again.
            selectionController.setSelectionMode(false);
            adapter.selectAllCallback.setSelectAllState(false, false);

        } else {

            adapter.selectAllCallback.setSelectAllState(false, true);

        }


        return true;
    }
}
