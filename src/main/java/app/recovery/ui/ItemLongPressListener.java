/*
 * Handles a long press on a list row by entering multi-select mode. The first long press marks the
 * pressed row selected, sets a shared static flag and count, shows the row's selection overlay and
 * switches the adapter's SelectionController on. Every press then rescans the adapter's list and
 * tells its SelectAllCallback whether all, some or none of the rows are selected. The two media
 * kinds share StatusFragment statics, while messages use UserMessengerActivity statics.
 */
package app.recovery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;

import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.fragments.StatusFragment;
import app.media.MediaItem;
import app.messenger.adapter.UserMessagesAdapter;
import app.model.MessageItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-press handler for three adapters. kind 0 is ImageVideoAdapter, kind 1 is MediaAdapter,
 * and any other value is UserMessagesAdapter. viewHolder and adapterRef must match kind, otherwise
 * the casts throw ClassCastException.
 */
public final class ItemLongPressListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView.Adapter adapterRef;
    /**
     * Adapter index captured when the listener was built and used only at press time, so if the
     * list has shifted since then it reaches a different row or throws.
     */
    public final int position;

    public ItemLongPressListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapterRef, int position, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.adapterRef = adapterRef;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns true, which consumes the press so Android does not also deliver a
        // click for it.
        switch (kind) {
            case 0: {
                ImageVideoAdapter.ImageVideoViewHolder imageHolder = (ImageVideoAdapter.ImageVideoViewHolder) this.viewHolder;
                ImageVideoAdapter imageAdapter = (ImageVideoAdapter) this.adapterRef;
                SelectionController isSelectedListener = imageAdapter.isSelectedListener;
                List<MediaItem> items = imageAdapter.items;
                try {
                    // Only the press that starts selection changes state; once allSelected is
                    // true, a further long press skips to the recount below. The flag and count
                    // are written before items.get, so an out-of-range position leaves them set
                    // and never reaches setSelectionMode(true).
                    if (!StatusFragment.allSelected) {
                        StatusFragment.selectedCount = 1;
                        StatusFragment.allSelected = true;
                        imageHolder.deleteCard.setVisibility(View.VISIBLE);
                        items.get(position).isSelected = true;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                // Unselected rows decide the report: with 4 rows and 1 selected, 3 remain, so the
                // partial branch sends (false, true).
                ArrayList<MediaItem> unselected = new ArrayList<>();
                for (MediaItem item : items) {
                    if (!item.isSelected) {
                        unselected.add(item);
                    }
                }

                SelectAllCallback selectedAllCallBack = imageAdapter.selectedAllCallBack;
                // An empty list also lands here, because it has no unselected rows, and is
                // reported as all selected.
                if (unselected.isEmpty()) {
                    selectedAllCallBack.setSelectAllState(true, true);
                } else if (unselected.size() == items.size()) {
                    isSelectedListener.setSelectionMode(false);
                    selectedAllCallBack.setSelectAllState(false, false);
                } else {
                    selectedAllCallBack.setSelectAllState(false, true);
                }
                return true;
            }
            case 1: {
                MediaAdapter.MediaViewHolder filesHolder = (MediaAdapter.MediaViewHolder) this.viewHolder;
                MediaAdapter filesAdapter = (MediaAdapter) this.adapterRef;
                SelectionController isSelectedListener = filesAdapter.isSelectedListener;
                List<MediaItem> items = filesAdapter.mediaList;
                try {
                    // Same start-of-selection step as kind 0, but on MediaAdapter.mediaList. It
                    // reads and writes the same StatusFragment statics, so both media adapters
                    // share one selection count.
                    if (!StatusFragment.allSelected) {
                        StatusFragment.selectedCount = 1;
                        StatusFragment.allSelected = true;
                        filesHolder.deleteCard.setVisibility(View.VISIBLE);
                        items.get(position).isSelected = true;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                ArrayList<MediaItem> unselected = new ArrayList<>();
                for (MediaItem item : items) {
                    if (!item.isSelected) {
                        unselected.add(item);
                    }
                }

                SelectAllCallback selectedAllCallBack = filesAdapter.selectedAllCallBack;
                if (unselected.isEmpty()) {
                    selectedAllCallBack.setSelectAllState(true, true);
                } else if (unselected.size() == items.size()) {
                    isSelectedListener.setSelectionMode(false);
                    selectedAllCallBack.setSelectAllState(false, false);
                } else {
                    selectedAllCallBack.setSelectAllState(false, true);
                }
                return true;
            }
            default: {
                UserMessagesAdapter.UserMessageViewHolder messageHolder = (UserMessagesAdapter.UserMessageViewHolder) this.viewHolder;
                UserMessagesAdapter messagesAdapter = (UserMessagesAdapter) this.adapterRef;
                SelectionController isSelectedListener = messagesAdapter.isSelectedListener;
                ArrayList<MessageItem2> items = messagesAdapter.arr;

                try {
                    // Messages keep their own static selection state in UserMessengerActivity,
                    // separate from the media count. Unlike the media branches, this catch takes
                    // any Exception.
                    if (!UserMessengerActivity.selectionActive) {
                        UserMessengerActivity.selectedCount = 1;
                        UserMessengerActivity.selectionActive = true;
                        messageHolder.binding.llSelected.setVisibility(View.VISIBLE);
                        items.get(position).selected = true;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList<MessageItem2> unselected = new ArrayList<>();
                for (MessageItem2 item : items) {
                    if (!item.selected) {
                        unselected.add(item);
                    }
                }

                // Same three-way report as the media branches, based on the selected field of
                // MessageItem2.
                SelectAllCallback selectAllCallback = messagesAdapter.selectedAllCallBack;
                if (unselected.isEmpty()) {
                    selectAllCallback.setSelectAllState(true, true);
                } else if (unselected.size() == items.size()) {
                    isSelectedListener.setSelectionMode(false);
                    selectAllCallback.setSelectAllState(false, false);
                } else {
                    selectAllCallback.setSelectAllState(false, true);
                }

                return true;
            }
        }
    }
}
