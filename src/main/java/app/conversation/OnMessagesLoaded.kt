/*
 * Observer that rebuilds the Messenger chat list on each data change. It refills messages, mirrors
 * them into selectedMessages, and installs a freshly made MessagesAdapter on commonRecyclerView
 * instead of notifying the old adapter.
 */
package app.conversation

import androidx.lifecycle.Observer
import app.messenger.adapter.MessagesAdapter
import app.model.MessageItem
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Shows the messages of the open Messenger chat; with none stored yet, two demo messages explain
 * the screen. selectedMessages keeps a copy the delete job reads.
 */
class OnMessagesLoaded(private val activity: MessengerMessagesActivity) : Observer<List<MessageItem>> {
    override fun onChanged(value: List<MessageItem>) {
        with(activity) {
            messages.clear()
            // An empty result yields two items of type 1. Both are formatted from one Calendar
            // instant, so they share the same date and time strings. SimpleDateFormat uses the
            // default locale here, so the month name and the AM/PM marker follow it.
            if (value.isEmpty()) {
                val c = Calendar.getInstance()
                val date = SimpleDateFormat("MMMM dd, yyyy").format(c.time)
                val time = SimpleDateFormat("hh:mm aaa").format(c.time)
                val now = System.currentTimeMillis()
                messages.add(MessageItem(1, getString(R.string.appreciate_your_choice), now, date, time, appType, melroLio = false, selected = false))
                messages.add(MessageItem(1, getString(R.string.if_message_deleted_messenger), now, date, time, appType, melroLio = false, selected = false))
            } else {
                messages.addAll(value)
            }
            // selectedMessages is refilled from messages, not from value, so after an empty load
            // it holds the two placeholder items as well.
            selectedMessages.clear()
            selectedMessages.addAll(messages)
            adapter = MessagesAdapter(messages, activity, activity)
            binding.commonRecyclerView.adapter = adapter
        }
    }
}
