/*
 * Keeps one FileObserver per folder of a directory tree and routes every folder's events, with
 * full paths, into the outer onEvent. Only two events do work: a deletion posts a notification
 * picked by file extension, and a file moved into a watched folder is copied into the app's
 * MultiRecover/WhatsApp folder on a background coroutine. On Android 11 and later the copy reads
 * through a storage-documents content URI built from the path; on older versions it reads the file
 * directly. startWatching builds and starts the folder observers asynchronously, and stopWatching
 * cancels that work and stops them under the same lock.
 */
package app.observers

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.util.Log
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.billing.MediaRecoveryUtils
import app.billing.MediaRecoveryUtils.imageNotifications
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Stack

/**
 * Watches a directory tree recursively: copies media moved into it and
 * reports deleted media by type.
 */
class WhatsAppFileObserver2(
    private val context: Context,
    private val path: String
) : FileObserver(path, FileObserver.ALL_EVENTS) {

    private val tag = "whatsApp_"
    private val mask = FileObserver.ALL_EVENTS
    /**
     * Filled by startWatching's coroutine and emptied by stopWatching, both under the instance
     * lock. Because startWatching is overridden without calling super, the outer observer never
     * watches anything itself, so all events arrive through these children.
     */
    private lateinit var mObservers: ArrayList<SubdirectoryObserver>
    /**
     * Shared by the tree walk and every copy; stopWatching cancels only its children, so the same
     * scope still runs work after a later startWatching.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Events are compared by exact value, so each branch handles only that single code. fileName
     * comes from SubdirectoryObserver as a full path such as root/Images/a.jpg.
     */
    override fun onEvent(event: Int, fileName: String?) {
        when (event) {
            FileObserver.MODIFY -> {
                Log.i(tag, "MODIFY: $fileName")
            }
            FileObserver.CREATE -> {
                Log.i(tag, "CREATE: $fileName")
            }
            FileObserver.CLOSE_NOWRITE -> {
                Log.i(tag, "CLOSE_NOWRITE: $fileName")
            }
            FileObserver.CLOSE_WRITE -> {
                Log.i(tag, "CLOSE_WRITE: $fileName")
            }
            FileObserver.DELETE -> {
                // The match is case-sensitive: .jpg photo, .mp4 video, .mp3 or .m4a audio, .opus
                // voice note, and every other name, including IMG.JPG or a name without an
                // extension, gets the document text.
                if (fileName!!.endsWith(".jpg")) {
                    val sharedAppName = MediaRecoveryUtils.whatsAppName
                    // Every branch passes the same title and app label; only the string resource
                    // differs.
                    context.imageNotifications(
                        context.getString(R.string.deleted_photo_recovered),
                        "WhatsApp Deleted",
                        "WhatsApp"
                    )
                } else if (fileName.endsWith(".mp4")) {
                    val sharedAppName = MediaRecoveryUtils.whatsAppName
                    context.imageNotifications(
                        context.getString(R.string.deleted_video_recovered),
                        "WhatsApp Deleted",
                        "WhatsApp"
                    )
                } else if (fileName.endsWith(".mp3") || fileName.endsWith(".m4a")) {
                    val sharedAppName = MediaRecoveryUtils.whatsAppName
                    context.imageNotifications(
                        context.getString(R.string.deleted_audio_recovered),
                        "WhatsApp Deleted",
                        "WhatsApp"
                    )
                } else if (fileName.endsWith(".opus")) {
                    val sharedAppName = MediaRecoveryUtils.whatsAppName
                    context.imageNotifications(
                        context.getString(R.string.deleted_voice_note_recovered),
                        "WhatsApp Deleted",
                        "WhatsApp"
                    )
                } else {
                    val sharedAppName = MediaRecoveryUtils.whatsAppName
                    context.imageNotifications(
                        context.getString(R.string.deleted_document_recovered),
                        "WhatsApp Deleted",
                        "WhatsApp"
                    )
                }
            }
            FileObserver.MOVED_TO -> {
                // Copying off the observer's event thread keeps it from blocking later events, and
                // separate moves may copy at the same time.
                scope.launch {
                    Log.i(tag, "MOVE TO: $fileName")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Only RuntimeException is caught here; copyFile handles its own
                        // IOException.
                        try {
                            // Turn the path below WhatsApp's media folder into an encoded document id
                            val mediaPath =
                                fileName!!.split("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/")
                                    .toTypedArray()
                            // Example: .../Media/WhatsApp Images/a b.jpg splits into an empty
                            // string and WhatsApp Images/a b.jpg, and index 1 becomes
                            // WhatsApp%20Images%2Fa%20b.jpg. Only spaces and slashes are escaped.
                            // A path outside that prefix splits into one element, so index 1
                            // throws, and the catch logs it.
                            val separated = mediaPath[1].replace(" ", "%20")
                                .replace("/".toRegex(), "%2F")
                            // The tree is the Android/media folder, and the document id adds the
                            // escaped path below com.whatsapp/WhatsApp/Media.
                            val uri =
                                "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia" +
                                        "%2F" + separated
                            Log.i(
                                "RecursiveFileObserver",
                                "onEvent:  Final Path  :$uri"
                            )
                            val name =
                                fileName.split("/").toTypedArray()
                            // The last path segment, e.g. a b.jpg, becomes the saved name, so
                            // files with the same name from different folders end up at the same
                            // destination.
                            val get = name[name.size - 1]
                            // Escaping leaves .Statuses unchanged, so a path ending in .Statuses
                            // is not copied.
                            if (uri.endsWith(".Statuses").not()) {
                                copyFile(context, uri, get)
                            }
                        } catch (e: RuntimeException) {
                            Log.e(tag, "Exception :" + e.message)
                        }
                    } else {
                        Log.e("copy_", "Copy File Lower WhatsApp Recursive Observer")
                        // Below Android 11 the source is opened straight from its file path.
                        val name =
                            fileName!!.split("/").toTypedArray()
                        val get = name[name.size - 1]

                        val sourceFile = File(fileName)
                        // Destination is MultiRecover/WhatsApp/<last segment> in the app-specific
                        // external files folder.
                        val destFile = File(
                            context.getExternalFilesDir("/MultiRecover")!!.absolutePath +
                                "/WhatsApp/" +
                                get
                        )
                        // This branch tests the raw path rather than a URI.
                        if (fileName.endsWith(".Statuses").not()) {
                            try {
                                destFile.parentFile?.mkdirs()
                                FileInputStream(sourceFile).use { fileInputStream ->
                                    FileOutputStream(destFile).use { fileOutputStream ->
                                        val buffer = ByteArray(1024)
                                        var bytesRead: Int
                                        // Same copy loop as the provider branch, with the
                                        // destination folder created above.
                                        while (fileInputStream.read(buffer).also { bytesRead = it } > 0) {
                                            fileOutputStream.write(buffer, 0, bytesRead)
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                // A failed copy is logged; later MOVED_TO events are still
                                // handled.
                                Log.e(tag, "Exception :" + e.message)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            FileObserver.MOVE_SELF -> {
                Log.i(tag, "MOVE_SELF: $fileName")
            }
        }
    }

    /**
     * Returns at once; the observers start later on a Default thread, and events in the meantime
     * are not seen. mObservers is replaced before the coroutine runs, so a stopWatching call right
     * after finds it empty and cancels the walk.
     */
    override fun startWatching() {
        mObservers = ArrayList()
        // Depth-first: for a root with subfolders A and B, both are pushed, then B is popped, so
        // B's subtree is registered before A.
        val stack = Stack<String>()
        scope.launch {
            val found = ArrayList<SubdirectoryObserver>()
            try {
                // Walk the tree and register one observer per directory
                stack.push(path)
                while (!stack.isEmpty()) {
                    val parent = stack.pop()
                    // Every visited directory gets an observer, including the root and any
                    // directory whose listFiles returns null; such a directory is only skipped for
                    // descent.
                    found.add(SubdirectoryObserver(parent, mask))
                    val files = File(parent).listFiles()
                    if (files == null)
                        continue
                    for (f in files) {
                        // listFiles never returns . or .., so every subdirectory passes this test.
                        if (f.isDirectory && f.name != "." && f.name != "..") {
                            stack.push(f.path)
                        }
                        Log.e(tag, "Inner For ")
                    }
                    Log.e(tag, "startWatching ")
                }
                // Locking on the outer instance pairs with stopWatching. If stopWatching cancelled
                // this job during the walk, isActive is false and none of the found observers is
                // started.
                synchronized(this@WhatsAppFileObserver2) {
                    if (isActive) {
                        mObservers.addAll(found)
                        for (i in mObservers) {
                            Log.e(tag, "for Loop Start ")
                            i.startWatching()
                        }
                    }
                }
            } catch (e: RuntimeException) {
                // A RuntimeException such as a SecurityException from listFiles ends the walk, and
                // no observers are started.
                e.printStackTrace()
            }
        }
    }

    override fun stopWatching() {
        // mObservers is only set by startWatching; calling this first throws. Work still running
        // in the scope is cancelled before the observers are stopped.
        synchronized(this) {
            // Running copies are cancelled too, but their stream loops never check for
            // cancellation, so a copy already in its loop runs to the end.
            scope.coroutineContext.cancelChildren()
            for (i in mObservers) {
                i.stopWatching()
                Log.e(tag, "stop Watching ")
            }
            mObservers.clear()
        }
    }

    /**
     * Directories created after startWatching get no observer of their own, because CREATE is only
     * logged.
     */
    inner class SubdirectoryObserver(private val path: String, mask: Int) : FileObserver(path, mask) {
        override fun onEvent(event: Int, fileName: String?) {
            // Example: folder Media/Images and name a.jpg give Media/Images/a.jpg. A null name
            // becomes the text null, so the outer onEvent never receives null from here.
            val sourcePath = "$path/$fileName"
            Log.i(tag, "onEvent:  WhatsApp File Observer : $sourcePath")
            this@WhatsAppFileObserver2.onEvent(event, sourcePath)
        }
    }

    /**
     * inPutDirectory is a content URI string, not a folder; fileName names the output file inside
     * MultiRecover/WhatsApp.
     */
    private fun copyFile(context: Context, inPutDirectory: String, fileName: String) {
        Log.e("copy_", "Copy File In Saved Directory! WhatsApp Recursive Observer:$fileName")
        val newDir = context.getExternalFilesDir("/MultiRecover")!!.absolutePath +
            "/WhatsApp"
        val saveDir = File(newDir)
        saveDir.mkdirs()
        val outputDirectory = saveDir.absolutePath
        val out = outputDirectory + File.separator + fileName
        // The output is a file URI opened through the content resolver, and mode w truncates any
        // existing file of that name.
        val outputFileUri = Uri.fromFile(File(out))
        try {
            // A missing document or missing access shows up as FileNotFoundException, an
            // IOException caught below; a SecurityException passes to the caller's
            // RuntimeException catch.
            context.contentResolver.openInputStream(Uri.parse(inPutDirectory)).use { copyFrom ->
                context.contentResolver.openOutputStream(outputFileUri, "w").use { copyTo ->

                    val buf = ByteArray(1024)
                    var len: Int

                    // read returns -1 at end of stream, which ends the loop; the data moves in
                    // chunks of up to 1024 bytes.
                    while (copyFrom!!.read(buf).also { len = it } > 0) {
                        copyTo!!.write(buf, 0, len)
                    }

                    // Flushes before use closes both streams.
                    copyTo!!.flush()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
