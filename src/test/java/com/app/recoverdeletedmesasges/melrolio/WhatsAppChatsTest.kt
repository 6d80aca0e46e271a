/*
 * Checks the WhatsApp and WhatsApp Business chat pages and their conversation screens against
 * chats stored with storeChat. The WhatsApp page keeps its chats in a WhatsAppFragment that feeds
 * a ChatAdapter. rowOf finds a chat by name among the adapter's items, scrolls to it and returns
 * its row. The Business page holds one chat in these tests, so it is read by position. Deletion
 * always goes long click, optional plain clicks, delete, then a dialog answer, and the result is
 * checked with storedChats and storedTexts. One test stores chats on another thread while the page
 * is still loading. The last test checks where the messages screen's review request leads.
 */
package com.app.recoverdeletedmesasges.melrolio

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.fragments.WhatsAppFragment
import app.recovery.ui.ChatAdapter
import com.app.recoverdeletedmesasges.activities.MessagesActivity
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import testutil.Host
import testutil.answerDialog
import testutil.closeDatabase
import testutil.open
import testutil.row
import testutil.rowCount
import testutil.runFor
import testutil.storeChat
import testutil.storedChats
import testutil.storedTexts
import testutil.text
import testutil.waitUntil

/** The WhatsApp and WhatsApp Business chats the capture stored: the lists, a conversation, selecting and deleting. */
@RunWith(RobolectricTestRunner::class)
class WhatsAppChatsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeDatabase()

    /** The chats page, opened as the home screen's WhatsApp card opens it. */
    private fun openChats(): ChatMediaWhatsAppActivity =
        open(Intent(app, ChatMediaWhatsAppActivity::class.java).putExtra("EXTRA_APP", "WhatsApp"))

    /** The row of the chat with this name, scrolled into view. */
    private fun ChatMediaWhatsAppActivity.rowOf(name: String): View {
        val list = findViewById<RecyclerView>(R.id.commonRecyclerView)
        // Waits for the name to reach the adapter, because the list fills in after the activity
        // opens.
        waitUntil("chat $name") { (list.adapter as? ChatAdapter)?.items?.any { it.name == name } == true }
        val position = (list.adapter as ChatAdapter).items.indexOfFirst { it.name == name }
        // A RecyclerView binds only rows near the visible window. Scrolling first ensures
        // row(position) finds a bound view even far down the list.
        list.scrollToPosition(position)
        return row(position)
    }

    @Test
    fun chatListShowsEachChatWithItsLastMessage() {
        storeChat("WhatsApp", "Alice", "hi", "see you")
        storeChat("WhatsApp", "Bob", "hello")
        val chats = openChats()

        // Both rows must exist first. Each chat's preview in the times view is then its last
        // stored message.
        waitUntil("both chats") { chats.rowCount() == 2 }
        waitUntil("last messages") {
            chats.rowOf("Alice").text(R.id.times) == "see you" && chats.rowOf("Bob").text(R.id.times) == "hello"
        }
    }

    /** Chats that arrive back to back, each load starting while the last one still runs: never a row twice. */
    @Test
    fun chatsArrivingBackToBackShowOnceEach() {
        // 204 names in total. 200 are stored before the page opens, and the other 4 are stored one
        // at a time afterwards.
        val names = (1..204).map { "Sender $it" }
        names.take(200).forEach { storeChat("WhatsApp", it, "hi") }
        val chats = openChats()
        waitUntil("the first chats") { chats.rowCount() == 200 }
        // single() requires exactly one chat fragment on the page. That fragment holds both the
        // chat list and its current load.
        val page = chats.supportFragmentManager.fragments.filterIsInstance<WhatsAppFragment>().single()
        // Copies the page's list before mapping, so the check reads a snapshot. Null entries are
        // skipped.
        val shown = { page.chats.toList().mapNotNull { it?.name } }
        // No duplicates exactly when the list and its set have the same size. For example, [A, B,
        // A] has size 3 but the set {A, B} has size 2.
        val shownOnce = { shown().let { it.size == it.toSet().size } }

        names.drop(200).forEach {
            // Remembers the load in progress before the write. A different chatSource object means
            // a new load has started.
            val loading = page.chatSource
            // Writes from another thread, so the change can arrive while the current load may
            // still be running.
            thread { storeChat("WhatsApp", it, "hi") }
            // Each poll first fails the test if any name shows twice, then waits until a new load
            // has replaced the remembered one.
            waitUntil("the next load") { assertTrue("a chat shown twice", shownOnce()); page.chatSource !== loading }
        }
        // Waits until all 204 names are present, still failing at any poll that shows a duplicate.
        waitUntil("every chat") { assertTrue("a chat shown twice", shownOnce()); shown().size == names.size }
        // Runs half a second more, so a late reload that would add duplicates has time to show
        // before the final checks.
        runFor(500)
        assertEquals(names.sorted(), shown().sorted())
        // The adapter's items must equal the fragment's list, so the screen shows exactly what the
        // page holds.
        assertEquals(page.chats, (chats.findViewById<RecyclerView>(R.id.commonRecyclerView).adapter as ChatAdapter).items)
    }

    @Test
    fun openingAChatShowsItsMessagesInOrder() {
        val id = storeChat("WhatsApp", "Alice", "first", "second", "third")
        val chats = openChats()

        chats.rowOf("Alice").findViewById<View>(R.id.mainLL).performClick()
        val intent = shadowOf(chats).nextStartedActivity
        // A WhatsApp chat opens MessagesActivity, carrying the stored chat's id.
        assertEquals(MessagesActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getIntExtra("EXTRA_ID", 0))
        val chat: MessagesActivity = open(intent)

        waitUntil("three messages") { chat.rowCount() == 3 }
        assertEquals(listOf("first", "second", "third"), (0..2).map { chat.row(it).text(R.id.messageTxt) })
    }

    /** The demo chat shows the two hints, and only those, while a chat's messages arrive. */
    @Test
    fun theDemoChatShowsItsTwoHintsOnce() {
        val chats = openChats()
        // No chat is stored, yet the demo chat is listed. It is found by its demo_chat string.
        chats.rowOf(app.getString(R.string.demo_chat)).findViewById<View>(R.id.mainLL).performClick()
        val chat: MessagesActivity = open(shadowOf(chats).nextStartedActivity)
        waitUntil("the two hints") { chat.rowCount() == 2 }

        // A real chat stored while the demo chat is open must not add rows or repeat the hints.
        // After half a second there are still two.
        storeChat("WhatsApp", "Bob", "hello")
        runFor(500)
        assertEquals(2, chat.rowCount())
    }

    @Test
    fun selectedChatsAreDeletedAfterConfirming() {
        storeChat("WhatsApp", "Alice", "hi")
        storeChat("WhatsApp", "Bob", "hello")
        storeChat("WhatsApp", "Carol", "hey")
        val chats = openChats()
        waitUntil("three chats") { chats.rowCount() == 3 }

        chats.rowOf("Alice").findViewById<View>(R.id.mainLL).performLongClick()
        // In selection mode this click adds Carol, so Alice and Carol are selected and Bob is not.
        chats.rowOf("Carol").findViewById<View>(R.id.mainLL).performClick()
        chats.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // Only Bob's name remains among stored WhatsApp chats, so both selected chats were deleted
        // together.
        waitUntil("Alice and Carol gone from the database") { storedChats("WhatsApp") == listOf("Bob") }
        waitUntil("one row left") { chats.rowCount() == 1 }
        assertEquals("Bob", chats.row(0).text(R.id.name))
        assertEquals(View.GONE, chats.findViewById<View>(R.id.deleteLayout).visibility)
    }

    @Test
    fun selectAllThenClearLeavesNothingSelected() {
        storeChat("WhatsApp", "Alice", "hi")
        storeChat("WhatsApp", "Bob", "hello")
        val chats = openChats()
        waitUntil("both chats") { chats.rowCount() == 2 }

        chats.rowOf("Alice").findViewById<View>(R.id.mainLL).performLongClick()
        // Check-all selects every row, not only the one long-clicked.
        chats.findViewById<CheckBox>(R.id.checkAll).performClick()
        waitUntil("both rows selected") {
            (0..1).all { chats.row(it).findViewById<View>(R.id.llSelected).visibility == View.VISIBLE }
        }

        // Clear only drops the selection and hides the delete bar. No chat is deleted.
        chats.findViewById<View>(R.id.llClear).performClick()
        waitUntil("no row selected") {
            (0..1).all { chats.row(it).findViewById<View>(R.id.llSelected).visibility == View.GONE }
        }
        assertEquals(View.GONE, chats.findViewById<View>(R.id.deleteLayout).visibility)
        // Sorted before comparing, since storedChats returns names in no fixed order.
        assertEquals(listOf("Alice", "Bob"), storedChats("WhatsApp").sortedBy { it })
    }

    @Test
    fun cancellingTheDeleteKeepsEveryChat() {
        val id = storeChat("WhatsApp", "Alice", "hi")
        val chats = openChats()

        chats.rowOf("Alice").findViewById<View>(R.id.mainLL).performLongClick()
        chats.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_NEGATIVE)

        // After a cancel, the highlight clears and the chat and its message stay stored.
        waitUntil("the selection cleared") { chats.rowOf("Alice").findViewById<View>(R.id.llSelected).visibility == View.GONE }
        assertEquals(View.GONE, chats.findViewById<View>(R.id.deleteLayout).visibility)
        assertEquals(listOf("Alice"), storedChats("WhatsApp"))
        assertEquals(listOf("hi"), storedTexts("WhatsApp", id))
    }

    @Test
    fun selectedMessagesAreDeletedAfterConfirming() {
        val id = storeChat("WhatsApp", "Alice", "keep", "drop")
        val chat: MessagesActivity = open(
            Intent(app, MessagesActivity::class.java)
                .putExtra("EXTRA_NAME", "Alice").putExtra("EXTRA_APP", "WhatsApp").putExtra("EXTRA_ID", id)
        )
        waitUntil("two messages") { chat.rowCount() == 2 }

        // Row 1 is "drop", the second stored message.
        chat.row(1).findViewById<View>(R.id.llMainChat).performLongClick()
        chat.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        waitUntil("the message gone from the database") { storedTexts("WhatsApp", id) == listOf("keep") }
        waitUntil("one message on screen") { chat.rowCount() == 1 }
        assertEquals("keep", chat.row(0).text(R.id.messageTxt))
    }

    @Test
    fun businessChatOpensItsMessagesInOrder() {
        val id = storeChat("WhatsAppBusiness", "Dana", "one", "two")
        val chats: ChatMediaBusinessActivity =
            open(Intent(app, ChatMediaBusinessActivity::class.java).putExtra("EXTRA_APP", "WhatsAppBusiness"))
        // The Business page lists only Business chats, and its preview is the last stored message,
        // "two".
        waitUntil("the Business chat") { chats.rowCount() == 1 && chats.row(0).text(R.id.name) == "Dana" }
        waitUntil("its last message") { chats.row(0).text(R.id.times) == "two" }

        chats.row(0).findViewById<View>(R.id.mainLL).performClick()
        val intent = shadowOf(chats).nextStartedActivity
        // A Business chat opens BusinessMessagesActivity, not MessagesActivity.
        assertEquals(BusinessMessagesActivity::class.java.name, intent.component!!.className)
        val chat: BusinessMessagesActivity = open(intent)

        waitUntil("two messages") { chat.rowCount() == 2 }
        assertEquals(listOf("one", "two"), (0..1).map { chat.row(it).text(R.id.messageTxt) })
    }

    /** A Business chat is deleted as a Business chat (not as a WhatsApp chat of the same name). */
    @Test
    fun selectedBusinessChatIsDeletedAfterConfirming() {
        storeChat("WhatsAppBusiness", "Dana", "hi")
        // A WhatsApp chat with the same name as the Business chat. The delete below must leave it
        // in place.
        storeChat("WhatsApp", "Dana", "hello")
        val chats: ChatMediaBusinessActivity =
            open(Intent(app, ChatMediaBusinessActivity::class.java).putExtra("EXTRA_APP", "WhatsAppBusiness"))
        waitUntil("the Business chat") { chats.rowCount() == 1 && chats.row(0).text(R.id.name) == "Dana" }

        chats.row(0).findViewById<View>(R.id.mainLL).performLongClick()
        chats.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        waitUntil("the Business chat gone from the database") { storedChats("WhatsAppBusiness").isEmpty() }
        assertEquals(listOf("Dana"), storedChats("WhatsApp"))
    }

    @Test
    fun selectedBusinessMessagesAreDeletedAfterConfirming() {
        val id = storeChat("WhatsAppBusiness", "Dana", "keep", "drop")
        val chat: BusinessMessagesActivity = open(
            Intent(app, BusinessMessagesActivity::class.java)
                .putExtra("EXTRA_NAME", "Dana").putExtra("EXTRA_APP", "WhatsAppBusiness").putExtra("EXTRA_ID", id)
        )
        waitUntil("two messages") { chat.rowCount() == 2 }

        chat.row(1).findViewById<View>(R.id.llMainChat).performLongClick()
        chat.findViewById<View>(R.id.llDelete).performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        waitUntil("the message gone from the database") { storedTexts("WhatsAppBusiness", id) == listOf("keep") }
        waitUntil("one message on screen") { chat.rowCount() == 1 }
        assertEquals("keep", chat.row(0).text(R.id.messageTxt))
    }

    /** Without Google Play the review request fails, and the screen falls back to the store page. */
    @Test
    fun messagesScreenAsksForAReview() {
        val id = storeChat("WhatsApp", "Alice", "hi")
        val chat: MessagesActivity = open(
            Intent(app, MessagesActivity::class.java)
                .putExtra("EXTRA_NAME", "Alice").putExtra("EXTRA_APP", "WhatsApp").putExtra("EXTRA_ID", id)
        )
        // Lets three seconds of main-looper time pass, so the review request can run and the store
        // page can be started.
        Host.settle(3000)

        // The fallback is a VIEW intent for the app's own store listing, built from its package
        // name.
        val store = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }
}
