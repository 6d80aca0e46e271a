/*
 * Exercises the status-saver screens under Robolectric with a temporary external storage, a test
 * documents provider and a persisted grant on the Android/media tree. setUp wipes that storage and
 * points the device at it. It then registers the provider, recreates the statuses folder and the
 * app's own folders, and resets the static selection state StatusFragment keeps. Tests place files
 * with status and grant access with grantMediaFolder. They then open a saver and poll listed until
 * a page's adapter shows the expected names. The viewer, single-status and share screens receive
 * document URIs built under the statuses tree, and item lays a list out at a fixed size so its
 * holders exist.
 */
package app.status

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import app.billing.MediaRecoveryUtils
import app.billing.hasMediaFolderAccess
import app.fragments.StatusFragment
import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver
import com.app.recoverdeletedmesasges.activities.DownloadStatus
import com.app.recoverdeletedmesasges.activities.PermissionActivity
import com.app.recoverdeletedmesasges.activities.ShareMediaActivity
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity
import com.app.recoverdeletedmesasges.activities.WAStatusSaver
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import testutil.ExternalStorageDocuments
import testutil.answerDialog
import testutil.waitUntil
import java.io.File

/**
 * The status saver on Android 11+: statuses are files in the WhatsApp (or Business) statuses folder
 * of a temporary folder set up as the device's external storage, read through the granted
 * Android/media folder; saved statuses go to Download/MultiRecover/WhatsAppStatus.
 */
@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var storage: File
    private lateinit var statuses: File
    private lateinit var saved: File
    /**
     * Tree URI for primary:Android/media on the test provider; a persisted grant on it is what
     * hasMediaFolderAccess reports after the picker flow.
     */
    private val mediaTree = DocumentsContract.buildTreeDocumentUri(ExternalStorageDocuments.AUTHORITY, "primary:Android/media")

    @Before
    fun setUp() {
        // The external storage the app's own folders were made for (Download/MultiRecover/WhatsAppStatus below it)
        saved = MediaRecoveryUtils.whatsAppStatusDownloadDir
        // Three levels above Download/MultiRecover/WhatsAppStatus is the storage root; deleting it
        // removes statuses and saved files left by earlier tests.
        storage = saved.parentFile!!.parentFile!!.parentFile!!
        storage.deleteRecursively()
        // Pointing external storage at that root puts the app's absolute folders and the
        // provider's primary: documents in the same place on disk.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        Robolectric.setupContentProvider(ExternalStorageDocuments::class.java, ExternalStorageDocuments.AUTHORITY)
        statuses = File(storage, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").apply { mkdirs() }
        // Recreates the saved-status folder that the delete above removed, so it must come after
        // the storage is set.
        MediaRecoveryUtils.createAppDirectories(context)
        MediaRecoveryUtils.whatsAppName = "WhatsApp"
        // These statics outlive the activity, so a selection count or pending refresh left by one
        // test would carry into the next.
        StatusFragment.selectedCount = 0
        StatusFragment.allSelected = false
        StatusFragment.pendingRefresh = false
    }

    /**
     * Content defaults to the name, giving each file distinct bytes; tests pass explicit content
     * to tell which file was saved.
     */
    private fun status(name: String, content: String = name, dir: File = statuses) = File(dir, name).apply { writeText(content) }

    /**
     * Persists read and write on the media tree, the grant the picker flow leaves, so most tests
     * can skip the picker that folderGrantThroughTheSystemPickerShowsTheStatuses drives.
     */
    private fun grantMediaFolder() = context.contentResolver.takePersistableUriPermission(mediaTree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    private fun documentUri(name: String): Uri =
        DocumentsContract.buildDocumentUriUsingTree(MediaRecoveryUtils.whatsAppStatusTreeUri, "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses/$name")

    private fun openSaver(): WAStatusSaver =
        Robolectric.buildActivity(WAStatusSaver::class.java, Intent(context, WAStatusSaver::class.java).putExtra("EXTRA_APP", "WhatsApp")).setup().get()

    /**
     * Pages are told apart by their section_number argument: 1 images, 2 videos, 3 saved.
     */
    private fun page(saver: Activity, section: Int): StatusFragment =
        (saver as WAStatusSaver).supportFragmentManager.fragments.filterIsInstance<StatusFragment>().first { it.arguments?.getInt("section_number") == section }

    private fun listed(saver: Activity, section: Int): List<String?>? {
        val fragment = (saver as WAStatusSaver).supportFragmentManager.fragments.filterIsInstance<StatusFragment>()
            .firstOrNull { it.arguments?.getInt("section_number") == section } ?: return null
        // The saved page reads savedAdapter and the others showBothAdapter; null means the page or
        // its adapter is not there yet, and waitUntil keeps polling.
        return if (section == 3) fragment.savedAdapter?.items?.map { it.fileName } else fragment.showBothAdapter?.mediaList?.map { it.fileName }
    }

    private fun item(recycler: RecyclerView, position: Int): View {
        // Measuring and laying out at an exact 1080 by 1920 binds holders for the visible
        // positions, so the lookup below finds one.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun viewerIntent(name: String, position: Int) = Intent(context, SwipeDownloadActivity::class.java)
        .putExtra("COMPLETE_PATH", documentUri(name).toString()).putExtra("FILE_NAME", name)
        .putExtra("MEDIA_TYPE", false).putExtra("MEDIA_POSITION", position).putExtra("ADAPTER_POSITION", 1)

    @Test
    fun imagesAndVideosListOnTheirPages() {
        // The image page gets only the two images, in this order; the video goes to page 2 and
        // .nomedia appears on neither page.
        status("a.jpg"); status("b.png"); status("c.mp4"); status(".nomedia")
        grantMediaFolder()
        val saver = openSaver()
        waitUntil("the listed statuses") { listed(saver, 1)?.size == 2 }
        assertEquals(listOf("a.jpg", "b.png"), listed(saver, 1))
        saver.binding.layoutVideos.performClick()
        waitUntil("the listed statuses") { listed(saver, 2)?.size == 1 }
        assertEquals(listOf("c.mp4"), listed(saver, 2))
        assertEquals(true, page(saver, 2).showBothAdapter!!.mediaList[0].isVideo)
    }

    @Test
    fun businessCardListsTheBusinessStatuses() {
        status("wa.jpg")
        // Both apps' status folders hold a file; only the Business one may appear on this screen.
        status("biz.jpg", dir = File(storage, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").apply { mkdirs() })
        grantMediaFolder()
        val saver = Robolectric.buildActivity(BusinessStatusSaver::class.java,
            Intent(context, BusinessStatusSaver::class.java).putExtra("EXTRA_APP", "WhatsAppBusiness")).setup().get()
        waitUntil("the listed statuses") { listed(saver, 1)?.size == 1 }
        assertEquals(listOf("biz.jpg"), listed(saver, 1))
        assertEquals(context.getString(R.string.business_status), saver.binding.userName.text.toString())
        // createdFromResId shows the Business card's icon came from the selected drawable.
        assertEquals(R.drawable.ic_wb_selected, shadowOf(saver.binding.business.drawable).createdFromResId)
    }

    @Test
    fun folderGrantThroughTheSystemPickerShowsTheStatuses() {
        status("a.jpg")
        val saver = openSaver()
        // Before any grant the pager is hidden and the allow button leads to the grant flow.
        assertEquals(View.GONE, saver.binding.viewPager.visibility)
        saver.binding.allowPermission.performClick()
        val grantRequest = shadowOf(saver).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, grantRequest.intent.component!!.className)
        val grant = Robolectric.buildActivity(PermissionActivity::class.java, grantRequest.intent).setup().get()
        val picker = shadowOf(grant).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // The picker answers with the media tree; the grant activity's own result is then handed
        // to the saver by hand.
        shadowOf(grant).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(mediaTree))
        assertTrue(grant.isFinishing)
        shadowOf(saver).receiveResult(grantRequest.intent, shadowOf(grant).resultCode, shadowOf(grant).resultIntent)
        assertTrue(hasMediaFolderAccess(saver))
        assertEquals(View.VISIBLE, saver.binding.viewPager.visibility)
        assertEquals(View.GONE, saver.binding.allowPermission.visibility)
        waitUntil("the listed statuses") { listed(saver, 1) == listOf("a.jpg") }
    }

    @Test
    fun theViewerOpensOnTheTappedStatusAndSavesIt() {
        status("a.jpg", "first"); status("b.jpg", "second")
        grantMediaFolder()
        val saver = openSaver()
        waitUntil("the listed statuses") { listed(saver, 1)?.size == 2 }
        item(page(saver, 1).binding!!.recyclerView, 0).performClick()
        val opened = shadowOf(saver).nextStartedActivity
        assertEquals("a.jpg", opened.getStringExtra("FILE_NAME"))
        val viewer = Robolectric.buildActivity(SwipeDownloadActivity::class.java, opened).setup().get()
        // firstLoad turning false marks the end of the viewer's load, which runs off the main
        // thread.
        waitUntil("the viewer's load") { !viewer.firstLoad }
        // The pager shows the list newest last first, so the tapped first status is its last page
        assertEquals(1, viewer.binding.viewPager.currentItem)
        viewer.binding.iconDownload.performClick()
        assertEquals("first", File(saved, "a.jpg").readText())
        // After saving, the viewer goes on to the share screen.
        assertEquals(ShareMediaActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSwipedToStatusIsSavedUnderItsOwnName() {
        status("a.jpg", "first"); status("b.jpg", "second")
        grantMediaFolder()
        val viewer = Robolectric.buildActivity(SwipeDownloadActivity::class.java, viewerIntent("a.jpg", 0)).setup().get()
        waitUntil("the viewer's load") { !viewer.firstLoad }
        // Page 0 holds b.jpg, since the pager puts the tapped a.jpg last; saving there must use
        // b.jpg's name and content.
        viewer.binding.viewPager.setCurrentItem(0, false)
        viewer.binding.iconDownload.performClick()
        assertEquals("second", File(saved, "b.jpg").readText())
        assertFalse(File(saved, "a.jpg").exists())
    }

    @Test
    fun aStatusAlreadySavedIsNotSavedAgain() {
        status("a.jpg", "new")
        // The saved copy's content differs from the status, so a repeated save would show as
        // overwritten text.
        File(saved, "a.jpg").writeText("kept")
        grantMediaFolder()
        val viewer = Robolectric.buildActivity(SwipeDownloadActivity::class.java, viewerIntent("a.jpg", 0)).setup().get()
        waitUntil("the viewer's load") { !viewer.firstLoad }
        viewer.binding.iconDownload.performClick()
        assertEquals("kept", File(saved, "a.jpg").readText())
        // It goes straight to the share screen with the saved copy
        val share = shadowOf(viewer).nextStartedActivity
        // The share screen receives the saved copy's plain path, not the status document URI.
        assertEquals(File(saved, "a.jpg").toString(), share.getStringExtra("COMPLETE_PATH"))
    }

    @Test
    fun theSingleStatusScreenSavesOnceThenSaysAlreadySaved() {
        status("a.jpg", "first")
        grantMediaFolder()
        val screen = Robolectric.buildActivity(DownloadStatus::class.java, Intent(context, DownloadStatus::class.java)
            .putExtra("COMPLETE_PATH", documentUri("a.jpg").toString()).putExtra("FILE_NAME", "a.jpg")).setup().get()
        screen.findViewById<View>(R.id.iconDownload).performClick()
        assertEquals("first", File(saved, "a.jpg").readText())
        // Changing the source shows the second tap copies nothing; the saved name alone decides
        // Already Saved.
        status("a.jpg", "changed")
        screen.findViewById<View>(R.id.iconDownload).performClick()
        assertEquals("Already Saved!", ShadowToast.getTextOfLatestToast())
        assertEquals("first", File(saved, "a.jpg").readText())
    }

    @Test
    fun downloadSavesTheSelectedStatusesAndTheSavedPageListsThem() {
        status("a.jpg", "A"); status("b.jpg", "B"); status("c.mp4", "C")
        grantMediaFolder()
        val saver = openSaver()
        waitUntil("the listed statuses") { listed(saver, 1)?.size == 2 }
        val images = page(saver, 1)
        // Long-press selects row 0 and starts selection; a plain click then adds row 1.
        item(images.binding!!.recyclerView, 0).performLongClick()
        item(images.binding!!.recyclerView, 1).performClick()
        images.binding!!.llDownload.performClick()
        // The download finishes in the background; the wait covers both the last file and the
        // completion toast.
        waitUntil("the download") { File(saved, "b.jpg").exists() && ShadowToast.getTextOfLatestToast() == context.getString(R.string.save_file) }
        assertEquals("A", File(saved, "a.jpg").readText())
        assertEquals("B", File(saved, "b.jpg").readText())
        // The video sits on another page and was never selected.
        assertFalse(File(saved, "c.mp4").exists())
        // layoutVoice opens the saved page, section 3.
        saver.binding.layoutVoice.performClick()
        waitUntil("the listed statuses") { listed(saver, 3)?.size == 2 }
        assertEquals(setOf("a.jpg", "b.jpg"), listed(saver, 3)!!.toSet())
    }

    @Test
    fun shareSendsTheStatusToTheChosenApp() {
        status("a.jpg")
        grantMediaFolder()
        val target = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.chat"; name = "org.example.chat.ShareActivity" }
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/*"), target)
        val share = Robolectric.buildActivity(ShareMediaActivity::class.java, Intent(context, ShareMediaActivity::class.java)
            .putExtra("COMPLETE_PATH", documentUri("a.jpg").toString()).putExtra("FILE_NAME", "a.jpg").putExtra("MEDIA_TYPE", false)).setup().get()
        item(share.binding.recyclerView, 0).performClick()
        // Skips any other starts recorded first and takes the first ACTION_SEND.
        val sent = generateSequence { shadowOf(share).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals("image/*", sent.type)
        assertEquals("org.example.chat.ShareActivity", sent.component!!.className)
        // The status's document URI itself is sent, not a copy of the file.
        assertEquals(documentUri("a.jpg"), sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun deletingASavedStatusRemovesItFromDiskAndList() {
        File(saved, "a.jpg").writeText("A"); File(saved, "b.jpg").writeText("B")
        grantMediaFolder()
        val saver = openSaver()
        saver.binding.layoutVoice.performClick()
        waitUntil("the listed statuses") { listed(saver, 3)?.size == 2 }
        val savedPage = page(saver, 3)
        // The victim is whichever file savedAdapter lists first, since the test does not fix the
        // order.
        val victim = savedPage.savedAdapter!!.items[0].fileName!!
        item(savedPage.binding!!.recyclerView, 0).performLongClick()
        savedPage.binding!!.llDelete.performClick()
        answerDialog(AlertDialog.BUTTON_POSITIVE)
        waitUntil("the listed statuses") { listed(saver, 3)?.size == 1 }
        assertFalse(File(saved, victim).exists())
        // Exactly one file is left in the saved folder, so only the chosen status was deleted.
        assertEquals(1, saved.listFiles()!!.size)
        assertFalse(victim in listed(saver, 3)!!)
    }
}
