/*
 * Handles a tap on one chat row of the Messenger chat list. It uses the adapter's arr and
 * UserMessengerActivity's static selectedCount and selectionActive. Opening a chat goes through
 * the adapter's openMessageWithAdFrequency rather than starting the screen directly.
 */
package app.messenger.adapter

import android.content.Intent
import android.view.View
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity

/**
 * A tap on a Messenger chat: while chats are selected it toggles this one; otherwise it opens the
 * chat's messages. Then the select-all box follows the selection.
 */
class UserMessageClickListener(
    private val adapter: UserMessagesAdapter,
    private val position: Int,
    private val itemHolder: UserMessagesAdapter.UserMessageViewHolder,
    private val holder: UserMessagesAdapter.UserMessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chats = adapter.arr
        try {
            // The try covers both branches, so a position past the end of arr is only printed, and
            // the select-all update below still runs.
            if (UserMessengerActivity.selectedCount > 0) {
                if (chats[position].selected == true) {
                    itemHolder.binding.llSelected.visibility = View.GONE
                    chats[position].selected = false
                    UserMessengerActivity.selectedCount--
                    if (UserMessengerActivity.selectedCount == 0) {
                        adapter.isSelectedListener.setSelectionMode(false)
                    }
                } else {
                    itemHolder.binding.llSelected.visibility = View.VISIBLE
                    chats[position].selected = true
                    UserMessengerActivity.selectedCount++
                }
            } else {
                // Selection state is reset before the chat opens, so the list is outside selection
                // mode on return.
                UserMessengerActivity.selectionActive = false
                adapter.isSelectedListener.setSelectionMode(false)
                UserMessengerActivity.selectedCount = 0
                val intent = Intent(holder.itemView.context, MessengerMessagesActivity::class.java)
                // The extras carry the chat's name, app type, picture and id. The messages screen
                // uses EXTRA_ID as the chat id.
                intent.putExtra("EXTRA_NAME", chats[position].name)
                intent.putExtra("EXTRA_APP", chats[position].appType)
                intent.putExtra("EXTRA_DP", chats[position].dp)
                intent.putExtra("EXTRA_ID", chats[position].id)
                // SINGLE_TOP reuses a messages screen already on top of the task instead of
                // stacking another one.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                adapter.openMessageWithAdFrequency(intent)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        // With 2 of 2 chats selected it passes (true, true). With none selected it ends selection
        // mode and passes (false, false). A mix passes (false, true).
        val unselected = chats.filter { it.selected != true }
        if (unselected.isEmpty()) {
            adapter.selectedAllCallBack.setSelectAllState(true, true)
        } else if (unselected.size == chats.size) {
            adapter.isSelectedListener.setSelectionMode(false)
            adapter.selectedAllCallBack.setSelectAllState(false, false)
        } else {
            adapter.selectedAllCallBack.setSelectAllState(false, true)
        }
    }
}
