package app.model

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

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

    /** Room refuses the main thread for writes and direct queries, as the app's jobs run them off it. */
    private fun <T> background(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** Observes as a screen does and waits for Room's first answer. */
    private fun <T> LiveData<T>.read(): T? {
        var seen = false
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { seen = true; value = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (!seen && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        assertTrue("no answer from the database", seen)
        return value
    }

    private fun chat(name: String, type: String, time: Long): Int = background {
        db.getSettingsDao().insert(MessageItem2(name, time, "May 01, 2024", "10:00 am", "", "", type, false, false))
        db.getSettingsDao().getIdByNameAndType(name, type)
    }

    private fun message(chatId: Int, type: String, text: String, time: Long) = background {
        db.getMessageDao().insert(MessageItem(chatId, text, time, "May 01, 2024", "10:00 am", type, false, false))
    }

    private fun chatsOf(type: String) =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[DatabaseViewModel::class.java]
            .getItemsByType(type).read()!!

    private fun messagesOf(chatId: Int, type: String) =
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(app))[MessagesViewModel::class.java]
            .getMessages(chatId, type).read()!!

    @Test
    fun storedChatsAndMessagesReadBackPerAppAndChat() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        val bob = chat("Bob", "WhatsApp", 2_000)
        val insta = chat("Ann", "Instagram", 3_000)
        message(ann, "WhatsApp", "second", 200)
        message(ann, "WhatsApp", "first", 100)
        message(bob, "WhatsApp", "hi bob", 150)
        message(insta, "Instagram", "insta ann", 50)

        assertEquals(listOf("Bob", "Ann"), chatsOf("WhatsApp").map { it.name })
        assertEquals(listOf(insta), chatsOf("Instagram").map { it.id })
        assertEquals(listOf("first", "second"), messagesOf(ann, "WhatsApp").map { it.message })
        assertEquals(listOf("insta ann"), messagesOf(insta, "Instagram").map { it.message })

        val repo = MessagesRepository(app)
        // the chat list shows the message captured last
        assertEquals("first", repo.getMessageText("WhatsApp", ann.toString()).read())
        val last = repo.getLastMessage("WhatsApp", ann.toString()).read()!!
        assertEquals(100L, last.timestamp)
        assertEquals(ann, last.userId)
        assertTrue(background { repo.isSaved(bob, "WhatsApp") })
        assertFalse(background { repo.isSaved(bob, "Instagram") })
    }

    @Test
    fun deletesByIdAndByNameRemoveJustThoseRows() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        val anna = chat("Anna", "WhatsApp", 2_000)
        val business = chat("Ann", "WhatsAppBusiness", 3_000)
        message(ann, "WhatsApp", "keep", 100)
        message(ann, "WhatsApp", "drop", 200)
        val drop = messagesOf(ann, "WhatsApp").single { it.message == "drop" }.id

        background { MessagesRepository(app).deleteMessageById(drop) }
        assertEquals(listOf("keep"), messagesOf(ann, "WhatsApp").map { it.message })

        background { UserRepository(app).deleteUser("Ann", "WhatsApp") }
        assertEquals(listOf(anna), chatsOf("WhatsApp").map { it.id })
        assertEquals(listOf(business), chatsOf("WhatsAppBusiness").map { it.id })
    }

    @Test
    fun aDeletedChatsMessagesDoNotPassToALaterChat() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        message(ann, "WhatsApp", "old", 100)
        background { UserRepository(app).deleteUser("Ann", "WhatsApp") }
        val carl = chat("Carl", "WhatsApp", 2_000)
        assertTrue(messagesOf(carl, "WhatsApp").isEmpty())
    }

    @Test
    fun updatedTimestampMovesTheChatToTheTop() {
        val ann = chat("Ann", "Messenger", 1_000)
        chat("Bob", "Messenger", 2_000)
        background { db.getSettingsDao().updateTimestamp(ann, "3000") }
        val chats = chatsOf("Messenger")
        assertEquals(listOf("Ann", "Bob"), chats.map { it.name })
        assertEquals(3_000L, chats[0].timestamp)
    }

    @Test
    fun chatIdIsFoundByNameAndAppOnly() {
        val ann = chat("Ann", "WhatsApp", 1_000)
        val business = chat("Ann", "WhatsAppBusiness", 1_000)
        assertTrue(ann != business)
        assertEquals(business, background { UserRepository(app).saveDeletedRecord("Ann", "WhatsAppBusiness") })
        assertEquals(0, background { UserRepository(app).saveDeletedRecord("Nobody", "WhatsApp") })
    }
}
