package app.model

import android.content.Context
import com.app.recoverdeletedmesasges.database.SignalDatabase

/**
 * The chats (Signal rows) of each app.
 */
class UserRepository(context: Context) {
    val database: SignalDatabase? = SignalDatabase.getInstance(context)

    /** The id of the chat with this name and app, or 0 if there is none. */
    fun saveDeletedRecord(name: String, type: String): Int {
        return database!!.getSettingsDao().getIdByNameAndType(name, type)
    }

    /** Removes the chat row(s) of this name and app. */
    fun deleteUser(name: String, type: String) {
        database!!.getSettingsDao().deleteByName(name, type)
    }
}
