package com.app.recoverdeletedmesasges.utils

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import app.billing.DeletedContent
import app.billing.MediaRecoveryUtils
import app.listeners.MultiTaskRunnable
import app.model.MessageItem
import app.model.MessageItem2
import app.model.UserRepository
import app.observers.WhatsAppFileObserver
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

/**
 * Receives every posted notification. Those of WhatsApp, WhatsApp Business, Instagram and
 * Messenger are stored (sender as a chat of its app, text as a message), so a message stays
 * readable after its sender deletes it. It also watches the WhatsApp media folders while bound.
 */
class MultiNotifications : NotificationListenerService() {
    private val tag = "MultiNotifications"

    // One thread, so the notifications are stored in the order they were posted.
    private val executor = Executors.newSingleThreadExecutor()
    private val observers = ArrayList<WhatsAppFileObserver>()

    override fun onListenerConnected() {
        super.onListenerConnected()
        try {
            val folders = listOf(
                MediaRecoveryUtils.whatsAppImagesPath to "WhatsApp",
                MediaRecoveryUtils.whatsAppVideoPath to "WhatsApp",
                MediaRecoveryUtils.whatsAppAudioPath to "WhatsApp",
                MediaRecoveryUtils.whatsAppDocumentsPath to "WhatsApp",
                MediaRecoveryUtils.businessImagesPath to "WhatsAppBusiness",
                MediaRecoveryUtils.businessVideoPath to "WhatsAppBusiness",
                MediaRecoveryUtils.businessAudioPath to "WhatsAppBusiness",
                MediaRecoveryUtils.businessDocumentsPath to "WhatsAppBusiness"
            )
            for ((path, appName) in folders) {
                val observer = WhatsAppFileObserver(this, path, appName)
                observer.startWatching()
                observers.add(observer)
            }
        } catch (e: RuntimeException) {
            Log.e(tag, "onListenerConnected: " + e.message)
        }
    }

    override fun onListenerDisconnected() {
        for (observer in observers) {
            observer.stopWatching()
        }
        observers.clear()
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The database is written off the main thread.
        executor.execute(MultiTaskRunnable(2, sbn, this))
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        /** The app type each messenger's chats are stored under. */
        private val appTypes = mapOf(
            "com.whatsapp" to "WhatsApp",
            "com.whatsapp.w4b" to "WhatsAppBusiness",
            "com.instagram.android" to "Instagram",
            "com.facebook.orca" to "Messenger"
        )

        /**
         * Stores one notification: skips other apps and the system and call notifications, keeps
         * one chat per sender and app (its timestamp set to the newest message) and adds the text
         * as a message of that chat. A WhatsApp deletion notice also posts the recovered-message
         * notification.
         */
        @JvmStatic
        fun handleNotification(sbn: StatusBarNotification, service: MultiNotifications) {
            val appType = appTypes[sbn.packageName] ?: return
            val extras = sbn.notification.extras
            // A missing title or text reads "null", which both filters skip.
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "null"
            val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "null"
            if (MediaRecoveryUtils.isSystemNotification(title) || MediaRecoveryUtils.isCallNotification(text)) {
                return
            }
            try {
                val content = DeletedContent(false, title, text, sbn.packageName, saveProfilePicture(sbn, service, title, appType), appType)
                val dao = UserRepository(service).database!!
                val time = sbn.postTime
                val date = SimpleDateFormat("MMMM dd, yyyy").format(Date(time))
                val clock = SimpleDateFormat("hh:mm aaa").format(Date(time))
                var userId = dao.getSettingsDao().getIdByNameAndType(content.name, content.appType)
                if (userId == 0) {
                    dao.getSettingsDao().insert(
                        MessageItem2(content.name, time, date, clock, content.link, content.profilePath, content.appType, content.melroLio, false)
                    )
                    userId = dao.getSettingsDao().getIdByNameAndType(content.name, content.appType)
                } else {
                    dao.getSettingsDao().updateTimestamp(userId, time.toString())
                }
                dao.getMessageDao().insert(
                    MessageItem(userId, content.message, time, date, clock, content.appType, content.melroLio, false)
                )
                // WhatsApp replaces a message its sender deleted with this text: tell the user it
                // is kept.
                if (appType.startsWith("WhatsApp") && content.message.contains("This message was deleted", true)) {
                    MediaRecoveryUtils.showRecoveredNotification(service, content.name, content.message, content.appType)
                }
            } catch (e: RuntimeException) {
                Log.e("MultiNotifications", "handleNotification: " + e.message)
            }
        }

        /** Saves the sender's picture (the large icon) under UserProfile and returns its path. */
        private fun saveProfilePicture(sbn: StatusBarNotification, service: MultiNotifications, name: String, appType: String): String? {
            val drawable = sbn.notification.getLargeIcon()?.loadDrawable(service)
            if (drawable !is BitmapDrawable) {
                return null
            }
            return try {
                val file = File(service.getExternalFilesDir("/UserProfile"), appType + "_" + name + ".png")
                FileOutputStream(file).use { drawable.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }
    }
}
