/*
 * Handles a tap on one chat row of ChatAdapter. While InstagramActivity.selectedCount is above
 * zero, the tap toggles the row's selected flag, its highlight and the shared count. Otherwise it
 * clears the static selection state and opens the chat's messages screen. Then it counts the
 * unselected rows and sets the select-all control and selection mode to match.
 */
package app.chatlist;

import app.billing.SelectAllCallback;
import app.billing.SelectionController;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity;

import app.model.MessageItem2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItemClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final int position;
    public final ChatAdapter.ChatViewHolder item;
    public final ChatAdapter.ChatViewHolder holder;

    public MessageItemClickListener(ChatAdapter adapter, int position, ChatAdapter.ChatViewHolder item, ChatAdapter.ChatViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final ChatAdapter adapter = this.adapter;
        final int position = this.position;
        final ChatAdapter.ChatViewHolder item = this.item;
        final RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final SelectionController selectionController = adapter.isSelectedListener;
        final ArrayList<MessageItem2> chatList = adapter.chatList;
        Intrinsics.checkNotNullParameter(item, "$this_with");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The do-while(false) runs once, and each break skips the chat-opening code and jumps
        // straight to the select-all update.
        do try {
            if (InstagramActivity.selectedCount > 0) {
                if (Intrinsics.areEqual(chatList.get(position).selected, Boolean.TRUE)) {
                    // 8 is View.GONE, which hides the row's selection highlight, and 0 below is
                    // View.VISIBLE.
                    item.binding.llSelected.setVisibility(8);
                    chatList.get(position).selected = Boolean.FALSE;
                    // Example: with 3 rows selected, deselecting one leaves 2, and deselecting the
                    // last one leaves 0 and turns selection mode off.
                    int i = InstagramActivity.selectedCount - 1;
                    InstagramActivity.selectedCount = i;
                    if (i == 0) {
                        selectionController.setSelectionMode(false);
                        break;
                    }
                    break;
                }
                item.binding.llSelected.setVisibility(0);
                chatList.get(position).selected = Boolean.TRUE;
                ++InstagramActivity.selectedCount;
                break;
            }
            // The static selection state is reset before the chat opens.
            InstagramActivity.selectionMode = false;
            selectionController.setSelectionMode(false);
            InstagramActivity.selectedCount = 0;
            Intent intent = new Intent(holder.itemView.getContext(), InstagramMessagesActivity.class);
            intent.putExtra("EXTRA_NAME", chatList.get(position).name);
            intent.putExtra("EXTRA_APP", chatList.get(position).appType);
            intent.putExtra("EXTRA_DP", chatList.get(position).dp);
            intent.putExtra("EXTRA_ID", chatList.get(position).id);
            // SINGLE_TOP reuses the messages screen if it is already on top instead of stacking
            // another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.openChat(intent);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } while (Boolean.FALSE);
        ArrayList<MessageItem2> list = new ArrayList<>();
        for (MessageItem2 o : chatList) {
            Boolean selected = o.selected;
            // Every row must have a non-null selected flag, or checkNotNull throws.
            Intrinsics.checkNotNull(selected);
            if (!selected) {
                list.add(o);
            }
        }
        final SelectAllCallback selectAllCallback = adapter.selectAllCallback;
        // Example with 5 rows: 0 unselected means all are selected, 5 unselected means none are
        // selected and selection mode ends, and 2 unselected gives the partial state.
        if (list.isEmpty()) {
            selectAllCallback.setSelectAllState(true, true);
        } else if (list.size() == chatList.size()) {
            selectionController.setSelectionMode(false);
            selectAllCallback.setSelectAllState(false, false);
        } else selectAllCallback.setSelectAllState(false, true);
    }
}
