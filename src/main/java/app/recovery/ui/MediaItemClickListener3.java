/*
 * Handles a tap on an image or video tile. With no selection active, it opens DisplayMediaActivity
 * for the tapped file through the adapter's openIntent. During selection it toggles the tile's
 * selected state and the shared StatusFragment count. In both cases it then recounts unselected
 * items and reports all, some or none selected to the adapter's SelectAllCallback.
 */
package app.recovery.ui;

import android.content.Intent;
import android.view.View;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;

import app.fragments.StatusFragment;
import app.media.MediaItem;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemClickListener3 implements View.OnClickListener {
    public final ImageVideoAdapter adapter;
    public final int position;
    public final ImageVideoAdapter.ImageVideoViewHolder holder;

    public MediaItemClickListener3(ImageVideoAdapter adapter, int position, ImageVideoAdapter.ImageVideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {

        ImageVideoAdapter owner = adapter;
        SelectionController isSelectedListener = owner.isSelectedListener;
        List<MediaItem> file = owner.items;
        ImageVideoAdapter.ImageVideoViewHolder itemHolder = holder;

        try {
            // A count of zero or less means selection has ended, so the flag and controller are
            // reset before the tap is treated as a request to open the file.
            if (StatusFragment.selectedCount <= 0) {
                StatusFragment.allSelected = false;
                isSelectedListener.setSelectionMode(false);
                // pendingRefresh gates the launch: while it is true, taps do not open the viewer,
                // and this method sets it back to false only in its outer handler.
                if (!StatusFragment.pendingRefresh) {
                    StatusFragment.pendingRefresh = true;

                    try {
                        Intent intent = new Intent(itemHolder.itemView.getContext(), DisplayMediaActivity.class);
                        // The extras give the viewer the file's path, name, video flag and list
                        // position.
                        intent.putExtra("COMPLETE_PATH", file.get(position).path);
                        intent.putExtra("FILE_NAME", file.get(position).fileName);
                        intent.putExtra("MEDIA_TYPE", file.get(position).isVideo);
                        intent.putExtra("MEDIA_POSITION", position);
                        intent.putExtra("ADAPTER_POSITION", 3);
                        owner.openIntent(intent);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            } else {

                try {
                    boolean isSelectedItem = file.get(position).isSelected;
                    // Toggle example: with count 2, tapping a selected tile hides its overlay and
                    // drops the count to 1; tapping the last selected tile brings the count to 0
                    // and leaves selection mode. Tapping an unselected tile raises the count
                    // without calling setSelectionMode.
                    if (isSelectedItem) {

                        itemHolder.deleteCard.setVisibility(View.GONE);
                        file.get(position).isSelected = false;
                        --StatusFragment.selectedCount;
                        if (StatusFragment.selectedCount == 0) {
                            isSelectedListener.setSelectionMode(false);
                        }
                    } else {
                        itemHolder.deleteCard.setVisibility(View.VISIBLE);
                        file.get(position).isSelected = true;
                        ++StatusFragment.selectedCount;
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            try {
                StatusFragment.pendingRefresh = false;
                e.printStackTrace();
            } catch (IndexOutOfBoundsException nested) {
               nested.printStackTrace();
            }
        }

        ArrayList<MediaItem> unselected = new ArrayList<>();
        for (MediaItem item : file) {
            if (!item.isSelected) {
                unselected.add(item);
            }
        }

        SelectAllCallback selectedAllCallBack = owner.selectedAllCallBack;
        // An empty list also reaches this branch and is reported as all selected.
        if (unselected.isEmpty()) {
            selectedAllCallBack.setSelectAllState(true, true);
        } else if (unselected.size() == file.size()) {
            isSelectedListener.setSelectionMode(false);
            selectedAllCallBack.setSelectAllState(false, false);
        } else {
            selectedAllCallBack.setSelectAllState(false, true);
        }

    }
}
