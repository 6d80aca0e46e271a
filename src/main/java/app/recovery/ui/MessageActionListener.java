/*
 * Handles a tap on a row in one of four lists chosen by the action code. Code 0 is status media
 * using StatusFragment's counter. Code 1 and every unmatched code use app.clicks.MessagesAdapter
 * with MessagesActivity's counter. Code 2 uses app.chatlist.MessagesAdapter with
 * InstagramMessagesActivity's counter. In each branch a static counter above zero turns the tap
 * into a toggle of the row's selection flag and delete overlay, and otherwise the tap opens a
 * screen for the row. Every branch then rescans its adapter's list and reports all, some or none
 * selected to SelectAllCallback. The constructors store references in generic fields that onClick
 * casts back, so the constructor used must match the action.
 */
package app.recovery.ui;

import app.binding.ChatDataHolder;
import app.binding.MessageItemBinding;
import app.billing.SelectAllCallback;
import app.billing.SelectionController;
import app.clicks.MessagesAdapter;
import app.fragments.StatusFragment;
import app.media.MediaItem;
import app.model.MessageItem;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class MessageActionListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds the MediaAdapter for action 0. Under the second constructor it holds the row's view
     * holder, which is used only for its Context.
     */
    public final Object adapter;
    /**
     * Holds the MediaItem for action 0, and the message adapter for every other action.
     */
    public final Object owner;
    /**
     * Holds a second MediaViewHolder for action 0, which supplies the launch Context, and the
     * MessageItem for every other action.
     */
    public final Object message;
    public final int position;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * Always produces an action-0 listener. itemHolder supplies the delete overlay, and holder
     * supplies the Context for the SwipeDownloadActivity intent.
     */
    public MessageActionListener(MediaItem item, MediaAdapter.MediaViewHolder itemHolder, MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder holder, int position) {
        this.action = 0;
        this.owner = item;
        this.viewHolder = (RecyclerView.ViewHolder) itemHolder;
        this.adapter = mediaAdapter;
        this.message = holder;
        this.position = position;
    }


    /**
     * Used for the message actions. The holder argument is stored in the adapter field and is read
     * back only as a view holder for its itemView Context.
     */
    public MessageActionListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, MessageItem message, RecyclerView.ViewHolder holder, int action) {
        super();
        this.action = action;
        this.owner = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.message = message;
        this.adapter = holder;
    }


    @Override
    public final void onClick(View view) {
        // Every branch casts its fields before null-checking them, so pairing the wrong
        // constructor with an action fails with ClassCastException.
        switch (this.action) {
            case 0: {
                MediaItem item = (MediaItem) this.owner;
                MediaAdapter.MediaViewHolder itemHolder = (MediaAdapter.MediaViewHolder) this.viewHolder;
                MediaAdapter mediaAdapter = (MediaAdapter) this.adapter;
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.message;
                int position = this.position;
                Intrinsics.checkNotNullParameter(itemHolder, "$this_with$1");
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // StatusFragment.selectedCount is static, so every action-0 listener reads and
                // updates the same count.
                int selectedCount = StatusFragment.selectedCount;
                SelectionController selectionListener = mediaAdapter.isSelectedListener;
                if (selectedCount > 0) {
                    // Selection mode: toggle this item
                    try {
                        Boolean selected = (Boolean) item.isSelected;
                        // isSelected must be non-null. A null flag throws here, and because only
                        // IndexOutOfBoundsException is caught, the click then ends without running
                        // the rescan below.
                        Intrinsics.checkNotNull(selected);
                        boolean isSelected = ((Boolean) selected).booleanValue();
                        View deleteCard = itemHolder.deleteCard;
                        if (!isSelected) {
                            deleteCard.setVisibility(View.VISIBLE);
                            item.isSelected = true;
                            ++StatusFragment.selectedCount;
                        } else {
                            deleteCard.setVisibility(View.GONE);
                            item.isSelected = false;
                            --StatusFragment.selectedCount;
                            if (StatusFragment.selectedCount == 0) {
                                // Deselecting the only selected item takes the count from 1 to 0,
                                // which ends selection mode.
                                selectionListener.setSelectionMode(false);
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // With no selection active, the tap opens SwipeDownloadActivity for this
                        // item instead of toggling it.
                        Intent intent = new Intent(holder.itemView.getContext(), SwipeDownloadActivity.class);
                        String path = item.path;
                        Boolean mediaType = item.isVideo;
                        intent.putExtra("COMPLETE_PATH", path);
                        intent.putExtra("FILE_NAME", item.fileName);
                        intent.putExtra("MEDIA_TYPE", mediaType);
                        intent.putExtra("MEDIA_POSITION", position);
                        // areEqual treats a null isVideo as not true, so ADAPTER_POSITION is 2
                        // only when isVideo is exactly true and is 1 otherwise.
                        if (Intrinsics.areEqual(mediaType, true)) {
                            intent.putExtra("ADAPTER_POSITION", 2);
                        } else {
                            intent.putExtra("ADAPTER_POSITION", 1);
                        }
                        // openWithAdFrequency performs the launch, so the intent is not started
                        // directly in this method.
                        mediaAdapter.openWithAdFrequency(intent);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                // The rescan runs after both the toggle path and the launch path, so the
                // select-all state is refreshed even when a screen was opened.
                List<MediaItem> items = mediaAdapter.mediaList;
                ArrayList<MediaItem> unselectedItems = new ArrayList<>();
                for (MediaItem element : items) {
                    // This loop is outside any try, so a null element or a null isSelected flag
                    // throws here and ends the click.
                    Intrinsics.checkNotNull(element);
                    Boolean selected = (Boolean) element.isSelected;
                    Intrinsics.checkNotNull(selected);
                    if (!((boolean) selected)) {
                        unselectedItems.add(element);
                    }
                }

                SelectAllCallback selectAllCallback = mediaAdapter.selectedAllCallBack;
                // For example, with 4 items and 1 selected, 3 are unselected. That is neither
                // empty nor 4, so the state becomes (false, true). An empty mediaList counts as
                // all selected.
                if (unselectedItems.isEmpty()) {
                    selectAllCallback.setSelectAllState(true, true);
                } else if (unselectedItems.size() == items.size()) {
                    selectionListener.setSelectionMode(false);
                    selectAllCallback.setSelectAllState(false, false);
                } else {
                    selectAllCallback.setSelectAllState(false, true);
                }
                break;
            }

            case 1: {
                // The row's flag is read and written through messages.get(position) rather than
                // through the stored MessageItem, so position must index the adapter's current
                // list.
                MessagesAdapter messagesAdapter = (MessagesAdapter) this.owner;
                MessagesAdapter.MessageViewHolder itemHolder = (MessagesAdapter.MessageViewHolder) this.viewHolder;
                MessageItem item = (MessageItem) this.message;
                RecyclerView.ViewHolder holder = (MessagesAdapter.MessageViewHolder) this.adapter;
                int position = this.position;

                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$this_with$1");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                int selectedCount = MessagesActivity.selectedCount;
                SelectionController selectionListener = messagesAdapter.isSelectedListener;
                ArrayList<MessageItem> messages = messagesAdapter.messages;
                if (selectedCount > 0) {
                    try {
                        // areEqual makes a null selected flag count as unselected here, whereas
                        // the rescan below throws on a null flag.
                        boolean isSelected = Intrinsics.areEqual(messages.get(position).selected, Boolean.TRUE);
                        MessageItemBinding binding = itemHolder.binding;
                        if (isSelected) {
                            ((RelativeLayout) binding.deleteRl).setVisibility(View.GONE);
                            messages.get(position).selected = false;
                            --MessagesActivity.selectedCount;
                            if (MessagesActivity.selectedCount == 0) {
                                selectionListener.setSelectionMode(false);
                            }
                        } else {
                            ((RelativeLayout) binding.deleteRl).setVisibility(View.VISIBLE);
                            // Showing the overlay, setting the flag and incrementing
                            // MessagesActivity.selectedCount happen together, so the counter
                            // tracks the flags set through taps.
                            messages.get(position).selected = true;
                            ++MessagesActivity.selectedCount;
                        }
                    } catch (IndexOutOfBoundsException err) {
                        // An out-of-range position lands here. The toggle is skipped, but the
                        // rescan below still runs.
                        err.printStackTrace();
                    }
                } else {
                    String text = item.text;
                    // The message text must be non-null. A null text throws before any launch or
                    // rescan.
                    Intrinsics.checkNotNull(text);

                    // Open the matching media screen for media placeholder messages
                    if (text.contains("📷 Photo")) {
                        // launchCount is written before openCheckMediaActivity is called, so it
                        // holds the matched marker's value when that call runs. The markers are
                        // tested in order, so text containing both the photo marker and 📄 takes 1.
                        SignalAppController.launchCount = 1;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    }
                    else if (text.contains("🎥 Video")) {
                        SignalAppController.launchCount = 2;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    }
                    else if (text.contains("🎵 Audio")) {
                        // Both music-note markers produce the same value, 4, so their relative
                        // order does not change the result.
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    }
                    else if (text.contains("🎵 Voice message")) {
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    }
                    else if (text.contains("🎤 Voice message")) {
                        // The microphone voice-message marker produces 3, which is distinct from
                        // the music-note voice-message marker above.
                        SignalAppController.launchCount = 3;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    }
                    else if (text.contains("📄")) {
                        SignalAppController.launchCount = 5;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else {
                        // Text with no recognised marker sets launchCount to 0 and opens nothing.
                        SignalAppController.launchCount = 0;
                    }
                }
                // The rescan covers every message in the adapter, not just the tapped one, and it
                // throws on any message whose selected flag is null.
                ArrayList<MessageItem> unselectedMessages = new ArrayList<>();
                for (MessageItem element : messages) {
                    Boolean selected = element.selected;
                    Intrinsics.checkNotNull(selected);
                    if (!(boolean) selected) {
                        unselectedMessages.add(element);
                    }
                }
                SelectAllCallback selectAllCallback = messagesAdapter.selectAllCallback;
                // An empty messages list reports all selected, through the (true, true) call.
                if (unselectedMessages.isEmpty()) {
                    selectAllCallback.setSelectAllState(true, true);
                } else if (unselectedMessages.size() == messages.size()) {
                    // Reached when no message is flagged, e.g. after the last one was deselected.
                    // In that case setSelectionMode(false) may already have run once on this tap.
                    selectionListener.setSelectionMode(false);
                    selectAllCallback.setSelectAllState(false, false);
                } else {
                    selectAllCallback.setSelectAllState(false, true);
                }
                break;
            }
            case 2: {
                // Follows the same flow as case 1 over app.chatlist.MessagesAdapter. It uses that
                // adapter's items list, the binding.container overlay,
                // InstagramMessagesActivity.selectedCount and openCheckMedia.
                app.chatlist.MessagesAdapter messagesAdapter = (app.chatlist.MessagesAdapter) this.owner;
                app.chatlist.MessagesAdapter.MessageViewHolder itemHolder = (app.chatlist.MessagesAdapter.MessageViewHolder) viewHolder;
                MessageItem item = (MessageItem) message;
                RecyclerView.ViewHolder holder = (app.chatlist.MessagesAdapter.MessageViewHolder) adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$this_with$1");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // This counter is separate from MessagesActivity.selectedCount, so selection in
                // this list does not affect the other message lists.
                int selectedCount = InstagramMessagesActivity.selectedCount;
                SelectionController selectionListener = messagesAdapter.isSelectedListener;
                ArrayList<MessageItem> items = messagesAdapter.items;
                if (selectedCount > 0) {
                    try {
                        // As in case 1, a null flag reads as unselected here. An out-of-range
                        // position is caught below, and the rescan still runs.
                        boolean isSelected = Intrinsics.areEqual(items.get(position).selected, Boolean.TRUE);
                        ChatDataHolder binding = itemHolder.binding;
                        if (isSelected) {
                            ((RelativeLayout) binding.container).setVisibility(View.GONE);
                            items.get(position).selected = false;
                            --InstagramMessagesActivity.selectedCount;
                            if (InstagramMessagesActivity.selectedCount == 0) {
                                selectionListener.setSelectionMode(false);
                            }
                        } else {
                            ((RelativeLayout) binding.container).setVisibility(View.VISIBLE);
                            items.get(position).selected = true;
                            ++InstagramMessagesActivity.selectedCount;
                        }
                    } catch (IndexOutOfBoundsException err) {
                        err.printStackTrace();
                    }
                } else {
                    String text = item.text;
                    Intrinsics.checkNotNull(text);

                    if (text.contains("📷 Photo")) {
                        SignalAppController.launchCount = 1;
                        // SignalAppController.launchCount is the same static field that the other
                        // message branches write, so the most recent matched tap in any of these
                        // lists decides its value.
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());

                    }
                    else if (text.contains("🎥 Video")) {
                        SignalAppController.launchCount = 2;
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());
                    }
                    else if (text.contains("🎵 Audio")) {
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());
                    } else if (text.contains("🎵 Voice message")) {
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());
                    } else if (text.contains("🎤 Voice message")) {
                        SignalAppController.launchCount = 3;
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());
                    } else if (text.contains("📄")) {
                        SignalAppController.launchCount = 5;
                        messagesAdapter.openCheckMedia(holder.itemView.getContext());
                    } else {
                        // With no marker the value is reset to 0, and openCheckMedia is not
                        // called.
                        SignalAppController.launchCount = 0;
                    }
                }
                ArrayList<MessageItem> unselectedItems = new ArrayList<>();
                for (MessageItem element : items) {
                    Boolean selected = element.selected;
                    Intrinsics.checkNotNull(selected);
                    if (!(boolean) selected) {
                        unselectedItems.add(element);
                    }
                }

                SelectAllCallback selectAllCallback = messagesAdapter.selectAllCallback;
                // For example, if 2 of 2 items are flagged, the unselected list is empty and the
                // state is (true, true). If 0 of 2 are flagged, selection mode ends and the state
                // is (false, false).
                if (unselectedItems.isEmpty()) {
                    selectAllCallback.setSelectAllState(true, true);
                } else if (unselectedItems.size() == items.size()) {
                    selectionListener.setSelectionMode(false);
                    selectAllCallback.setSelectAllState(false, false);
                } else {
                    selectAllCallback.setSelectAllState(false, true);
                }
                break;
            }
            default: {
                // This branch is identical to case 1, so any action code other than 0, 1 and 2
                // uses the app.clicks.MessagesAdapter types and MessagesActivity's counter.
                MessagesAdapter messagesAdapter = (MessagesAdapter) owner;
                MessagesAdapter.MessageViewHolder itemHolder = (MessagesAdapter.MessageViewHolder) viewHolder;
                MessageItem item = (MessageItem) message;
                RecyclerView.ViewHolder holder = (MessagesAdapter.MessageViewHolder) adapter;
                int position = this.position;

                Intrinsics.checkNotNullParameter(messagesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemHolder, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$this_with$1");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                int selectedCount = MessagesActivity.selectedCount;
                SelectionController selectionListener = messagesAdapter.isSelectedListener;
                ArrayList<MessageItem> messages = messagesAdapter.messages;
                if (selectedCount > 0) {
                    try {
                        // The lookup by position can throw IndexOutOfBoundsException, which is
                        // caught below. The toggle is then skipped, but the rescan still runs.
                        boolean isSelected = Intrinsics.areEqual(messages.get(position).selected, Boolean.TRUE);
                        MessageItemBinding binding = itemHolder.binding;
                        if (isSelected) {
                            ((RelativeLayout) binding.deleteRl).setVisibility(View.GONE);
                            messages.get(position).selected = false;
                            --MessagesActivity.selectedCount;
                            if (MessagesActivity.selectedCount == 0) {
                                selectionListener.setSelectionMode(false);
                            }
                        } else {
                            ((RelativeLayout) binding.deleteRl).setVisibility(View.VISIBLE);
                            messages.get(position).selected = true;
                            ++MessagesActivity.selectedCount;
                        }
                    } catch (IndexOutOfBoundsException err) {
                        err.printStackTrace();
                    }
                } else {
                    String text = item.text;
                    Intrinsics.checkNotNull(text);

                    // The markers are checked in the same order as in case 1, with the same values
                    // written to launchCount before each openCheckMediaActivity call.
                    if (text.contains("📷 Photo")) {
                        SignalAppController.launchCount = 1;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else if (text.contains("🎥 Video")) {
                        SignalAppController.launchCount = 2;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else if (text.contains("🎵 Audio")) {
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else if (text.contains("🎵 Voice message")) {
                        SignalAppController.launchCount = 4;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else if (text.contains("🎤 Voice message")) {
                        SignalAppController.launchCount = 3;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else if (text.contains("📄")) {
                        SignalAppController.launchCount = 5;
                        messagesAdapter.openCheckMediaActivity(holder.itemView.getContext());
                    } else {
                        // No marker matched, so launchCount is reset to 0 and no screen is opened.
                        SignalAppController.launchCount = 0;
                    }
                }
                ArrayList<MessageItem> unselectedMessages = new ArrayList<>();
                for (MessageItem element : messages) {
                    Boolean selected = element.selected;
                    // A null selected flag on any message throws here, outside any try.
                    Intrinsics.checkNotNull(selected);
                    if (!(boolean) selected) {
                        unselectedMessages.add(element);
                    }
                }
                SelectAllCallback selectAllCallback = messagesAdapter.selectAllCallback;
                if (unselectedMessages.isEmpty()) {
                    selectAllCallback.setSelectAllState(true, true);
                } else if (unselectedMessages.size() == messages.size()) {
                    // When this tap deselected the last message, setSelectionMode(false) has
                    // already run above and is called again here.
                    selectionListener.setSelectionMode(false);
                    selectAllCallback.setSelectAllState(false, false);
                } else {
                    selectAllCallback.setSelectAllState(false, true);
                }
                break;
            }
        }
    }
}
