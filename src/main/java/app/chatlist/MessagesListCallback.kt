/*
 * Handles the loaded message list for InstagramMessagesActivity by refilling allUsersArray and
 * backUpArr and installing a new MessagesAdapter over allUsersArray. An empty list is replaced by
 * two placeholder messages stamped with the current time. backUpArr is a separate list that holds
 * the same item objects, so a selected flag set on an item is visible through both lists.
 */
package app.chatlist

import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import app.model.MessageItem
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class MessagesListCallback(val activity:InstagramMessagesActivity) : Lambda<Unit>(1), Function1<List<MessageItem>, Unit> {
    override fun invoke(adData: List<MessageItem>) {
        with(activity){
            if(adData.isEmpty()){
                // Both placeholders share one timestamp, one date text and one time text. The date
                // uses the full month name, a two-digit day and a four-digit year, and the time
                // uses the 12-hour clock with an AM/PM marker, both in the default locale.
                val c = Calendar.getInstance()
                val sdf = SimpleDateFormat("MMMM dd, yyyy")
                val time = SimpleDateFormat("hh:mm aaa")
                val strDate: String = sdf.format(c.time)
                val timeData: String = time.format(c.time)
                val instance= System.currentTimeMillis()
                allUsersArray.clear()

                // Both placeholders use id 1 and start unselected.
                allUsersArray.add(
                    MessageItem(
                        1,
                        getString(R.string.appreciate_your_choice),
                        instance,
                        strDate,
                        timeData,
                        appType,
                        melroLio = false,
                        selected = false
                    )
                )

                allUsersArray.add(
                    MessageItem(
                        1,
                        getString(R.string.if_message_deleted_insta),
                        instance,
                        strDate,
                        timeData,
                        appType,
                        melroLio = false,
                        selected = false
                    )
                )
                backUpArr.clear()
                backUpArr.addAll(allUsersArray)
                // The adapter gets allUsersArray itself rather than a copy, and the activity
                // serves as both its selection listener and its select-all callback.
                adapter = MessagesAdapter(allUsersArray, activity, activity)
                binding.commonRecyclerView.adapter = adapter


            }else {
                allUsersArray.clear()
                allUsersArray.addAll(adData)
                backUpArr.clear()
                backUpArr.addAll(adData)
                adapter = MessagesAdapter(allUsersArray, activity, activity)
                binding.commonRecyclerView.adapter = adapter
            }
        }
    }
}
