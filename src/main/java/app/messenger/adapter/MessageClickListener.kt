/*
 * Handles a tap on one row of the Messenger message list. It works on the adapter's item list and
 * on MessengerMessagesActivity's static selectedCount, which the selection screens also use. After
 * any tap it reports the selection to the adapter's isSelectedListener and selectedAllCallBack.
 */
package app.messenger.adapter

import android.view.View
import app.model.MessageItem
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity

/**
 * A tap on a Messenger message: while messages are selected it toggles this one; otherwise a media
 * placeholder ("📷 Photo", ...) opens the recovered media of that kind. Then the select-all box
 * follows the selection.
 */
class MessageClickListener(
    private val adapter: MessagesAdapter,
    private val position: Int,
    private val itemHolder: MessagesAdapter.MessageViewHolder,
    private val item: MessageItem,
    private val holder: MessagesAdapter.MessageViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = adapter.items!!
        // A positive count means selection mode is on, so a tap toggles this row instead of
        // opening it. The row's deleteRl overlay marks it as selected.
        if (MessengerMessagesActivity.selectedCount > 0) {
            try {
                if (items[position].selected == true) {
                    itemHolder.binding.deleteRl.visibility = View.GONE
                    items[position].selected = false
                    MessengerMessagesActivity.selectedCount--
                    if (MessengerMessagesActivity.selectedCount == 0) {
                        adapter.isSelectedListener.setSelectionMode(false)
                    }
                } else {
                    itemHolder.binding.deleteRl.visibility = View.VISIBLE
                    items[position].selected = true
                    MessengerMessagesActivity.selectedCount++
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        } else {
            val text = item.text!!
            // The first marker found sets launchCount. Both "🎵" markers give 4, and only "🎤 Voice
            // message" gives 3. Plain text gives 0 and opens nothing.
            SignalAppController.launchCount = when {
                text.contains("📷 Photo") -> 1
                text.contains("🎥 Video") -> 2
                text.contains("🎵 Audio") -> 4
                text.contains("🎵 Voice message") -> 4
                text.contains("🎤 Voice message") -> 3
                text.contains("📄") -> 5
                else -> 0
            }
            if (SignalAppController.launchCount != 0) {
                adapter.openCheckMediaActivity(holder.itemView.context)
            }
        }
        // This runs after both branches, so a plain tap also refreshes the box. With all 3 of 3
        // items selected it passes (true, true). With none selected it ends selection mode and
        // passes (false, false). Any mix passes (false, true).
        val unselected = items.filter { it.selected != true }
        if (unselected.isEmpty()) {
            adapter.selectedAllCallBack.setSelectAllState(true, true)
        } else if (unselected.size == items.size) {
            adapter.isSelectedListener.setSelectionMode(false)
            adapter.selectedAllCallBack.setSelectAllState(false, false)
        } else {
            adapter.selectedAllCallBack.setSelectAllState(false, true)
        }
    }
}
