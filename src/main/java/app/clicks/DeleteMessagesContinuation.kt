package app.clicks

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.model.MessagesRepository
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The delete-messages job of the WhatsApp and WhatsApp Business message screens (launched by their
 * confirm dialogs after the selected rows left the list): deletes each selected message of the
 * screen's backup list from the database.
 */
class DeleteMessagesContinuation(
    val activity: AppCompatActivity,
    val messageDeleter: MessagesRepository,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isSelected = true
        // A copy: the list reloads (on the main thread) as soon as the first message is deleted.
        val backUpArr = ArrayList(if (activity is MessagesActivity) activity.deletedMessages else (activity as BusinessMessagesActivity).selectedMessages)

        try {
            for (i in backUpArr.indices) {
                if (backUpArr[i].selected != isSelected) {
                    continue
                }
                messageDeleter.deleteMessageById(backUpArr[i].id)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()

        } finally {
            Log.e("MessagesActivity", "Finally Call")
        }
    }
}
