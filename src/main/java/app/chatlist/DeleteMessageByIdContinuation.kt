package app.chatlist

import android.util.Log
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity
import app.model.MessagesRepository

suspend fun InstagramMessagesActivity.deleteMessageByID(messagesRepository: MessagesRepository) {

    try {
        for (i in 0 until backUpArr.size) {
            if (backUpArr[i].isSelected == true) {
                messagesRepository.deleteMessageById(backUpArr[i].id)
            }
        }
    } catch (e: RuntimeException) {

        e.printStackTrace()
    } finally {
        Log.e(logTag, "Finally Call")
    }
}
