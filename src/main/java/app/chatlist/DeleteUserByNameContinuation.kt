/*
 * Deletes from UserRepository every user marked selected in the activity's deletedItems, passing
 * the item name and the fixed platform "Instagram". The work is wrapped as a suspend lambda for a
 * coroutine launch. A failing delete is logged and the loop continues, while cancellation is
 * rethrown so the coroutine can stop.
 */
package app.chatlist

import android.util.Log
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import app.model.UserRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun InstagramActivity.deleteUserByName(userRepository: UserRepository) {
    try {
        for (i in deletedItems.indices) {
            if (deletedItems[i].selected == true) {

                try {
                    // toString turns a null name into the text "null", and that text is then
                    // passed as the user name.
                    userRepository.deleteUser(
                        deletedItems[i].name.toString(), "Instagram"
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: RuntimeException) {
                    Log.e(logTag, "Failed to delete user " + deletedItems[i].name, e)
                }

            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: RuntimeException) {
        Log.e(logTag, "Failed to delete selected users", e)
    } finally {
        Log.e(logTag, "Finally Call")

    }
}

/**
 * deleteUserByName as the coroutine body the delete dialog launches (completion is unused).
 */
class DeleteUserByNameContinuation(
    private val activity: InstagramActivity,
    private val userRepository: UserRepository,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.deleteUserByName(userRepository)
}
