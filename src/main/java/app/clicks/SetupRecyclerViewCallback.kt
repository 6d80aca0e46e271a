/*
 * Takes the loaded message list for the business messages screen and rebuilds that screen's list
 * from it. With no items, it fills the screen's messages with two placeholder entries stamped with
 * the current date and time. Otherwise it copies the items into both messages and
 * selectedMessages. Each call builds a fresh MessagesAdapter over the same messages list and sets
 * it on the recycler view.
 */
package app.clicks

import android.util.Log
import app.model.MessageItem
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class SetupRecyclerViewCallback(
    val activity: BusinessMessagesActivity
) : (List<MessageItem>) -> Unit {
    override fun invoke(items: List<MessageItem>) {
        Log.e(activity.TAG, "setupRecyclerView: "+items)
        if (items.isEmpty()) {
            val cal = Calendar.getInstance()
            // Both formats use the default locale; hh is a 12-hour clock and aaa adds the AM/PM
            // marker.
            val dateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
            val timeFormat: DateFormat = SimpleDateFormat("hh:mm aaa")
            val date = dateFormat.format(cal.time)
            val time = timeFormat.format(cal.time)
            val timestamp = System.currentTimeMillis()
            // The list is cleared first, so repeated empty results still leave exactly two
            // placeholders.
            activity.messages.clear()
            activity.messages.add(
                MessageItem(
                    1,
                    activity.resources.getString(R.string.appreciate_your_choice),
                    timestamp,
                    date,
                    time,
                    appType = activity.appType,
                    false,
                    false
                )
            )
            activity.messages.add(
                MessageItem(
                    1,
                    activity.resources.getString(R.string.if_message_deleted),
                    timestamp,
                    date,
                    time,
                    appType = activity.appType,
                    false,
                    false
                )
            )

            activity.messageAdapter =
                MessagesAdapter(activity.messages,activity,activity)
            activity.commonRecyclerView.adapter = activity.messageAdapter

        } else {
            activity.messages.clear()
            activity.messages.addAll(items)
            // selectedMessages receives every loaded item, not only the flagged ones. The delete
            // job then keeps only items whose selected flag is true.
            activity.selectedMessages.clear()
            activity.selectedMessages.addAll(items)
            activity.messageAdapter =
                MessagesAdapter(activity.messages,activity,activity)
            activity.commonRecyclerView.adapter = activity.messageAdapter
        }
    }
}
