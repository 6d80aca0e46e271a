/*
 * Deletes through MessagesRepository every message marked selected in the activity's backUpArr,
 * and wraps that work as a suspend lambda for a coroutine launch. A failed delete is logged for
 * that message and the loop moves on to the next one. Cancellation is rethrown at each level so
 * the coroutine stops.
 */
package app.chatlist

import android.util.Log
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity
import app.model.MessagesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

suspend fun InstagramMessagesActivity.deleteMessageByID(messagesRepository: MessagesRepository) {

    try {
        for (i in 0 until backUpArr.size) {
            if (backUpArr[i].selected == true) {
                try {
                    messagesRepository.deleteMessageById(backUpArr[i].id)
                } catch (e: RuntimeException) {
                    // CancellationException is itself a RuntimeException, so without this check
                    // the inner catch would swallow cancellation.
                    if (e is CancellationException) throw e
                    Log.e(TAG, "Delete failed for message " + backUpArr[i].id, e)
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: RuntimeException) {

        e.printStackTrace()
    } finally {
        Log.e(TAG, "Finally Call")
    }
}

/**
 * deleteMessageByID as the coroutine body the delete dialog launches (completion is unused).
 */
class DeleteMessageByIdContinuation(
    private val activity: InstagramMessagesActivity,
    private val messagesRepository: MessagesRepository,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.deleteMessageByID(messagesRepository)
}
