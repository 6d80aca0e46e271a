/*
 * Drives the WhatsApp chat-media screen under Robolectric to check its five deleted-media pages
 * against copies placed in the app's MultiRecover/WhatsApp folder. setUp writes one small file per
 * kind, gives the two recordings a known length, maps the pdf extension and empties FileProvider's
 * cache. tearDown clears the players the two audio adapters keep in static fields. Each list test
 * follows the same path through three helpers: openMedia opens the screen, page picks a page and
 * waits for its list to load, and row returns a bound row. The viewer tests build
 * DisplayMediaActivity either directly from chosen extras or from the intent a list row started.
 */
package app.melrolio

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.MediaFragment
import app.recovery.ui.AudioAdapter
import app.recovery.ui.VoiceNoteAdapter
import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testutil.answerDialog
import testutil.waitUntil
import java.io.File

/**
 * The deleted-media tabs of the WhatsApp chat-media screen, on copies the observers left in the
 * app's MultiRecover/WhatsApp folder.
 */
@RunWith(RobolectricTestRunner::class)
class DeletedMediaTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var folder: File
    /**
     * One name per page, in page order: 0 images, 1 videos, 2 voice notes, 3 documents, 4 audio;
     * tabsListTheCopiesByKind compares page index i with names[i], so this order must match the
     * pages.
     */
    private val names = listOf("IMG-1.jpg", "VID-1.mp4", "PTT-1.opus", "DOC-1.pdf", "AUD-1.mp3")

    @Before
    fun setUp() {
        // The folder MediaObserversTest reads copies from after an observer event; writing here
        // directly skips the observer step.
        folder = File(app.getExternalFilesDir("/MultiRecover"), "WhatsApp").apply { mkdirs() }
        // Three bytes make each file exist and be non-empty; the pages are checked by file name
        // only.
        for (name in names) File(folder, name).writeBytes(byteArrayOf(1, 2, 3))
        // The device's media codecs know the two recordings (4 s each) and its MIME table knows pdf.
        for (name in listOf("PTT-1.opus", "AUD-1.mp3")) {
            // MediaInfo(4000, 0) gives the shadow player a 4000 ms duration and no preparation
            // delay for this path; the 0:04 labels asserted later come from it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(folder, name).absolutePath), ShadowMediaPlayer.MediaInfo(4000, 0))
        }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // FileProvider keeps each authority's folders in a static map; every test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // Both players live in static fields that outlive the activity; nulling them keeps a
        // player from one test out of the next test's !! reads.
        VoiceNoteAdapter.currentPlayer = null
        AudioAdapter.player = null
    }

    /**
     * Runs the tasks queued on the main looper now, so posted UI work has finished before the next
     * assert.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The chat-media screen as home opens it, switched to its media tab. */
    private lateinit var controller: ActivityController<ChatMediaWhatsAppActivity>

    /**
     * EXTRA_APP "WhatsApp" selects the WhatsApp folder; setup takes the activity through create,
     * start and resume and makes it visible.
     */
    private fun openMedia(): ChatMediaWhatsAppActivity {
        controller = Robolectric.buildActivity(
            ChatMediaWhatsAppActivity::class.java,
            Intent(app, ChatMediaWhatsAppActivity::class.java).putExtra("EXTRA_APP", "WhatsApp")
        ).setup()
        val screen = controller.get()
        // Switches to the media tab; idle lets the fragment transaction and its posted work run
        // before page looks for MediaFragment.
        screen.findViewById<View>(R.id.rlMedia).performClick()
        idle()
        return screen
    }

    /** The page [index] of the media tabs once its list has loaded (loads run on an IO thread). */
    private fun page(screen: ChatMediaWhatsAppActivity, index: Int): MelroLioFragment {
        // single fails the test if the media tab holds no MediaFragment or more than one.
        val media = screen.supportFragmentManager.fragments.filterIsInstance<MediaFragment>().single()
        media.binding!!.viewPager.currentItem = index
        var page: MelroLioFragment? = null
        waitUntil("media page $index") {
            // Pages are matched by their view model's type, which is index + 1: page 0 has type 1
            // and the audio page, index 4, has type 5.
            page = media.childFragmentManager.fragments.filterIsInstance<MelroLioFragment>().firstOrNull { it.viewModel.typeLiveData.value == index + 1 }
            // Ready means the adapter is set and the refresh spinner has stopped, which the tests
            // treat as the end of the IO load.
            page?.view?.findViewById<RecyclerView>(R.id.commonRecyclerView)?.adapter != null &&
                !page!!.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing
        }
        return page!!
    }

    private fun row(page: MelroLioFragment, position: Int): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.commonRecyclerView)
        // A holder exists only once the list has laid out that position, which can happen after
        // the adapter's data arrives, so this waits.
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun tabsListTheCopiesByKind() {
        val screen = openMedia()
        for (index in 0..4) {
            // Each page lists exactly the one file of its own kind; the other four kinds in the
            // same folder must not appear.
            assertEquals(listOf(names[index]), page(screen, index).allItems.map { it.text })
        }
    }

    @Test
    fun imageOpensInTheViewer() {
        val screen = openMedia()
        row(page(screen, 0), 0).performClick()

        // The click only records the started intent; the viewer is then built from it, so the
        // checks below read the extras the list row supplied.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DisplayMediaActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(DisplayMediaActivity::class.java, intent).setup().get()
        assertEquals(File(folder, "IMG-1.jpg").absolutePath, viewer.filePath)
        assertEquals("IMG-1.jpg", viewer.findViewById<TextView>(R.id.fileName).text.toString())
        // An image shows the image view and hides the video view; videoOpensInTheViewersPlayer
        // checks the reverse for the mp4.
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.imageView).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.videoView).visibility)
    }

    @Test
    fun videoOpensInTheViewersPlayer() {
        val screen = openMedia()
        row(page(screen, 1), 0).performClick()

        val viewer = Robolectric.buildActivity(DisplayMediaActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.videoView).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.imageView).visibility)
    }

    /** The viewer as the image tile opens it. */
    private fun viewer(): ActivityController<DisplayMediaActivity> = Robolectric.buildActivity(
        DisplayMediaActivity::class.java,
        Intent(app, DisplayMediaActivity::class.java).putExtra("COMPLETE_PATH", File(folder, "IMG-1.jpg").absolutePath)
            .putExtra("FILE_NAME", "IMG-1.jpg").putExtra("MEDIA_TYPE", false)
    ).setup()

    @Test
    fun viewerSharesTheFileToAnyAppAndToWhatsApp() {
        val viewer = viewer().get()
        viewer.findViewById<View>(R.id.share).performClick()
        val send = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream is a content URI under the app's provider authority, the package name plus
        // ".provider", rather than a file path.
        assertEquals("${app.packageName}.provider", (send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))!!.authority)

        viewer.findViewById<View>(R.id.shareWhatsApp).performClick()
        // The second button starts an intent that wraps the real send in EXTRA_INTENT; the inner
        // intent's package limits the target to com.whatsapp.
        val toWhatsApp = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", toWhatsApp.`package`)
        assertEquals("${app.packageName}.provider", (toWhatsApp.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))!!.authority)
    }

    @Test
    fun viewerDeletesTheFileAfterACancelledTry() {
        val viewer = viewer().get()
        viewer.findViewById<View>(R.id.delete).performClick()
        // Cancelling must leave the file on disk and the viewer open, so the same button still
        // works afterwards.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        idle()
        assertTrue(File(folder, "IMG-1.jpg").exists())

        viewer.findViewById<View>(R.id.delete).performClick()
        // A fresh dialog appears on the second tap, so a cancelled dialog does not block a later
        // delete.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        idle()
        assertFalse(File(folder, "IMG-1.jpg").exists())
        // After a confirmed delete the viewer closes instead of staying on a file that no longer
        // exists.
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun audioPlaysInTheList() {
        val screen = openMedia()
        // Page 4 is the audio page, and its row 0 is AUD-1.mp3.
        val row = row(page(screen, 4), 0)
        // The length, 4 s, in minutes and two-digit seconds.
        assertEquals("0:00/0:04", row.findViewById<TextView>(R.id.audioLength).text.toString())
        row.findViewById<View>(R.id.audioPlayIcon).performClick()

        assertTrue(AudioAdapter.player!!.isPlaying)
        // The shadow's dataSource shows the player holds this row's file and not another copy's.
        assertEquals(DataSource.toDataSource(File(folder, "AUD-1.mp3").absolutePath), Shadow.extract<ShadowMediaPlayer>(AudioAdapter.player).dataSource)
    }

    @Test
    fun voiceNotePlaysInTheList() {
        val screen = openMedia()
        val row = row(page(screen, 2), 0)
        assertEquals("0:00/0:04", row.findViewById<TextView>(R.id.audioLength).text.toString())
        // Voice notes use a different control, playIcon, and a different static player field than
        // the audio page.
        row.findViewById<View>(R.id.playIcon).performClick()

        val player = VoiceNoteAdapter.currentPlayer!!
        assertTrue(player.isPlaying)
        assertEquals(DataSource.toDataSource(File(folder, "PTT-1.opus").absolutePath), Shadow.extract<ShadowMediaPlayer>(player).dataSource)
    }

    @Test
    fun voiceNoteStoppedByLeavingTheScreenPlaysAgainOnTap() {
        val screen = openMedia()
        val playIcon = row(page(screen, 2), 0).findViewById<View>(R.id.playIcon)
        playIcon.performClick()
        val first = VoiceNoteAdapter.currentPlayer!!
        // As on a device, a stopped player does not start again without a new prepare.
        Shadow.extract<ShadowMediaPlayer>(first).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)

        // Pausing the activity has to stop the playing voice note.
        controller.pause()
        assertFalse(first.isPlaying)
        controller.resume()
        // With EMULATE set, this tap plays only if the adapter prepares again or makes a new
        // player; the assert reads currentPlayer afresh, so either way passes.
        playIcon.performClick()

        assertTrue(VoiceNoteAdapter.currentPlayer!!.isPlaying)
    }

    @Test
    fun documentOpensInAnotherAppThroughTheFileProvider() {
        val screen = openMedia()
        row(page(screen, 3), 0).performClick()

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        assertEquals("${app.packageName}.provider", intent.data!!.authority)
        // The read grant lets the receiving app open the provider URI it is given.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** Long-presses the image, taps Delete and answers the dialog with [button]. */
    private fun deleteImage(button: Int): MelroLioFragment {
        // Long-press starts selection on the image, llDelete acts on it and the dialog answer
        // decides; the page is fetched again after idle so the caller sees the reloaded list.
        val screen = openMedia()
        val images = page(screen, 0)
        row(images, 0).performLongClick()
        images.requireView().findViewById<View>(R.id.llDelete).performClick()
        answerDialog(button)
        idle()
        return page(screen, 0)
    }

    @Test
    fun selectedImageIsDeletedFromDiskAndList() {
        val images = deleteImage(DialogInterface.BUTTON_POSITIVE)

        assertFalse(File(folder, "IMG-1.jpg").exists())
        // The deleted image is gone from both the folder and the page's items.
        assertEquals(emptyList<String>(), images.allItems.map { it.text })
    }

    @Test
    fun cancelDeletesNothing() {
        val images = deleteImage(DialogInterface.BUTTON_NEGATIVE)

        assertTrue(File(folder, "IMG-1.jpg").exists())
        assertEquals(listOf("IMG-1.jpg"), images.allItems.map { it.text })
        // Cancelling also ends selection: the delete bar is hidden again.
        assertEquals(View.GONE, images.requireView().findViewById<View>(R.id.deleteLayout).visibility)
    }
}
