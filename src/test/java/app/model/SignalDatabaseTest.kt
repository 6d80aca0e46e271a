/*
 * Checks that chats and messages written to SignalDatabase read back, and delete, through the same
 * view models and repositories the screens use, on a plain Application. chat inserts a chat row
 * and returns the id the DAO reports for that name and app. message adds a message under a chat
 * id. chatsOf and messagesOf return the first value of a view model's live data. close empties the
 * view-model store, closes the database and nulls the static instance so each test starts from
 * open again.
 */
package app.model

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.media.DatabaseViewModel
import app.media.MessagesViewModel
import com.app.recoverdeletedmesasges.database.SignalDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testutil.firstValue
import testutil.onBackground

/** The chats and messages the capture stores, read back and deleted as the screens do. */
// The database needs no more of the app than a Context; a plain Application keeps the app's start
// (ads, billing, remote config) out of these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignalDatabaseTest {
    private lateinit var app: Application
    private lateinit var db: SignalDatabase
    private val store = ViewModelStore()

    @Before
    fun open() {
        app = RuntimeEnvironment.getApplication()
        db = UserRepository(app).database!!
    }

    @After
    fun close() {
        store.clear()
        db.close()
        SignalDatabase.instance = null
    }

    /**
     * The id is looked up by both name and type, so the same name used by two apps, as with the
     * Instagram chat, still yields the right row.
     */
    private fun chat(name: String, type: String, time: Long): Int = onBackground {
        db.getSettingsDao().insert(MessageItem2(name, time, "May 01, 2024", "10:00 am", "", "", type, false, false))
        db.getSettingsDao().getIdByNameAndType(name, type)
    }

    private fun message(chatId: Int, type: String, text: String, time: Long) = onBackground {
        db.getMessageDao().insert(MessageItem(chatId, text, time, "May 01, 2024", "10:00 am", type, false, false))
    }

    /**
     * Both readers use the one store, so repeated calls in a test reuse one view model per class
     * until close clears it.
     */
    private fun chatsOf(type: String) =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[DatabaseViewModel::class.java]
            .getItemsByType(type).firstValue()!!

    private fun messagesOf(chatId: Int, type: String) =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[MessagesViewModel::class.java]
            .getMessages(chatId, type).firstValue()!!

    @Test
    fun storedChatsAndMessagesReadBackPerAppAndChat() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        val bob = chat("Bob", "WhatsApp", 2_000)
        val insta = chat("Ann", "Instagram", 3_000)
        message(ann, "WhatsApp", "second", 200)
        message(ann, "WhatsApp", "first", 100)
        message(bob, "WhatsApp", "hi bob", 150)
        message(insta, "Instagram", "insta ann", 50)

        // Newest chat first: the chat at time 2000 precedes the one at 1000, and the Instagram
        // chat with the same name stays out of the WhatsApp list.
        assertEquals(listOf("Bob", "Ann"), chatsOf("WhatsApp").map { it.name })
        assertEquals(listOf(insta), chatsOf("Instagram").map { it.id })
        // Messages come back oldest first by timestamp, 100 before 200, even though the 200 one
        // was inserted first.
        assertEquals(listOf("first", "second"), messagesOf(ann, "WhatsApp").map { it.text })
        assertEquals(listOf("insta ann"), messagesOf(insta, "Instagram").map { it.text })

        val repo = MessagesRepository(app)
        // the chat list shows the message captured last
        assertEquals("first", repo.getMessageText("WhatsApp", ann.toString()).firstValue())
        // The chat id is passed as a string; the row returned is the one inserted last, with
        // timestamp 100, although another message in that chat has 200.
        val last = repo.getLastMessage("WhatsApp", ann.toString()).firstValue()!!
        assertEquals(100L, last.timestamp)
        assertEquals(ann, last.userId)
        // isSaved blocks, so it runs through onBackground; the answer depends on the app as well
        // as the chat id.
        assertTrue(onBackground { repo.isSaved(bob, "WhatsApp") })
        assertFalse(onBackground { repo.isSaved(bob, "Instagram") })
    }

    @Test
    fun deletesByIdAndByNameRemoveJustThoseRows() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        val anna = chat("Anna", "WhatsApp", 2_000)
        val business = chat("Ann", "WhatsAppBusiness", 3_000)
        message(ann, "WhatsApp", "keep", 100)
        message(ann, "WhatsApp", "drop", 200)
        val drop = messagesOf(ann, "WhatsApp").single { it.text == "drop" }.id

        // Deleting by id removes only that message; the other message in the same chat stays.
        onBackground { MessagesRepository(app).deleteMessageById(drop) }
        assertEquals(listOf("keep"), messagesOf(ann, "WhatsApp").map { it.text })

        // deleteUser matches name and app exactly: the longer name in the same app and the same
        // name in WhatsAppBusiness both survive.
        onBackground { UserRepository(app).deleteUser("Ann", "WhatsApp") }
        assertEquals(listOf(anna), chatsOf("WhatsApp").map { it.id })
        assertEquals(listOf(business), chatsOf("WhatsAppBusiness").map { it.id })
    }

    @Test
    fun aDeletedChatsMessagesDoNotPassToALaterChat() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        message(ann, "WhatsApp", "old", 100)
        onBackground { UserRepository(app).deleteUser("Ann", "WhatsApp") }
        val carl = chat("Carl", "WhatsApp", 2_000)
        // The new chat must start with no messages, whether or not its id matches the deleted
        // chat's.
        assertTrue(messagesOf(carl, "WhatsApp").isEmpty())
    }
}
