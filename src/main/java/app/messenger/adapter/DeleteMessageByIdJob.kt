package app.messenger.adapter

import android.util.Log
import app.model.MessagesRepository
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity

suspend fun deleteMessageByIdJob(
  activity:MessengerMessagesActivity,
  messagesRepository: MessagesRepository
) {

  try {
    var i = 0
    while (i < activity.backUpArr.size) {
      if (activity.backUpArr[i].isSelected == true) {
        messagesRepository.deleteMessageById(activity.backUpArr[i].messageId)
      }
      i++
    }
    return
  } catch (e: RuntimeException) {
    e.printStackTrace()
  } finally {
    Log.e(activity.tag, "Finally Call")
  }
}
