package app.observers

import android.app.NotificationManager
import android.os.Environment
import android.os.FileObserver
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.billing.MediaRecoveryUtils
import app.fragments.MediaFragment
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.utils.MultiNotifications
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testutil.ExternalStorageDocuments
import testutil.onBackground
import testutil.runFor
import testutil.waitUntil
import java.io.File

/**
 * The file observers copy new WhatsApp / Business media into the app's folder, and announce a
 * deleted original with the recovered-item notification, which opens the media screen on its tab.
 */
@RunWith(RobolectricTestRunner::class)
class MediaObserversTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bytes = byteArrayOf(7, 1, 2, 3, 4, 5)

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(ExternalStorageDocuments::class.java, ExternalStorageDocuments.AUTHORITY)
    }

    /** A new file in the device's folder [relative] (as WhatsApp moves it into place); its path as the observer sees it. */
    private fun newMedia(relative: String): Pair<File, String> {
        val file = File(Environment.getExternalStorageDirectory(), relative)
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        return file to "/storage/emulated/0/$relative"
    }

    private fun waitForCopy(copy: File) = waitUntil("copy of ${copy.name}") { copy.exists() && copy.length() == bytes.size.toLong() }

    @Test
    fun whatsAppVoiceNoteIsCopiedAndItsDeletionOpensTheVoiceTab() {
        val root = "Android/media/com.whatsapp/WhatsApp/Media"
        val (original, path) = newMedia("$root/WhatsApp Voice Notes/202450/PTT-1.opus")
        val observer = WhatsAppFileObserver2(app, "/storage/emulated/0/$root")

        observer.onEvent(FileObserver.MOVED_TO, path)
        val copy = File(app.getExternalFilesDir("/MultiRecover"), "WhatsApp/PTT-1.opus")
        waitForCopy(copy)
        assertArrayEquals(bytes, copy.readBytes())

        // WhatsApp deletes the original; the observer's thread gets DELETE.
        original.delete()
        onBackground { observer.onEvent(FileObserver.DELETE, path) }
        assertArrayEquals(bytes, copy.readBytes())

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.deleted_voice_note_recovered), shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ChatMediaWhatsAppActivity::class.java.name, intent.component!!.className)
        // The device's codecs know the recording, which the voice tab reads for its length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.absolutePath), ShadowMediaPlayer.MediaInfo(4000, 0))
        val screen = Robolectric.buildActivity(ChatMediaWhatsAppActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val media = screen.supportFragmentManager.fragments.filterIsInstance<MediaFragment>().single()
        assertEquals(2, media.binding!!.viewPager.currentItem)
        assertFalse(SignalAppController.isPurchased)
    }

    @Test
    fun businessDocumentIsCopiedIntoTheBusinessFolder() {
        val root = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media"
        val (_, path) = newMedia("$root/WhatsApp Business Documents/report 1.pdf")
        val observer = BusinessFileObserver(app, "/storage/emulated/0/$root")
        // A file moved in outside the media root is skipped, and later files are still copied.
        observer.onEvent(FileObserver.MOVED_TO, "/storage/emulated/0/Download/elsewhere.pdf")
        runFor(200)
        observer.onEvent(FileObserver.MOVED_TO, path)

        val copy = File(app.getExternalFilesDir("/MultiRecover"), "WhatsAppBusiness/report 1.pdf")
        waitForCopy(copy)
        assertArrayEquals(bytes, copy.readBytes())
        assertFalse(File(app.getExternalFilesDir("/MultiRecover"), "WhatsApp/report 1.pdf").exists())
    }

    @Test
    fun listenerServiceObserverCopiesABusinessDocumentOnceIntoTheBusinessFolder() {
        val (original, _) = newMedia("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/report 2.pdf")
        // The same file where the app's folder paths look for Business documents.
        File(MediaRecoveryUtils.businessDocumentsPath, original.name).apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val service = Robolectric.setupService(MultiNotifications::class.java)
        val observer = WhatsAppFileObserver(service, MediaRecoveryUtils.businessDocumentsPath, "WhatsAppBusiness")

        // The document is copied through the provider, then the direct copy finds it already there.
        observer.onEvent(FileObserver.MOVED_TO, original.name)

        assertArrayEquals(bytes, File(app.getExternalFilesDir("/MultiRecover"), "WhatsAppBusiness/report 2.pdf").readBytes())
        assertFalse(File(app.getExternalFilesDir("/MultiRecover"), "WhatsApp/report 2.pdf").exists())
    }
}
