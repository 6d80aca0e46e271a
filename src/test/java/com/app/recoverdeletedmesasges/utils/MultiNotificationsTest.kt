/*
 * Tests drive the MultiNotifications listener by handing it hand-built StatusBarNotifications, as
 * the system would when an app posts them. They then read the results back through
 * DatabaseViewModel and MessagesViewModel, the view models the chat and conversation screens use.
 * Results appear asynchronously, so every read observes a LiveData and lets the main looper and
 * background work run until the expected rows show up. The database is closed after each test, so
 * every test starts empty and its counts hold exactly.
 */
package com.app.recoverdeletedmesasges.utils

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.media.DatabaseViewModel
import app.media.MessagesViewModel
import app.model.MessageItem
import app.model.MessageItem2
import com.app.recoverdeletedmesasges.database.SignalDatabase
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.closeDatabase
import testutil.onBackground
import testutil.waitUntil

/** Notifications posted to the listener as the system posts them end as the screens' chats and messages. */
@RunWith(RobolectricTestRunner::class)
class MultiNotificationsTest {
    private lateinit var app: Application
    private lateinit var service: MultiNotifications

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication()
        // The service is created through Robolectric so its onCreate runs before any notification
        // is posted to it.
        service = Robolectric.buildService(MultiNotifications::class.java).create().get()
    }

    @After
    fun stop() = closeDatabase()

    private fun post(pkg: String, title: String, text: String, time: Long) {
        // NotificationCompat puts the title and text into the notification's extras (EXTRA_TITLE,
        // EXTRA_TEXT), which is where the posted notification carries them.
        val notification = NotificationCompat.Builder(app, "chats")
            .setSmallIcon(R.drawable.transparent_ic)
            .setContentTitle(title)
            .setContentText(text)
            .build()
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 10_001, 0, 0, notification, Process.myUserHandle(), time)
        )
    }

    /** Observes as the screens do until the value satisfies until. */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        var last: T? = null
        // Keeping an observer registered makes the LiveData active, so it keeps delivering as rows
        // change, not just once.
        val observer = Observer<T> { last = it }
        observeForever(observer)
        waitUntil("the stored chats or messages") { last?.let(until) == true }
        removeObserver(observer)
        // The value cannot be null here: waitUntil fails the test unless until held on a value
        // that was seen.
        return last!!
    }

    /** The chats of one app, as the chat lists' view model returns them. */
    private fun chatsOf(type: String, until: (List<MessageItem2>) -> Boolean) =
        DatabaseViewModel(app).getItemsByType(type).await(until)

    /** The messages of one chat, as the conversation screens' view model returns them. */
    private fun messagesOf(chat: MessageItem2, until: (List<MessageItem>) -> Boolean) =
        MessagesViewModel(app).getMessages(chat.id, chat.appType!!).await(until)

    @Test
    fun eachMessengersNotificationIsStoredAsAChatOfItsApp() {
        post("com.whatsapp", "Alice", "Hello from WhatsApp", 1_000)
        post("com.whatsapp.w4b", "Bob", "Hello from Business", 2_000)
        post("com.instagram.android", "Carol", "Hello from Instagram", 3_000)
        post("com.facebook.orca", "Dave", "Hello from Messenger", 4_000)

        for ((type, name, text) in listOf(
            Triple("WhatsApp", "Alice", "Hello from WhatsApp"),
            Triple("WhatsAppBusiness", "Bob", "Hello from Business"),
            Triple("Instagram", "Carol", "Hello from Instagram"),
            Triple("Messenger", "Dave", "Hello from Messenger")
        )) {
            // Waiting for exactly one chat per type shows that each package maps to its own app
            // type. For example, com.whatsapp.w4b lands under WhatsAppBusiness, not WhatsApp.
            val chats = chatsOf(type) { it.size == 1 }
            assertEquals(name, chats.single().name)
            assertEquals(listOf(text), messagesOf(chats.single()) { it.isNotEmpty() }.map { it.text })
        }
    }

    @Test
    fun aSecondMessageFromTheSameSenderJoinsTheSameChat() {
        post("com.whatsapp", "Alice", "First", 1_000)
        post("com.whatsapp", "Alice", "Second", 2_000)

        val chat = chatsOf("WhatsApp") { it.size == 1 }.single()
        // Two messages under one chat mean the second post matched the existing chat by sender
        // name and app type instead of creating a new chat.
        val messages = messagesOf(chat) { it.size == 2 }
        assertEquals(listOf("First", "Second"), messages.map { it.text })
        // The second read waits until the chat's timestamp is 2_000, the later post's time, rather
        // than the first post's 1_000.
        assertEquals(2_000L, chatsOf("WhatsApp") { it.single().timestamp == 2_000L }.single().timestamp)
    }

    @Test
    fun systemCallAndOtherAppsNotificationsStoreNothing() {
        // The title equals the app's own name here, as in a summary notice.
        post("com.whatsapp", "WhatsApp", "3 new messages", 1_000)
        post("com.whatsapp", "Erin", "Incoming voice call", 2_000)
        post("com.example.other", "Frank", "Hello", 3_000)
        // Stored in posting order: once this one is in, the three before it were handled.
        post("com.whatsapp", "Grace", "Hello", 4_000)

        assertEquals(listOf("Grace"), chatsOf("WhatsApp") { it.isNotEmpty() }.map { it.name })
        // countSignals takes no type, so a count of 1 shows that none of the three earlier posts
        // stored a chat under any type. The call runs through onBackground because Room rejects
        // direct queries on the main thread.
        assertEquals(1, onBackground { SignalDatabase.getInstance(app).getSettingsDao().countSignals() })
    }

    @Test
    fun aWhatsAppDeletionNoticeTellsTheUserTheMessageIsKept() {
        post("com.whatsapp", "Alice", "Meet at 5", 1_000)
        post("com.whatsapp", "Alice", "This message was deleted", 2_000)

        val manager = app.getSystemService(NotificationManager::class.java)
        // The recovered-message notice is posted asynchronously, so the shadow manager is polled
        // until it holds one.
        waitUntil("the recovered-message notification") { shadowOf(manager).allNotifications.isNotEmpty() }
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.i_recovered_a_deleted_message), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The shadow exposes the Intent saved in the PendingIntent, which is what a tap on the
        // notice would start.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ChatMediaWhatsAppActivity::class.java.name, open.component!!.className)
        assertEquals("Alice", open.getStringExtra("EXTRA_NAME"))
        val chat = chatsOf("WhatsApp") { it.size == 1 }.single()
        // The default is 0, so a missing EXTRA_ID fails unless the chat's id is itself 0.
        assertEquals(chat.id, open.getIntExtra("EXTRA_ID", 0))
        // The deletion notice is stored as a message as well, after the text it replaced.
        assertEquals(listOf("Meet at 5", "This message was deleted"), messagesOf(chat) { it.size == 2 }.map { it.text })
    }
}
