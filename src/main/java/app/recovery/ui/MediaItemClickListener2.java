/*
 * Handles a tap on a document row. While a selection is active it toggles the row's mark, its
 * overlay and the shared count. Otherwise it leaves selection mode and opens the file through the
 * adapter, with a MIME type taken from the file extension. Either way it then recounts the
 * adapter's documents and reports all, none or some selected.
 */
package app.recovery.ui;

import android.view.View;
import android.webkit.MimeTypeMap;

import app.billing.ParcelRecord;
import app.billing.SelectionController;
import app.melrolio.MelroLioFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaItemClickListener2 implements View.OnClickListener {
    public final ParcelRecord record;
    public final DeletedDocumentAdapter.DeletedDocumentViewHolder holder;
    public final DeletedDocumentAdapter adapter;

    public MediaItemClickListener2(ParcelRecord parent, DeletedDocumentAdapter.DeletedDocumentViewHolder aHolder, DeletedDocumentAdapter adapter) {
        this.record = parent;
        this.holder = aHolder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParcelRecord dRecord = this.record;
        Intrinsics.checkNotNullParameter(dRecord, "$this_with");

        String path = dRecord.label;
        DeletedDocumentAdapter.DeletedDocumentViewHolder aHolder = this.holder;
        Intrinsics.checkNotNullParameter(aHolder, "$holder");
        DeletedDocumentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        List<ParcelRecord> list = adapter.documents;
        try {
            int i = MelroLioFragment.selectedCount;
            SelectionController selectionController = adapter.listener;

            // A positive shared count means selection mode is on, so the tap toggles this document
            // instead of opening it.
            if (i > 0) {
                if (dRecord.isRead) {
                    aHolder.deleteCard.setVisibility(View.GONE);
                    dRecord.isRead = false;
                    MelroLioFragment.selectedCount--;
                    // Removing the last mark switches selection mode off.
                    if (MelroLioFragment.selectedCount == 0) {
                        selectionController.setSelectionMode(false);
                    }
                } else {
                    aHolder.deleteCard.setVisibility(View.VISIBLE);
                    dRecord.isRead = true;
                    MelroLioFragment.selectedCount++;
                }
            } else {
                MelroLioFragment.isSelectAll = false;
                selectionController.setSelectionMode(false);
                // Forces the count to 0, which also clears any negative value.
                MelroLioFragment.selectedCount = 0;
                File file = new File(String.valueOf(path));
                // The extension is the text after the last dot of the file name, or empty when
                // there is no dot: report.pdf gives pdf, archive.tar.gz gives gz, and README gives
                // an empty string.
                String ext = file.getName().lastIndexOf('.') >= 0 ? file.getName().substring(file.getName().lastIndexOf('.') + 1) : "";
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                // Extensions with no known mapping, including the empty one, fall back to the
                // wildcard type.
                if (mime == null) {
                    mime = "*/*";
                }
                adapter.openFile(file, mime);
            }

            // Recount of unmarked documents: none unmarked reports (true, true), all unmarked
            // turns selection off and reports (false, false), and anything else reports (false,
            // true).
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (!((ParcelRecord) obj).isRead) {
                    arrayList.add(obj);
                }
            }

            if (arrayList.isEmpty()) {
                adapter.selectAllCallback.setSelectAllState(true, true);
                return;
            } else if (arrayList.size() == list.size()) {
                selectionController.setSelectionMode(false);
                adapter.selectAllCallback.setSelectAllState(false, false);
                return;
            } else {
                adapter.selectAllCallback.setSelectAllState(false, true);
                return;
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }
}
