/*
 * Handles a tap on a voice-note row or a deleted-video row. The tap either toggles that row's
 * selection or, when nothing is selected, clears the select-all state and leaves selection mode.
 * For video rows that second path also opens DisplayMediaActivity. The constructor binds one
 * record, its view holder, its adapter and an action code, and onClick casts them back to the
 * adapter-specific types for that code. After each tap the adapter's whole list is rescanned and
 * SelectAllCallback is told whether all, some or none of the rows are marked.
 */
package app.recovery.ui;

import app.billing.ParcelRecord;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.melrolio.MelroLioFragment;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for voice-note rows (action 0) and deleted-video rows (any other action). Both use
 * the record's isRead flag as the selection mark and the static MelroLioFragment.selectedCount
 * as the shared counter.
 */
public final class MediaItemClickListener implements View.OnClickListener {
        public final ParcelRecord media;
        public final RecyclerView.ViewHolder viewHolder;
        public final RecyclerView.Adapter adapter;
        /**
         * Picks the branch in onClick: 0 expects VoiceNoteAdapter and its VoiceNoteViewHolder, and
         * any other value expects DeletedVideoAdapter and its VideoHolder. A mismatch between the
         * code and the objects passed fails with ClassCastException at click time.
         */
        public final int action;

        public MediaItemClickListener(ParcelRecord media, RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int action) {
            this.action = action;
            this.media = media;
            this.viewHolder = holder;
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View view) {
            switch( action)
            {
                case 0: {
                    final ParcelRecord media = (ParcelRecord)this.media;
                    VoiceNoteAdapter.VoiceNoteViewHolder itemHolder = (VoiceNoteAdapter.VoiceNoteViewHolder ) this.viewHolder;
                    VoiceNoteAdapter voiceNoteAdapter = (VoiceNoteAdapter)this.adapter;
                    // Each check throws if its value is null, before any selection state or
                    // counter changes.
                    Intrinsics.checkNotNullParameter(media, "$this_with");
                    Intrinsics.checkNotNullParameter(itemHolder, "$this_with$1");
                    Intrinsics.checkNotNullParameter(voiceNoteAdapter, "this$0");
                    List<ParcelRecord> voiceNotes = voiceNoteAdapter.voiceNotes;
                    try {
                        SelectionController deletedCallback = voiceNoteAdapter.deletedCallback;
                        // The shared counter decides the mode: above zero the tap toggles this
                        // row's mark and overlay, while at zero the tap only resets select-all and
                        // selection mode.
                        if (MelroLioFragment.selectedCount > 0) {
                            if (media.isRead) {
                                View deletedCard = itemHolder.deletedCard;
                                deletedCard.setVisibility(View.GONE);
                                media.isRead = false;
                                // Deselecting the last marked row ends selection mode, e.g. a
                                // count of 1 drops to 0 and setSelectionMode(false) is called.
                                --MelroLioFragment.selectedCount;
                                if (MelroLioFragment.selectedCount == 0) {
                                    deletedCallback.setSelectionMode(false);
                                }
                            } else {
                                // Showing the overlay, setting isRead and incrementing the counter
                                // happen together, so the counter tracks how many rows carry the
                                // mark.
                                itemHolder.deletedCard.setVisibility(View.VISIBLE);
                                media.isRead = true;
                                ++MelroLioFragment.selectedCount;
                            }

                        } else {

                            MelroLioFragment.isSelectAll = false;
                            deletedCallback.setSelectionMode(false);
                            MelroLioFragment.selectedCount = 0;
                        }

                        // Collect the items that are not selected
                        ArrayList<ParcelRecord> unselected = new ArrayList<>();
                        // The rescan reads the isRead marks of every record, including records the
                        // tap did not touch, so the reported state reflects the whole list.
                        for (ParcelRecord element : voiceNotes)
                        {
                            if (!element.isRead) {
                                unselected.add(element);
                            }
                        }

                        SelectAllCallback selectAllCallback = voiceNoteAdapter.selectAllCallback;
                        // If nothing is unselected (which includes an empty list), the state
                        // reported is all selected. If every row is unselected, selection mode
                        // also ends. Anything between, e.g. 2 unselected out of 5, reports (false,
                        // true).
                        if (unselected.isEmpty()) {
                            selectAllCallback.setSelectAllState(true, true);
                        } else if (unselected.size() == voiceNotes.size()) {
                            deletedCallback.setSelectionMode(false);
                            selectAllCallback.setSelectAllState(false, false);
                        } else {
                            selectAllCallback.setSelectAllState(false, true);
                        }

                    } catch (Exception e) {
                        // Any exception in this branch is printed and swallowed, so the click can
                        // end before the select-all state is updated.
                        e.printStackTrace();
                    }

                    break;
                }

                default: {
                    ParcelRecord data = (ParcelRecord) this.media;
                    DeletedVideoAdapter.VideoHolder holder = (DeletedVideoAdapter.VideoHolder) this.viewHolder;
                    DeletedVideoAdapter self = (DeletedVideoAdapter) this.adapter;
                    Intrinsics.checkNotNullParameter(data, "$this_with");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(self, "this$0");
                    List<ParcelRecord> items = self.items;
                    try {
                        SelectionController selectionListener = self.selectionListener;
                        // This is the same toggle as the voice-note branch, applied to
                        // DeletedVideoAdapter's items and the holder's deleteCard overlay.
                        if (MelroLioFragment.selectedCount > 0) {
                            if (data.isRead) {
                                View deleteCard = holder.deleteCard;
                                deleteCard.setVisibility(View.GONE);
                                data.isRead = false;
                                --MelroLioFragment.selectedCount;
                                if (MelroLioFragment.selectedCount == 0) {
                                    selectionListener.setSelectionMode(false);
                                }
                            } else {
                                holder.deleteCard.setVisibility(View.VISIBLE);
                                data.isRead = true;
                                ++MelroLioFragment.selectedCount;
                            }

                        } else {
                            try {
                                MelroLioFragment.isSelectAll = false;
                                selectionListener.setSelectionMode(false);
                                MelroLioFragment.selectedCount = 0;
                                // Open the media only once until the flag is cleared
                                if (!MelroLioFragment.isPlaybackActive) {
                                    // The flag is set before the launch so that a second tap
                                    // cannot open another screen. Nothing here clears it after a
                                    // successful launch, so later taps open media only once it is
                                    // reset outside this method.
                                    MelroLioFragment.isPlaybackActive = true;
                                    try {
                                        Intent intent = new Intent(holder.itemView.getContext(), DisplayMediaActivity.class);
                                        intent.putExtra("COMPLETE_PATH", data.label);
                                        intent.putExtra("FILE_NAME", data.text);
                                        // The extras carry label as the path, text as the file
                                        // name and isStarred as the media type, and launchWithAds
                                        // starts the intent.
                                        intent.putExtra("MEDIA_TYPE", data.isStarred);
                                        self.launchWithAds(intent);
                                    } catch (IndexOutOfBoundsException e) {
                                        // The inner handler catches an IndexOutOfBoundsException
                                        // raised while building or launching the intent, and it
                                        // leaves isPlaybackActive set to true.
                                        e.printStackTrace();
                                    }
                                }
                            } catch (IndexOutOfBoundsException ex) {
                                // This handler is reached only for an IndexOutOfBoundsException
                                // thrown by the selection calls before the launch. In that case it
                                // clears the flag so that a later tap can try again.
                                MelroLioFragment.isPlaybackActive = false;
                                ex.printStackTrace();
                            }


                        }

                        ArrayList<ParcelRecord> unselected = new ArrayList<>();
                        for (ParcelRecord element : items) {
                            if (!element.isRead) {
                                unselected.add(element);
                            }
                        }

                        SelectAllCallback selectAllCallback = self.selectAllCallback;
                        if (unselected.isEmpty()) {
                            selectAllCallback.setSelectAllState(true, true);
                        } else if (unselected.size() == items.size()) {
                            selectionListener.setSelectionMode(false);
                            selectAllCallback.setSelectAllState(false, false);
                        } else {
                            selectAllCallback.setSelectAllState(false, true);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        // Only IndexOutOfBoundsException is caught here, unlike the voice-note
                        // branch, so any other exception leaves onClick.
                        e.printStackTrace();
                    }
                    break;
                }

            }

        }
}
