/*
 * Handles long presses that start multi-select in four list screens, chosen by kind: audio
 * records, two uses of the clicks MessagesAdapter tied to MessagesActivity, and the chatlist
 * MessagesAdapter tied to InstagramMessagesActivity. While a screen's static select flag is false,
 * a press marks the pressed item, sets that screen's count to 1, shows the row overlay and
 * switches the SelectionController on. Every press then counts unselected items in the adapter's
 * list, tells its SelectAllCallback whether all, some or none are selected, and returns true to
 * consume the press.
 */
package app.recovery.ui;

import android.media.MediaPlayer;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;

import app.billing.ParcelRecord;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.clicks.MessagesAdapter;
import app.melrolio.MelroLioFragment;
import app.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

public final class LongPressHandler implements View.OnLongClickListener {
    /**
     * 0 is audio and 2 is the Instagram list; 1 and every value outside 0 to 2 run the same
     * MessagesActivity steps.
     */
    public final int kind;
    /**
     * The role depends on kind: for kind 0, target is the AudioAdapter and host is its view
     * holder; for the other kinds, target is the view holder and host is the adapter.
     */
    public final Object target;
    /**
     * The pressed item itself, so selection is set on this object directly rather than looked up
     * by position.
     */
    public final Parcelable extra;
    public final Object host;

    public LongPressHandler(Object target, Parcelable extra, Object host, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                AudioAdapter audioAdapter = (AudioAdapter) this.target;
                ParcelRecord item = (ParcelRecord) this.extra;
                AudioAdapter.AudioViewHolder audioHolder = (AudioAdapter.AudioViewHolder) this.host;
                SelectionController allItemsCallback = audioAdapter.audioAllItemsCallBack;
                // Once the screen's flag is set, a further long press changes nothing here and
                // only refreshes the select-all report below.
                try {
                    // If the adapter's static player exists and is playing, the adapter's release
                    // is called before selection starts; a null or idle player is left alone.
                    if (!MelroLioFragment.isSelectAll) {
                        MediaPlayer player = AudioAdapter.player;
                        if (player != null && player.isPlaying()) {
                            audioAdapter.release();
                        }

                        MelroLioFragment.selectedCount = 1;
                        MelroLioFragment.isSelectAll = true;
                        // Audio records use isRead as their selection flag, so the recount below
                        // treats isRead false as unselected.
                        item.isRead = true;
                        allItemsCallback.setSelectionMode(true);
                        audioHolder.cardDeleted.setVisibility(View.VISIBLE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                // Example: 6 records all marked isRead give an empty unselected list and (true,
                // true); none marked gives 6 of 6 unselected, which switches selection mode off
                // and reports (false, false).
                List<ParcelRecord> items = audioAdapter.items;
                ArrayList<ParcelRecord> unselected = new ArrayList<>();
                for (ParcelRecord record : items) {
                    if (!record.isRead) {
                        unselected.add(record);
                    }
                }

                SelectAllCallback selectedCallback = audioAdapter.audioSelectedCallBack;
                if (unselected.isEmpty()) {
                    selectedCallback.setSelectAllState(true, true);
                } else if (unselected.size() == items.size()) {
                    allItemsCallback.setSelectionMode(false);
                    selectedCallback.setSelectAllState(false, false);
                } else {
                    selectedCallback.setSelectAllState(false, true);
                }
                return true;
            }
            case 1: {
                MessagesAdapter.MessageViewHolder messageHolder = (MessagesAdapter.MessageViewHolder) this.target;
                MessageItem message = (MessageItem) this.extra;
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.host;
                SelectionController isSelectedListener = messagesAdapter.isSelectedListener;
                try {
                    // Shares MessagesActivity.selectAll and selectedCount with the default branch,
                    // so between these two kinds selection starts only once.
                    if (!MessagesActivity.selectAll) {
                        MessagesActivity.selectedCount = 1;
                        MessagesActivity.selectAll = true;
                        ((RelativeLayout) messageHolder.binding.deleteRl).setVisibility(View.VISIBLE);
                        // Here selected is a Boolean object, set to Boolean.TRUE and unboxed by
                        // the recount loop.
                        message.selected = Boolean.TRUE;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                ArrayList<MessageItem> unselected = new ArrayList<>();
                ArrayList<MessageItem> items = messagesAdapter.messages;
                for (MessageItem messageItem : items) {
                    if (!messageItem.selected) {
                        unselected.add(messageItem);
                    }
                }

                SelectAllCallback selectAllCallback = messagesAdapter.selectAllCallback;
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
            case 2: {
                app.chatlist.MessagesAdapter.MessageViewHolder messageHolder = (app.chatlist.MessagesAdapter.MessageViewHolder) this.target;
                MessageItem message = (MessageItem) this.extra;
                app.chatlist.MessagesAdapter instagramAdapter = (app.chatlist.MessagesAdapter) this.host;
                SelectionController isSelectedListener = instagramAdapter.isSelectedListener;
                try {
                    // Instagram messages track selection through InstagramMessagesActivity
                    // statics, separate from MessagesActivity, and use the binding's container as
                    // the overlay.
                    if (!InstagramMessagesActivity.selectAllActive) {
                        InstagramMessagesActivity.selectedCount = 1;
                        InstagramMessagesActivity.selectAllActive = true;
                        ((RelativeLayout) messageHolder.binding.container).setVisibility(View.VISIBLE);
                        message.selected = Boolean.TRUE;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                ArrayList<MessageItem> unselected = new ArrayList<>();
                ArrayList<MessageItem> items = instagramAdapter.items;
                for (MessageItem messageItem : items) {
                    if (!messageItem.selected) {
                        unselected.add(messageItem);
                    }
                }

                // Same three-way report as the other kinds, taken over the chatlist adapter's
                // items list.
                SelectAllCallback selectAllCallback = instagramAdapter.selectAllCallback;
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
            // Runs the same steps as kind 1, against the same MessagesActivity statics and adapter
            // fields.
            default: {
                MessagesAdapter.MessageViewHolder messageHolder = (MessagesAdapter.MessageViewHolder) this.target;
                MessageItem message = (MessageItem) this.extra;
                MessagesAdapter deletedAdapter = (MessagesAdapter) this.host;
                SelectionController isSelectedListener = deletedAdapter.isSelectedListener;
                try {
                    if (!MessagesActivity.selectAll) {
                        MessagesActivity.selectedCount = 1;
                        MessagesActivity.selectAll = true;
                        ((RelativeLayout) messageHolder.binding.deleteRl).setVisibility(View.VISIBLE);
                        message.selected = Boolean.TRUE;
                        isSelectedListener.setSelectionMode(true);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                ArrayList<MessageItem> unselected = new ArrayList<>();
                ArrayList<MessageItem> items = deletedAdapter.messages;
                for (MessageItem messageItem : items) {
                    if (!messageItem.selected) {
                        unselected.add(messageItem);
                    }
                }

                SelectAllCallback selectAllCallback = deletedAdapter.selectAllCallback;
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
