package testutil

import app.model.MessageItem
import app.model.MessageItem2
import com.app.recoverdeletedmesasges.database.SignalDatabase
import org.robolectric.RuntimeEnvironment

private val db get() = SignalDatabase.getInstance(RuntimeEnvironment.getApplication())

/** Stores a chat of this app and its messages (oldest first) as the capture does; returns the chat's id. */
fun storeChat(type: String, name: String, vararg texts: String): Int = onBackground {
    db.getSettingsDao().insert(MessageItem2(name, 1_000L, "May 01, 2024", "10:00 am", "", "", type, false, false))
    val id = db.getSettingsDao().getIdByNameAndType(name, type)
    texts.forEachIndexed { i, text ->
        db.getMessageDao().insert(MessageItem(id, text, 1_000L + i, "May 01, 2024", "10:0$i am", type, false, false))
    }
    id
}

fun storedChats(type: String) = db.getSettingsDao().observeSignals(type).firstValue()!!.map { it.name }

fun storedTexts(type: String, chatId: Int) =
    db.getMessageDao().observeMessagesByTime(chatId, type).firstValue()!!.map { it.text }

/** Closes the database a test opened, so the next test starts on an empty one. */
fun closeDatabase() {
    SignalDatabase.instance?.close()
    SignalDatabase.instance = null
}
