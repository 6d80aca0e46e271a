package app.model

import android.content.Context
import androidx.lifecycle.LiveData
import com.app.recoverdeletedmesasges.database.SignalDatabase

/**
 * The messages of the chats, as the chat lists and the delete jobs use them. userId is the chat's
 * id (a Signal row), as text where the lists hand it over.
 */
class MessagesRepository(context: Context) {
    private val messageDao = SignalDatabase.getInstance(context).getMessageDao()

    /** The text of the chat's newest message. */
    fun getMessageText(appType: String?, userId: String): LiveData<String> {
        return messageDao.observeMessageTexts(userId.toInt(), appType.orEmpty())
    }

    /** The chat's newest message. */
    fun getLastMessage(appType: String?, userId: String): LiveData<MessageItem?> {
        return messageDao.observeMessages(userId.toInt(), appType.orEmpty())
    }

    /** Whether the chat has any message, i.e. whether its row is still worth keeping. */
    fun isSaved(userId: Int, appType: String): Boolean {
        return messageDao.hasMessages(userId, appType)
    }

    fun deleteMessageById(id: Int) {
        messageDao.deleteById(id)
    }
}
