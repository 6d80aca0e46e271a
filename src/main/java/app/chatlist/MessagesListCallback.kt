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
                val c = Calendar.getInstance()
                val sdf = SimpleDateFormat("MMMM dd, yyyy")
                val time = SimpleDateFormat("HH:mm aaa")
                val strDate: String = sdf.format(c.time)
                val timeData: String = time.format(c.time)
                val instance= System.currentTimeMillis()

                result.add(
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

                result.add(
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
                resultDeleted.addAll(result)
                adapter = MessagesAdapter(result, activity, activity)
                binding.commonRecyclerView.adapter = adapter


            }else {
                result.clear()
                result.addAll(adData)
                resultDeleted.clear()
                resultDeleted.addAll(adData)
                adapter = MessagesAdapter(result, activity, activity)
                binding.commonRecyclerView.adapter = adapter
            }
        }
    }
}
