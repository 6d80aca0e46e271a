/*
 * Deletes, through MessagesRepository, each entry in the activity's selectedMessages whose
 * selected flag is true. DeleteMessageByIdJob adapts that suspend function into a coroutine body
 * that takes a CoroutineScope.
 */
package app.messenger.adapter

import android.util.Log
import app.model.MessagesRepository
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteMessageByIdJob(
  activity:MessengerMessagesActivity,
  messagesRepository: MessagesRepository
) {

  try {
    var i = 0
    // Walks the list by index, skipping entries whose flag is null or false.
    while (i < activity.selectedMessages.size) {
      if (activity.selectedMessages[i].selected == true) {
        messagesRepository.deleteMessageById(activity.selectedMessages[i].id)
      }
      i++
    }
    return
  } catch (e: RuntimeException) {
    e.printStackTrace()
  } finally {
    Log.e(activity.TAG, "Finally Call")
  }
}

/**
 * deleteMessageByIdJob as the coroutine body the delete dialog launches (completion is unused).
 */
class DeleteMessageByIdJob(
  private val activity: MessengerMessagesActivity,
  private val messagesRepository: MessagesRepository,
  completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = deleteMessageByIdJob(activity, messagesRepository)
}
