/*
 * Handles clicks for two unrelated screens, chosen by mode: mode 0 submits the rating dialog on
 * MainActivity, and every other mode toggles selection of one audio item in an AudioAdapter list.
 * The three Object fields hold different types per mode and are cast in onClick, so the
 * constructor arguments must match the mode or a ClassCastException follows. The selection branch
 * reads and writes the static MelroLioFragment.selectedCount and isSelectAll, which every listener
 * shares, then reports the resulting select-all state through the adapter's callbacks.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.billing.ParcelRecord;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.billing.SignalPreference;
import app.melrolio.MelroLioFragment;
import app.recovery.ui.AudioAdapter;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MainActivityClickListener3 implements View.OnClickListener {
    /**
     * MainActivity for mode 0, otherwise the tapped ParcelRecord.
     */
    public final Object primary;

    public final int mode;
    /**
     * Ref.IntRef holding the chosen rating for mode 0, otherwise the item's AudioViewHolder.
     */
    public final Object secondary;
    /**
     * Dialog to dismiss for mode 0, otherwise the owning AudioAdapter.
     */
    public final Object tertiary;

    public MainActivityClickListener3(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) primary;
                Ref.IntRef ratingState = (Ref.IntRef) secondary;
                Dialog dialog = (Dialog) tertiary;
                // Cleared before the rating is checked, so a click with no star chosen also marks
                // the dialog closed even though it stays on screen.
                mainActivity.isRatingDialogOpen = false;
                int rating = ratingState.element;
                // The dialog stays open when no star is chosen and is dismissed for every other
                // rating; values outside 0 to 5 do nothing else.
                if (rating == 0) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
                    return;
                } else if (rating == 1 || rating == 2 || rating == 3) {
                    // Ratings 1 to 3 mark the user as rated and send feedback by email, while 4
                    // and 5 mark them as rated and open the app's store listing.
                    SignalPreference signalPreference = mainActivity.signalPreference;
                    signalPreference.setUserRated();
                    mainActivity.sendFeedbackEmail();
                } else if (rating == 4 || rating == 5) {
                    SignalPreference signalPreference = mainActivity.signalPreference;
                    signalPreference.setUserRated();
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages")));
                }
                dialog.dismiss();
                return;
            default:
                ParcelRecord parcelRecord = (ParcelRecord) primary;
                AudioAdapter.AudioViewHolder audioViewHolder = (AudioAdapter.AudioViewHolder) secondary;
                AudioAdapter audioAdapter = (AudioAdapter) tertiary;
                List<ParcelRecord> list = audioAdapter.items;
                try {
                    if (MelroLioFragment.selectedCount > 0) {
                        // Selection mode is active: toggle the tapped item
                        boolean isRead = parcelRecord.isRead;
                        // isRead serves as the selected flag here, and cardDeleted's visibility
                        // shows it: GONE when deselected, VISIBLE when selected.
                        View cardDeleted = audioViewHolder.cardDeleted;
                        if (isRead) {
                            cardDeleted.setVisibility(View.GONE);
                            parcelRecord.isRead = false;
                            // Deselecting keeps the count in step; for example, a count of 1 drops
                            // to 0 and selection mode is switched off.
                            int remaining = MelroLioFragment.selectedCount - 1;
                            MelroLioFragment.selectedCount = remaining;
                            if (remaining == 0) {
                                SelectionController selectionController = audioAdapter.audioAllItemsCallBack;
                                selectionController.setSelectionMode(false);
                            }
                        } else {
                            cardDeleted.setVisibility(View.VISIBLE);
                            parcelRecord.isRead = true;
                            MelroLioFragment.selectedCount = MelroLioFragment.selectedCount + 1;
                        }
                    } else {
                        // With nothing selected, the tap toggles no item; it only clears
                        // select-all, turns selection mode off and resets the count to 0.
                        MelroLioFragment.isSelectAll = false;
                        SelectionController selectionController = audioAdapter.audioAllItemsCallBack;
                        selectionController.setSelectionMode(false);
                        MelroLioFragment.selectedCount = 0;
                    }
                    Iterable iterable = list;
                    // Collects the items that are still unselected, so the select-all state can be
                    // judged from its size.
                    Collection destination = new ArrayList();

                    for (Object next : iterable) {
                        if (!((ParcelRecord) next).isRead) {
                            destination.add(next);
                        }
                    }

                    List filterTo = (List) destination;
                    boolean isEmpty = filterTo.isEmpty();
                    SelectAllCallback selectAllCallback = audioAdapter.audioSelectedCallBack;
                    // Arguments: all items selected, any item selected
                    if (isEmpty) {
                        // No unselected items means all are selected; an empty list also lands
                        // here and reports all as selected.
                        selectAllCallback.setSelectAllState(true, true);
                    } else if (filterTo.size() == list.size()) {
                        // Every item is unselected, so selection mode is switched off and nothing
                        // is reported as selected. For example, 5 items with 2 selected give 3
                        // unselected and fall through to (false, true).
                        SelectionController allItemsCallback = audioAdapter.audioAllItemsCallBack;
                        allItemsCallback.setSelectionMode(false);
                        selectAllCallback.setSelectAllState(false, false);
                    } else {
                        selectAllCallback.setSelectAllState(false, true);
                    }
                    return;
                } catch (IndexOutOfBoundsException e) {
                    // An IndexOutOfBoundsException is printed and the click ends without reporting
                    // a state.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
