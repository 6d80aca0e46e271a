/*
 * Checks the Instagram chat list and conversation screens against chats written into the database
 * by storeChat, which returns the stored chat's id. Results appear on screen and in the database
 * only after a delay. For that reason the checks are wrapped in waitUntil, and database reads go
 * through onBackground. Each deletion follows the same steps: a long click to start selecting,
 * optional plain clicks to add rows, the delete button, then a dialog answer. The tests then
 * compare both the database and the screen. The database is closed after every test.
 */
package com.app.recoverdeletedmesasges.insta

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.app.recoverdeletedmesasges.database.SignalDatabase
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.answerDialog
import testutil.closeDatabase
import testutil.onBackground
import testutil.open
import testutil.row
import testutil.rowCount
import testutil.runFor
import testutil.storeChat
import testutil.storedTexts
import testutil.text
import testutil.waitUntil

/** The Instagram chats the capture stored: the list, a conversation, and deleting chats and messages. */
@RunWith(RobolectricTestRunner::class)
class InstagramChatsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fetched on each use instead of being held, because closeDatabase runs after every test.
     */
    private val db get() = SignalDatabase.getInstance(app)

    @After
    fun tearDown() = closeDatabase()

    /**
     * Starts the chat list through the shared open helper. The helper's type parameter comes from
     * the declared return type.
     */
    private fun openChatList(): InstagramActivity = open(Intent(app, InstagramActivity::class.java))

    @Test
    fun listShowsEachChatWithItsLastMessage() {
        storeChat("Instagram", "Alice", "hi", "see you")
        val list = openChatList()

        val row = list.row(0)
        assertEquals("Alice", row.text(R.id.name))
        // The name is checked at once, but the preview waits, because it only takes its final
        // text, the last stored message, after the row appears.
        waitUntil("last message") { row.text(R.id.message) == "see you" }
        assertEquals(1, list.rowCount())
    }

    @Test
    fun tappingAChatOpensItsMessagesInOrder() {
        val id = storeChat("Instagram", "Alice", "first", "second", "third")
        val list = openChatList()
        waitUntil("the stored chat") { list.row(0).text(R.id.name) == "Alice" }

        list.row(0).findViewById<View>(R.id.mainLL).performClick()
        val intent = shadowOf(list).nextStartedActivity
        // The row passes the stored chat's id to the conversation screen as EXTRA_ID.
        assertEquals(id, intent.getIntExtra("EXTRA_ID", 0))
        val chat: InstagramMessagesActivity = open(intent)

        waitUntil("three messages") { chat.rowCount() == 3 }
        // Messages appear in the order storeChat wrote them.
        assertEquals(listOf("first", "second", "third"), (0..2).map { chat.row(it).text(R.id.messageTxt) })
    }

    @Test
    fun selectedChatIsDeletedAfterConfirming() {
        storeChat("Instagram", "Alice", "hi")
        val bobId = storeChat("Instagram", "Bob", "hello")
        val list = openChatList()
        waitUntil("both chats") { list.rowCount() == 2 }
        // Row order is not fixed, so Alice's position is found by name before anything is
        // selected.
        val alice = (0..1).first { list.row(it).text(R.id.name) == "Alice" }

        // A long click starts selection with this row. llDelete then asks for confirmation through
        // a dialog.
        list.row(alice).findViewById<View>(R.id.mainLL).performLongClick()
        list.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        waitUntil("Alice gone from the database") {
            // The id lookup returns 0 once no Instagram chat named Alice remains.
            onBackground { db.getSettingsDao().getIdByNameAndType("Alice", "Instagram") } == 0
        }
        // Bob keeps his original id, so only the selected chat was removed.
        assertEquals(bobId, onBackground { db.getSettingsDao().getIdByNameAndType("Bob", "Instagram") })
        waitUntil("one row left") { list.rowCount() == 1 }
        assertEquals("Bob", list.row(0).text(R.id.name))
    }

    /** Every chat deleted, one by one, and a later change elsewhere in the database: one demo chat. */
    @Test
    fun deletingEveryChatLeavesOneDemoChat() {
        storeChat("Instagram", "Alice", "hi")
        storeChat("Instagram", "Bob", "hello")
        val list = openChatList()
        waitUntil("both chats") { list.rowCount() == 2 }

        list.row(0).findViewById<View>(R.id.mainLL).performLongClick()
        // In selection mode a plain click adds this row to the selection instead of opening the
        // chat.
        list.row(1).findViewById<View>(R.id.mainLL).performClick()
        list.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Once the last chat is gone, the list holds the demo chat instead of staying empty.
        waitUntil("the demo chat") { list.allUsersArray.any { it.name == "Demo Chat" } }
        // This write touches the database but adds no Instagram chat. After a further second of
        // running, the list must still hold exactly one demo chat and nothing else.
        storeChat("WhatsApp", "Carol", "hey")

        runFor(1000)
        assertEquals(listOf("Demo Chat"), list.allUsersArray.map { it.name })
        assertEquals(1, list.rowCount())
    }

    @Test
    fun selectedMessageIsDeletedAfterConfirming() {
        val id = storeChat("Instagram", "Alice", "keep", "drop")
        val chat: InstagramMessagesActivity = open(
            Intent(app, InstagramMessagesActivity::class.java)
                .putExtra("EXTRA_NAME", "Alice").putExtra("EXTRA_APP", "Instagram").putExtra("EXTRA_ID", id)
        )
        waitUntil("two messages") { chat.rowCount() == 2 }

        // Selects the second message, "drop".
        chat.row(1).findViewById<View>(R.id.llMainChat).performLongClick()
        chat.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        waitUntil("the message gone from the database") { storedTexts("Instagram", id) == listOf("keep") }
        assertEquals(listOf("keep"), chat.allUsersArray.map { it.text })
        // After the delete, the selection bar is hidden again.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.deleteLayout).visibility)
    }

    @Test
    fun cancellingTheDeleteKeepsEverythingAndClearsTheSelection() {
        val id = storeChat("Instagram", "Alice", "hi")
        val list = openChatList()
        waitUntil("the stored chat") { list.row(0).text(R.id.name) == "Alice" }

        list.row(0).findViewById<View>(R.id.mainLL).performLongClick()
        list.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_NEGATIVE)

        // Cancelling must clear the row's highlight and hide the delete bar. The checks below
        // confirm that both the chat and its message are still stored.
        waitUntil("the selection cleared") { list.row(0).findViewById<View>(R.id.llSelected).visibility == View.GONE }
        assertEquals(View.GONE, list.findViewById<View>(R.id.deleteLayout).visibility)
        assertTrue(list.allUsersArray.none { it.selected == true })
        assertEquals(id, onBackground { db.getSettingsDao().getIdByNameAndType("Alice", "Instagram") })
        assertEquals(listOf("hi"), storedTexts("Instagram", id))
    }
}
