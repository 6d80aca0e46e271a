package app.messenger.adapter

import android.util.Log
import app.model.UserRepository
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The delete dialog's background job for the Messenger chat list: removes the selected chats from
 * the database (completion is unused).
 */
class LoadUserMessagesCoroutine(
    private val activity: UserMessengerActivity,
    private val userRepository: UserRepository,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            for (item in activity.recoveredMessages) {
                if (item.selected == true) {
                    userRepository.deleteUser(item.name.toString(), "Messenger")
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            Log.e(activity.tag, "Finally Call")
        }
    }
}
