package app.model

import androidx.lifecycle.LiveData

/**
 * The Messages table, implemented by MessageDaoImpl. A chat's messages are those whose userId is
 * the chat's id and whose AppType is the chat's app.
 */
interface MessageDao {
    fun insert(vararg items: MessageItem)

    fun deleteById(id: Int)

    /** The chat's newest message (highest id), or null. */
    fun observeMessages(userId: Int, type: String): LiveData<MessageItem?>

    /** The text of the chat's newest message, or null. */
    fun observeMessageTexts(userId: Int, type: String): LiveData<String>

    /** All of the chat's messages, oldest first. */
    fun observeMessagesByTime(userId: Int, type: String): LiveData<List<MessageItem>>

    fun hasMessages(userId: Int, type: String): Boolean
}
