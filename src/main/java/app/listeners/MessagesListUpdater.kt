package app.listeners

import app.clicks.MessagesAdapter
import android.util.Log
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import app.model.MessageItem

/**
 * Gets the loaded messages and sets up a new adapter for either placeholder or real items.
 */
class MessagesListUpdater(private val activity: MessagesActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Unchecked cast: a non-List result throws here, but element types are only checked when
        // items are read.
        val itemList = result as List<MessageItem>
        Log.e(
            activity.tag,
            "setupRecyclerView: $itemList"
        )
        // When there are no messages, two placeholder items stamped with the current time are
        // put in the list in place of its earlier contents.
        if (itemList.isEmpty()) {
            val calendar = Calendar.getInstance()
            val dateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy")
            // "hh" is a 12-hour hour, paired with an AM/PM marker, e.g. 02:30 PM.
            val timeFormat: DateFormat = SimpleDateFormat("hh:mm aaa")
            val date = dateFormat.format(calendar.time)
            val time = timeFormat.format(calendar.time)
            val currentTime = System.currentTimeMillis()
            activity.allMessages.clear()
            activity.allMessages.add(
                MessageItem(
                    1, activity.getString(R.string.appreciate_your_choice), currentTime, date, time, activity.appType, false, false
                )
            )
            activity.allMessages.add(
                MessageItem(
                    1, activity.getString(R.string.if_message_deleted), currentTime, date, time, activity.appType, false, false
                )
            )
            val adapter = MessagesAdapter(
                activity.allMessages, activity, activity
            )
            activity.messagesAdapter = adapter
            activity.commonRecyclerView.adapter = adapter
        } else {
            // Real results replace both lists, and backUpArr keeps a separate copy of the items.
            activity.allMessages.clear()
            activity.allMessages.addAll(itemList)
            activity.deletedMessages.clear()
            activity.deletedMessages.addAll(itemList)
            val adapter = MessagesAdapter(
                activity.allMessages, activity, activity
            )
            // The activity keeps the adapter for its selection and delete handlers.
            activity.messagesAdapter = adapter
            activity.commonRecyclerView.adapter = adapter
        }
    }
}
