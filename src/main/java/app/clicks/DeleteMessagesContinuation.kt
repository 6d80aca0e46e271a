package app.clicks

import android.util.Log
import app.model.MessagesRepository
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity

class DeleteMessagesContinuation(
    val activity: BusinessMessagesActivity,
    val messageDeleter: MessagesRepository,
)  {
    fun invokeSuspend() {
        val isSelected = true

        try {
            for (i in activity.backUpArr.indices) {
                if (activity.backUpArr[i].isSelected != isSelected) {
                    continue
                }
                messageDeleter.deleteMessage(activity.backUpArr[i].messageId)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()

        } finally {
            Log.e(activity.TAG, "Finally Call")
        }
    }
}
