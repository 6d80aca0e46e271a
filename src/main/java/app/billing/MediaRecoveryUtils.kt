/*
 * Shared helpers for the recovery features: they create the app's own folders, hold fixed storage
 * locations for WhatsApp and WhatsApp Business media and statuses, filter notification texts by
 * keyword, check the ad demo window and post the recovered-message notification. The File and Uri
 * fields are built once, when the object is first used. The path getters check the disk on every
 * read and prefer the Android/media location when it exists. All keyword checks go through
 * containsAnyIgnoreCase. showRecoveredNotification saves a record, writes flags into
 * SignalAppController, then posts a notification whose tap opens a chat-media screen with that
 * record's id.
 */
package app.billing

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import app.model.UserRepository
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.File
import java.util.regex.Pattern

object MediaRecoveryUtils {

    /**
     * Creates the MultiRecover root and its WhatsAppBusiness, WhatsApp and Deleted subfolders in
     * app-specific external storage, then the status download folders and a UserProfile folder.
     * Any RuntimeException is logged and ends the method, so the folders after that point are not
     * created. This includes the NullPointerException from !! when getExternalFilesDir returns
     * null.
     */
    @JvmStatic
    fun createAppDirectories(context: Context) {
        try {
            val dirPath = context.getExternalFilesDir("/MultiRecover")!!.absolutePath
            val projDir = File(dirPath)
            if (!projDir.exists()) {
                Log.e("dirNotP", "!exists")
                projDir.mkdirs()
            } else Log.e("dirP", "exists")
            createMediaSubdir(context, "WhatsAppBusiness")
            createMediaSubdir(context, "WhatsApp")
            createMediaSubdir(context, "Deleted")

            // On API 29 and newer the status folders come from the public Downloads directory, and
            // on older releases from a path under the external storage root. The non-short-circuit
            // or means one missing folder makes both mkdirs calls run. mkdirs on a folder that
            // already exists just returns false.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // For WhatsApp statuses
                if (!whatsAppStatusDownloadDir.exists() or !businessStatusDownloadDir.exists()) {
                    whatsAppStatusDownloadDir.mkdirs()
                    businessStatusDownloadDir.mkdirs()
                }
            } else {
                // For older versions of Android
                if (!whatsAppStatusLegacyDir.exists() or !businessStatusLegacyDir.exists()) {
                    whatsAppStatusLegacyDir.mkdirs()
                    businessStatusLegacyDir.mkdirs()
                }
            }

            val dirPath2 = context.getExternalFilesDir("/UserProfile")!!.absolutePath
            val projDir2 = File(dirPath2)
            if (!projDir2.exists()) {
                projDir2.mkdirs()
            }


        } catch (e: RuntimeException) {
            Log.e("exception", e.message.toString())
        }
    } /**
     * Returns a list of language items.
     *
     * @return A list of LanguageItem objects
     */

    fun getLanguages(): ArrayList<LanguageItem> {
        val languages = ArrayList<LanguageItem>()
        languages.add(LanguageItem("Arabic (عربي)", "ar", "flag_saudi_arabia.png"))
        languages.add(LanguageItem("English (UK)", "en", "flag_united_kingdom.png"))
        // The UK and USA entries share the code en and differ only in label and flag file, so
        // anything keyed on the code alone cannot tell them apart.
        languages.add(LanguageItem("English (USA)", "en", "flag_usa.png"))
        languages.add(LanguageItem("German (Deutsch)", "de", "flag_germany.png"))
        languages.add(LanguageItem("French (Français)", "fr", "flag_saint_martin.png"))
        languages.add(LanguageItem("Indonesian (Indonesia)", "in", "flag_indonesia.png"))
        languages.add(LanguageItem("Italian (Italiano)", "it", "flag_italy.png"))
        languages.add(LanguageItem("Portuguese (Português)", "pt", "flag_portugal.png"))
        languages.add(LanguageItem("Romanian (Română)", "ro", "flag_russian_federation.png"))
        languages.add(LanguageItem("Spanish (Español)", "es", "flag_spain.png"))
        return languages
    }

    @JvmField
    var whatsAppName = "WhatsApp"
    /**
     * This and the other File fields are resolved once, when the object is initialised, against
     * the external storage root. They only name locations and create nothing.
     */
    val whatsAppVideoDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/WhatsApp Video")
    val whatsAppAudioDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/WhatsApp Audio")
    val whatsAppDocumentsDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/WhatsApp Documents")
    val whatsAppImagesDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/WhatsApp Images")
    val whatsAppVoiceNotesDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/WhatsApp Voice Notes")

    /**
     * Android/media counterparts of the folders above, under the com.whatsapp package. The path
     * getters below return these whenever they exist.
     */
    val whatsAppAndroidVideoDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"
    )
    val whatsAppAndroidAudioDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio"
    )
    val whatsAppAndroidDocumentsDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents"
    )
    val whatsAppAndroidImagesDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images"
    )
    val whatsAppAndroidVoiceNotesDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes"
    )

    /**
     * WhatsApp Business folders at the storage root. Their Android/media versions, under
     * com.whatsapp.w4b, follow further down.
     */
    val businessVideoDir = File(
        Environment.getExternalStorageDirectory(),
        "/WhatsApp Business/Media/WhatsApp Business Video"
    )
    val businessAudioDir = File(
        Environment.getExternalStorageDirectory(),
        "/WhatsApp Business/Media/WhatsApp Business Audio"
    )
    val businessDocumentsDir = File(
        Environment.getExternalStorageDirectory(),
        "/WhatsApp Business/Media/WhatsApp Business Documents"
    )
    val businessImagesDir = File(
        Environment.getExternalStorageDirectory(),
        "/WhatsApp Business/Media/WhatsApp Business Images"
    )

    val businessVoiceNotesDir = File(
        Environment.getExternalStorageDirectory(),
        "/WhatsApp Business/Media/WhatsApp Business Voice Notes"
    )

    val businessAndroidVideoDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video"
    )
    val businessAndroidAudioDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio"
    )
    val businessAndroidDocumentsDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents"
    )
    val businessAndroidImagesDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images"
    )

    val businessAndroidVoiceNotesDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes"
    )

    /**
     * Hidden .Statuses folders for each app, in both the Android/media layout and the root layout.
     */
    val whatsAppAndroidStatusDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    )
    val whatsAppStatusDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/.Statuses")
    val businessAndroidStatusDir = File(
        Environment.getExternalStorageDirectory(),
        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    )
    val businessStatusDir =
        File(Environment.getExternalStorageDirectory(), "/WhatsApp Business/Media/.Statuses")

    // Saved statuses, Android 10 and newer
    @JvmField
    val whatsAppStatusDownloadDir: File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + "MultiRecover" + File.separator + "WhatsAppStatus"
    )
    @JvmField
    val businessStatusDownloadDir: File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + File.separator + "MultiRecover" + File.separator + "BusinessStatus"
    )

    // Saved statuses, older Android versions
    @JvmField
    val whatsAppStatusLegacyDir =
        File(
            Environment.getExternalStorageDirectory().toString() +
                "/Download/MultiRecover/WhatsAppStatus"
        )
    @JvmField
    val businessStatusLegacyDir = File(
        Environment.getExternalStorageDirectory().toString() +
            "/Download/MultiRecover/BusinessStatus"
    )

    /**
     * External-storage document URIs with percent-encoded paths. The tree part is rooted at
     * Android/media on the primary volume, and the document part points at the app's .Statuses
     * folder inside it. The Business variant also encodes the space in its folder name as %20.
     */
    val whatsAppStatusTreeUri: Uri  = Uri.parse(
        "content://com.android.externalstorage.documents/tree/" +
                "primary%3A" + "Android%2Fmedia" + "/document/" +
                "primary%3A" + "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
    )
    val businessStatusTreeUri: Uri = Uri.parse(
        "content://com.android.externalstorage.documents/tree/" +
                "primary%3A" + "Android%2Fmedia" + "/document/" +
                "primary%3A" + "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
    )


    /**
     * Creates a subfolder of MultiRecover in the app's external files dir
     *
     * @param context Context
     * @param subDir name of the subfolder
     */
    fun createMediaSubdir(context: Context, subDir: String) {
        try {
            // Unlike createAppDirectories, this catches any Exception, so a null external files
            // dir is logged and only this subfolder is skipped. mkdirs also creates MultiRecover
            // if it is missing. Example: subDir WhatsApp gives the external files dir followed by
            // /MultiRecover/WhatsApp/.
            val dirPath = context.getExternalFilesDir("/MultiRecover")!!.absolutePath + "/"+ subDir + "/"
            val projDir = File(dirPath)
            if (!projDir.exists()) {
                projDir.mkdirs()
            }
        } catch (e: Exception) {
            Log.e("exception", e.message.toString())
        }
    }


    /**
     * Each getter re-checks the disk on every read. If the Android/media folder exists, its path
     * is returned; otherwise the root-layout path is returned, whether or not that folder exists.
     */
    val whatsAppAudioPath: String
        get() = if (whatsAppAndroidAudioDir.exists()) {
            whatsAppAndroidAudioDir.toString()
        } else whatsAppAudioDir.toString()

    val businessAudioPath: String
        get() = if (businessAndroidAudioDir.exists()) {
            businessAndroidAudioDir.toString()
        } else businessAudioDir.toString()

    val businessDocumentsPath: String
        get() = if (businessAndroidDocumentsDir.exists()) {
            businessAndroidDocumentsDir.toString()
        } else businessDocumentsDir.toString()

    val businessImagesPath: String
        get() = if (businessAndroidImagesDir.exists()) {
            businessAndroidImagesDir.toString()
        } else businessImagesDir.toString()

    val businessVideoPath: String
        get() = if (businessAndroidVideoDir.exists()) {
            businessAndroidVideoDir.toString()
        } else businessVideoDir.toString()

    val whatsAppDocumentsPath: String
        get() = if (whatsAppAndroidDocumentsDir.exists()) {
            whatsAppAndroidDocumentsDir.toString()
        } else whatsAppDocumentsDir.toString()

    val whatsAppImagesPath: String
        get() = if (whatsAppAndroidImagesDir.exists()) {
            whatsAppAndroidImagesDir.toString()
        } else whatsAppImagesDir.toString()

    val whatsAppVideoPath: String
        get() = if (whatsAppAndroidVideoDir.exists()) {
            whatsAppAndroidVideoDir.toString()
        } else whatsAppVideoDir.toString()


    /**
     * Returns true if the input contains any of the given words, ignoring case
     *
     * @param input text to search
     * @param wordsToCheck words to look for
     * @return true or false
     */
    fun containsAnyIgnoreCase(input: String, wordsToCheck: ArrayList<String>): Boolean {
        // Each word is quoted so characters such as . or ( match literally, then searched anywhere
        // in the input, ignoring case. The first hit returns true. An empty list gives false, and
        // an empty word matches every input.
        for (word in wordsToCheck) {
            val pattern: Pattern =
                Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                return true
            }
        }
        return false
    }

    /**
     * Flags texts that look like call, join or summary notifications. The list is rebuilt and each
     * pattern is compiled again on every call. Example: the text "Incoming Video Call" contains
     * "incoming video call" when case is ignored, so the result is true.
     */
    fun isCallNotification(data: String): Boolean {
        val listOfSystemNotifications = ArrayList<String>()
        listOfSystemNotifications.add("added you")
        listOfSystemNotifications.add("messages from chats")
        listOfSystemNotifications.add("calling")
        listOfSystemNotifications.add("ringing")
        listOfSystemNotifications.add("new messages")
        listOfSystemNotifications.add("Incoming voice call")
        listOfSystemNotifications.add("Incoming video call")
        // The trailing space is part of the word, so the text must go on after "call" for this
        // entry to match.
        listOfSystemNotifications.add("Incoming group video call ")
        listOfSystemNotifications.add("ongoing voice call")
        listOfSystemNotifications.add("ongoing video call")
        listOfSystemNotifications.add("Checking for new messages")
        listOfSystemNotifications.add("joined Telegram!")
        // Matches any text containing null in any case, such as a string built from a null value.
        listOfSystemNotifications.add("null")
        return containsAnyIgnoreCase(data, listOfSystemNotifications)
    }

    /**
     * Returns boolean value on the base of some fixed notification texts
     *
     * @param data notification text
     * @return true or false
     */
    fun isSystemNotification(data: String): Boolean {
        val listOfSystemNotifications = ArrayList<String>()
        listOfSystemNotifications.add("new messages")
        listOfSystemNotifications.add("WhatsApp")
        listOfSystemNotifications.add("WhatsApp Business")
        // Substring matching means You also hits words that contain it, such as your or Thank you,
        // so those texts count as system notifications too.
        listOfSystemNotifications.add("You")
        listOfSystemNotifications.add("Missed voice call")
        listOfSystemNotifications.add("Missed video call")
        listOfSystemNotifications.add("Deleting messages")
        listOfSystemNotifications.add("WhatsApp Business Web")
        listOfSystemNotifications.add("WhatsApp Business Live Location")
        listOfSystemNotifications.add("WhatsApp Business Web is")
        listOfSystemNotifications.add("Deleting messages...")
        listOfSystemNotifications.add("Backup in progress")
        listOfSystemNotifications.add("Backup paused")
        listOfSystemNotifications.add("Couldn't complete backup")
        listOfSystemNotifications.add("Downloading document")
        listOfSystemNotifications.add("Checking for messages...")
        listOfSystemNotifications.add("Chat heads active")
        listOfSystemNotifications.add("Telegram")
        listOfSystemNotifications.add("null")
        return containsAnyIgnoreCase(data, listOfSystemNotifications)
    }

    /**
     * Verifies whether the ad demo is still active
     *
     * @param context Application Context
     * @return true if ad demo is active
     */

    fun isDemoActive(context: Context): Boolean {
        // Reads the start time stored under isDemo in MultiDeletePref. A missing key reads as 0,
        // so the elapsed time equals the whole epoch time and the demo counts as over.
        val pre = context.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE)
        pre.edit()
        val totalTime: Long
        val savedTime: Long = pre.getLong("isDemo", 0)
        totalTime = System.currentTimeMillis() - savedTime

        // When adsDisabled is true, the demo always reports active. Otherwise it is active only
        // while less than 900000 ms have passed. Example: saved 1,000,000 and now 1,500,000 gives
        // 500,000, which is under the limit, so the result is true.
        if (!SignalAppController.adsDisabled) {
            if (totalTime >= 900000) {
                Log.e("isAdDemo", "Above the 30 Min")
                return false
            } else {
                Log.e("isAdDemo", "Within the 30 Min")
                return true
            }
        } else {

            return true
        }
    }


    /**
     * Notification to user for recovered messages
     */
    fun showRecoveredNotification(
        context: Context,
        name: String?,
        message: String,
        type: String,
    ) {
        // Sets the shared appOpenAdShowing flag before the record is saved or any notification is
        // built.
        SignalAppController.appOpenAdShowing = true
        val text = context.getText(R.string.i_recovered_a_deleted_message)
        // The record is saved first so its returned id can go into EXTRA_ID. A null name is stored
        // as the text null, because toString on a null reference gives that string.
        val id =
            UserRepository(context).saveDeletedRecord(
                name.toString(),
                type
            )
        val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification: Notification
        val mBuilder: NotificationCompat.Builder
        // The channel id and the request code are fixed. Every PendingIntent for the same target
        // activity shares request code 9876 and uses FLAG_UPDATE_CURRENT, so each new notification
        // replaces the extras of the previous intent.
        val CHANNEL_ID = "9876" // The id of the channel.
        val notificationId = 9876 // Request code of the pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when absent, so its name, importance and vibration stay
            // as first set. Changes made here later do not reach a channel that already exists on
            // the device.
            if (mNotifyMgr.getNotificationChannel(CHANNEL_ID) == null) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel(
                        CHANNEL_ID,
                        text,
                        importance
                    )
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                mNotifyMgr.createNotificationChannel(notificationChannel)
            }
            mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

            // Only a type exactly equal to WhatsApp opens ChatMediaWhatsAppActivity. Any other
            // value, including a different case, opens ChatMediaBusinessActivity.
            val intent: Intent = if (type == "WhatsApp") {
                Intent(context, ChatMediaWhatsAppActivity::class.java)
            } else {
                Intent(context, ChatMediaBusinessActivity::class.java)
            }
            intent.putExtra("EXTRA_NAME", name)
            intent.putExtra("EXTRA_APP", type)
            intent.putExtra("EXTRA_ID", id)
            intent.putExtra("notification", "clicked")
            // The message is matched against the recovered photo, video, audio, voice note and
            // document texts, in that order. The first match sets isPurchased to true and
            // launchCount to 1, 2, 4, 3 or 5 respectively, so when two texts occur the earlier
            // check wins. With no match, launchCount becomes 0 and isPurchased keeps its previous
            // value.
            val recoverText1 = context.getText(R.string.deleted_photo_recovered)
            if (message.contains(recoverText1)) {
                SignalAppController.isPurchased = true
                SignalAppController.launchCount = 1
            } else {
                val recoverText2 = context.getString(R.string.deleted_video_recovered)

                if (message.contains(recoverText2)) {
                    SignalAppController.isPurchased = true
                    SignalAppController.launchCount = 2
                } else {
                    val recoverText3 = context.getString(R.string.deleted_audio_recovered)
                    if (message.contains(recoverText3)) {
                        SignalAppController.isPurchased = true
                        SignalAppController.launchCount = 4
                    } else {
                        val recoverText4 =
                            context.getString(R.string.deleted_voice_note_recovered)
                        if (message.contains(recoverText4)) {
                            SignalAppController.isPurchased = true
                            SignalAppController.launchCount = 3
                        } else {
                            val recoverText5 =
                                context.getString(R.string.deleted_document_recovered)
                            if (message.contains(recoverText5)) {
                                SignalAppController.isPurchased = true
                                SignalAppController.launchCount = 5
                            } else {
                                SignalAppController.launchCount = 0
                            }
                        }
                    }
                }
            }

            // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target activity and drops
            // the screens above it, instead of stacking a new copy. FLAG_IMMUTABLE is required for
            // PendingIntents from API 31.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mBuilder.setContentText(message)
            mBuilder.setSmallIcon(R.drawable.transparent_ic)
            mBuilder.setColor(context.resources.getColor(R.color.purple_500))
            mBuilder.setContentTitle(text)
            // -1 is Notification.DEFAULT_ALL, which turns on default sound, vibration and lights.
            mBuilder.setDefaults(-1)
            mBuilder.setAutoCancel(true)
            mBuilder.setContentIntent(pendingIntent)
            mBuilder.setTicker(text)
            mBuilder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            notification = mBuilder.build()
        } else {
            // Below API 26 there are no channels, so the channel id is ignored and the same
            // intent, flag and builder steps repeat here. Keep both branches in step when changing
            // either one.
            mBuilder = NotificationCompat.Builder (context, CHANNEL_ID)

            val intent: Intent = if (type == "WhatsApp") {
                Intent(context, ChatMediaWhatsAppActivity::class.java)
            } else {
                Intent(context, ChatMediaBusinessActivity::class.java)
            }
            intent.putExtra("EXTRA_NAME", name)
            intent.putExtra("EXTRA_APP", type)
            intent.putExtra("EXTRA_ID", id)
            intent.putExtra("notification", "clicked")
            val recoverText1 = context.getText(R.string.deleted_photo_recovered)
            if (message.contains(recoverText1)) {
                SignalAppController.isPurchased = true
                SignalAppController.launchCount = 1
            } else {
                val recoverText2 = context.getText(R.string.deleted_video_recovered)

                if (message.contains(recoverText2)) {
                    SignalAppController.isPurchased = true
                    SignalAppController.launchCount = 2
                } else {
                    val recoverText3 = context.getText(R.string.deleted_audio_recovered)
                    if (message.contains(recoverText3)) {
                        SignalAppController.isPurchased = true
                        SignalAppController.launchCount = 4
                    } else {
                        val recoverText4 = context.getText(R.string.deleted_voice_note_recovered)
                        if (message.contains(recoverText4)) {
                            SignalAppController.isPurchased = true
                            SignalAppController.launchCount = 3
                        } else {
                            val recoverText5 = context.getText(R.string.deleted_document_recovered)
                            if (message.contains(recoverText5)) {
                                SignalAppController.isPurchased = true
                                SignalAppController.launchCount = 5
                            } else {
                                SignalAppController.launchCount = 0
                            }
                        }
                    }
                }
            }

            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            mBuilder.setContentText(message)
            mBuilder.setSmallIcon(R.drawable.transparent_ic)
            mBuilder.setColor(context.resources.getColor(R.color.purple_500))
            mBuilder.setContentTitle(text)
            mBuilder.setDefaults(-1)
            mBuilder.setAutoCancel(true)
            mBuilder.setContentIntent(pendingIntent)
            mBuilder.setTicker(text)
            mBuilder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            // On these older releases the priority decides heads-up display, because no channel
            // importance applies.
            mBuilder.setPriority(Notification.PRIORITY_HIGH)
            notification = mBuilder.build()

        }

        // Every call posts with id 0, so a new recovered-message notification replaces one that is
        // still shown instead of adding another.
        mNotifyMgr.notify(0, notification)
    }

    /**
     * Posts the recovered-item notification for a deleted media file (the file observers' DELETE).
     */
    fun Context.imageNotifications(message: String, title: String, type: String) {
        // title is passed as the name argument and message as the body. Because it is declared
        // inside the object, it can be called on a Context only where MediaRecoveryUtils is in
        // scope.
        showRecoveredNotification(this, title, message, type)
    }
}
