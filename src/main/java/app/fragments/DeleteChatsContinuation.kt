package app.fragments

import android.util.Log
import app.model.UserRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The delete-chats job (launched by the confirm dialog after it removed the selected chats from the
 * list): removes each selected chat of appType from the database; the list's backup still holds
 * them.
 */
class DeleteChatsContinuation(
    private val fragment: WhatsAppFragment,
    private val appType: String,
    private val userRepository: UserRepository,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A copy: a reload after the first delete refills the backup on the main thread.
            for (item in ArrayList(fragment.selectedChats)) {
                if (item.selected == true) {
                    userRepository.deleteUser(item.name.toString(), appType)
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            Log.e(fragment.tag, "Finally Call")
        }
    }
}
