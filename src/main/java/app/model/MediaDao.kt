package app.model

import androidx.lifecycle.LiveData

/**
 * The Signal table (one row per chat and app), implemented by SignalDaoImpl.
 */
interface MediaDao {
    fun insert(vararg items: MessageItem2)

    /** Sets the chat's timestamp to the given epoch milliseconds (as text). */
    fun updateTimestamp(id: Int, lastMessage: String)

    fun deleteByName(name: String, type: String)

    fun deleteById(id: Int)

    /** The chats of one app, newest timestamp first. */
    fun observeSignals(type: String?): LiveData<List<MessageItem2>>

    fun hasSignal(name: String, type: String): Boolean

    fun countSignals(): Int

    /** The id of the chat with this name and app, or 0. */
    fun getIdByNameAndType(name: String?, type: String?): Int
}
