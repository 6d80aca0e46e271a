/*
 * Long-press handler for a chat row. It starts selection mode with the pressed row as the only
 * selected item, then updates the select-all control from the rows still unselected. If selection
 * mode is already on, the press changes no selection and only refreshes the select-all state. It
 * always reports the long press as consumed.
 */
package app.chatlist;

import android.view.View;

import app.billing.SelectAllCallback;
import app.billing.SelectionController;

import app.model.MessageItem2;

import com.app.recoverdeletedmesasges.insta.InstagramActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItemLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final ChatAdapter adapter;
    public final ChatAdapter.ChatViewHolder item;

    public MessageItemLongClickListener(ChatAdapter.ChatViewHolder item, ChatAdapter adapter, int position) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        final int position = this.position;
        final ChatAdapter.ChatViewHolder item = this.item;
        Intrinsics.checkNotNullParameter(item, "$this_with");
        ChatAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final SelectionController selectionController = adapter.isSelectedListener;
        final ArrayList<MessageItem2> chatList = adapter.chatList;
        try {
            if (!InstagramActivity.selectionMode) {
                // The count starts at 1 because this row is the first one selected.
                InstagramActivity.selectedCount = 1;
                InstagramActivity.selectionMode = true;
                item.binding.llSelected.setVisibility(0);
                chatList.get(position).selected = Boolean.TRUE;
                selectionController.setSelectionMode(true);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        ArrayList<MessageItem2> list = new ArrayList<>();
        for (MessageItem2 o : chatList) {
            Boolean selected = o.selected;
            Intrinsics.checkNotNull(selected);
            if (!selected) {
                list.add(o);
            }
        }
        final SelectAllCallback selectAllCallback = adapter.selectAllCallback;
        // This has the same three outcomes as a tap: all rows selected; none selected, which also
        // ends selection mode; or some selected.
        if (list.isEmpty()) {
            selectAllCallback.setSelectAllState(true, true);
        } else if (list.size() == chatList.size()) {
            selectionController.setSelectionMode(false);
            selectAllCallback.setSelectAllState(false, false);
        } else selectAllCallback.setSelectAllState(false, true);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
