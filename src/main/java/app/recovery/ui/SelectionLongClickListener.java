/*
 * Long-press handler shared by three lists, chosen by kind: 0 for voice notes, 1 for videos, and
 * any other value for messenger messages. Each branch starts selection with the pressed row as the
 * only selected item when no selection is active. It then recounts its adapter's items and reports
 * all, none or some selected to that adapter's select-all callback. The voice-note and video
 * branches share the static count and flag on MelroLioFragment, the message branch uses its own on
 * MessengerMessagesActivity, and every branch returns true.
 */
package app.recovery.ui;

import android.media.MediaPlayer;
import android.os.Parcelable;
import android.view.View;

import app.billing.ParcelRecord;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.melrolio.MelroLioFragment;
import app.messenger.adapter.MessagesAdapter;
import app.model.MessageItem;
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionLongClickListener implements View.OnLongClickListener {

    public final int kind;
    /**
     * The roles of target and owner differ by branch: for kind 0 target is the adapter and owner
     * the holder, and for the other kinds target is the holder and owner the adapter.
     */
    public final Object target;
    public final Parcelable item;
    public final Object owner;

    /**
     * The argument order is target, item, owner, then kind.
     */
    public SelectionLongClickListener(Object obj, Parcelable parcelable, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.item = parcelable;
        this.owner = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj2 = this.owner;
        Parcelable parcelable = this.item;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoiceNoteAdapter audioAdapter = (VoiceNoteAdapter) obj;
                ParcelRecord record = (ParcelRecord) parcelable;
                VoiceNoteAdapter.VoiceNoteViewHolder audioHolder = (VoiceNoteAdapter.VoiceNoteViewHolder) obj2;
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                SelectionController audioSelection = audioAdapter.deletedCallback;
                List<ParcelRecord> audioItems = audioAdapter.voiceNotes;
                Intrinsics.checkNotNullParameter(record, "$this_with");
                Intrinsics.checkNotNullParameter(audioHolder, "$this_with$1");

                try {
                    if (!MelroLioFragment.isSelectAll) {
                        // stop a running preview before entering selection mode
                        MediaPlayer player = VoiceNoteAdapter.currentPlayer;
                        // Checked for null first because no player may exist; only a player that
                        // is currently playing is released.
                        if (player != null && player.isPlaying()) {
                            audioAdapter.releasePlayer();
                        }
                        // Starts the selection at exactly one, this voice note.
                        MelroLioFragment.selectedCount = 1;
                        MelroLioFragment.isSelectAll = true;
                        record.isRead = true;
                        audioSelection.setSelectionMode(true);
                        audioHolder.deletedCard.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ArrayList unselectedAudio;
                try {
                    unselectedAudio = new ArrayList();
                    for (Object audio : audioItems) {
                        if (!((ParcelRecord) audio).isRead) {
                            unselectedAudio.add(audio);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If the scan fails, the press is still consumed but the select-all state is
                    // left unchanged.
                    return true;
                }

                SelectAllCallback audioSelectAll = audioAdapter.selectAllCallback;
                try {
                    // Example: 4 voice notes with 1 marked leave 3 unselected, which reports
                    // (false, true).
                    if (unselectedAudio.isEmpty()) {
                        audioSelectAll.setSelectAllState(true, true);
                    } else if (unselectedAudio.size() == audioItems.size()) {
                        audioSelection.setSelectionMode(false);
                        audioSelectAll.setSelectAllState(false, false);
                    } else {
                        audioSelectAll.setSelectAllState(false, true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;

            case 1:
                // Video branch, with the holder in target and the adapter in owner.
                DeletedVideoAdapter.VideoHolder holder = (DeletedVideoAdapter.VideoHolder) obj;
                ParcelRecord parent = (ParcelRecord) parcelable;
                DeletedVideoAdapter fragment = (DeletedVideoAdapter) obj2;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(parent, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectionController selectionController = fragment.selectionListener;

                try {
                    // Same start-of-selection steps as the other branches, sharing
                    // MelroLioFragment's flag with the image and document lists.
                    if (!MelroLioFragment.isSelectAll) {
                        MelroLioFragment.selectedCount = 1;
                        MelroLioFragment.isSelectAll = true;
                        holder.deleteCard.setVisibility(View.VISIBLE);
                        parent.isRead = true;
                        selectionController.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }

                List<ParcelRecord> namedList = fragment.items;
                ArrayList unselected = new ArrayList();
                for (Object element : namedList) {
                    ParcelRecord it = (ParcelRecord) element;
                    if (!it.isRead) {
                        unselected.add(element);
                    }
                }
                // No unselected videos reports (true, true); all unselected turns selection off
                // and reports (false, false).
                if (unselected.isEmpty()) {
                    fragment.selectAllCallback.setSelectAllState(true, true);
                } else if (unselected.size() == namedList.size()) {
                    selectionController.setSelectionMode(false);
                    fragment.selectAllCallback.setSelectAllState(false, false);
                } else {
                    fragment.selectAllCallback.setSelectAllState(false, true);
                }
                return true;

            default:
                MessagesAdapter.MessageViewHolder messageBinding = (MessagesAdapter.MessageViewHolder) obj;
                MessageItem messageItem = (MessageItem) parcelable;
                MessagesAdapter messagesAdapter = (MessagesAdapter) obj2;
                Intrinsics.checkNotNullParameter(messageBinding, "$this_with");
                Intrinsics.checkNotNullParameter(messageItem, "$this_with$1");
                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");

                // Message branch, with its own static flag and count on MessengerMessagesActivity.
                SelectionController selectionController2 = messagesAdapter.isSelectedListener;

                try {
                    // This state is kept apart from the media lists, so a selection there does not
                    // block one here.
                    if (!MessengerMessagesActivity.selectAll) {

                        MessengerMessagesActivity.selectedCount = 1;
                        MessengerMessagesActivity.selectAll = true;
                        messageBinding.binding.deleteRl.setVisibility(View.VISIBLE);
                        messageItem.selected = true;
                        selectionController2.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }

                ArrayList<MessageItem> arrayList2 = messagesAdapter.items;
                ArrayList unselectedMessages = new ArrayList();
                Iterator iterator = arrayList2.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Boolean selected = ((MessageItem) element).selected;
                    // Throws if a message's selected is null, and nothing here catches it, so
                    // every message needs a non-null value before this scan.
                    Intrinsics.checkNotNull(selected);

                    if (!selected) {
                        unselectedMessages.add(element);
                    }
                }

                // The same three-way report as the other branches, sent to the messages adapter's
                // callback.
                if (unselectedMessages.isEmpty()) {
                    messagesAdapter.selectedAllCallBack.setSelectAllState(true, true);
                } else if (unselectedMessages.size() == arrayList2.size()) {
                    selectionController2.setSelectionMode(false);
                    messagesAdapter.selectedAllCallBack.setSelectAllState(false, false);
                } else {
                    messagesAdapter.selectedAllCallBack.setSelectAllState(false, true);
                }
                return true;
        }
    }
}
