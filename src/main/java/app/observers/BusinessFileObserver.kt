/*
 * Watches a directory tree, copies files moved into it into a recovery folder under the app's
 * MultiRecover directory, and posts a notification when a file is deleted. startWatching walks the
 * tree on a background coroutine and attaches one DirectoryObserver per directory. Each
 * DirectoryObserver joins the event name to its directory and passes the absolute path to the
 * outer onEvent. On API levels above Q, a moved-in file is read back through a document-tree
 * content URI built from its path; on older levels it is copied with file streams. mObservers,
 * guarded by synchronized on this object, holds the live child observers between startWatching and
 * stopWatching.
 */
package app.observers

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.util.Log
import app.billing.MediaRecoveryUtils.imageNotifications
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Stack
import java.util.regex.Pattern

/**
 * The superclass is given rootPath, but its own watch is never started, because startWatching is
 * overridden without calling super. Events therefore arrive only through DirectoryObserver
 * instances.
 */
class BusinessFileObserver(private val context: Context, val rootPath:String):FileObserver(rootPath, ALL_EVENTS) {

    /**
     * Copies and the directory walk run on this scope, off the observer's event thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    private val tag = "business"

    /**
     * Holds the child observers that are currently watching. startWatching and stopWatching each
     * replace the whole list, so an unfinished walk can tell by identity that it has been
     * superseded. Reading it before the first startWatching throws, because it is lateinit.
     */
    private lateinit var mObservers:ArrayList<DirectoryObserver>

    /**
     * Mask handed to every DirectoryObserver. All events are requested, and onEvent then filters
     * them by exact value.
     */
    val eventMask: Int = ALL_EVENTS

    @SuppressLint("SdCardPath")
    override fun onEvent(event: Int, path: String?) {
        // Only MOVED_TO triggers a copy and only DELETE posts a notification. MODIFY and CREATE
        // are logged, and every other value is ignored.
        when (event) {
            FileObserver.MODIFY -> Log.i(tag, "MODIFY: $path")
            FileObserver.CREATE -> Log.i(tag, "CREATE: $path")
            FileObserver.MOVED_TO -> {
                // The copy runs on scope so the event thread returns at once. Here path is the
                // absolute path supplied by DirectoryObserver.
                scope.launch {
                    Log.i(tag, "MOVE TO: $path")
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        try {
                            // Splitting on the fixed media prefix leaves the part below it in
                            // element 1; for a path ending in that prefix plus Images/a b.jpg,
                            // that part is Images/a b.jpg. A path without the prefix yields one
                            // element, so [1] throws, and the catch below absorbs it.
                            val stringArray = path!!.split("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/").toTypedArray()
                            var finalFileName = stringArray[1]
                            // Spaces and slashes are percent-encoded so the relative path becomes
                            // a single document id segment: Images/a b.jpg becomes
                            // Images%2Fa%20b.jpg.
                            finalFileName = finalFileName.replace(" ", "%20")
                            val compile = Pattern.compile("/")
                            finalFileName = compile.matcher(finalFileName).replaceAll("%2F")
                            val destUri = "content://com.android.externalstorage.documents/tree" +
                                    "/primary%3AAndroid%2Fmedia/document/primary%3A" +
                                    "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F" + finalFileName
                            // The last path segment, a b.jpg in the example, names the copy.
                            val stringArray1 = path.split("/").toTypedArray()
                            val fileName = stringArray1[stringArray1.size - 1]
                            // Entries whose encoded path ends in .Statuses are not copied.
                            if (!destUri.endsWith(".Statuses")) {
                                copyToBusinessRecovery(this@BusinessFileObserver,context, destUri,fileName)
                            }
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                            Log.e(tag, "Exception :" + e.message)
                        }
                    } else {
                        // Below API level R the source is opened as a plain File. A null path
                        // throws at stringArray!! before any copy starts.
                        val stringArray = path?.split("/")?.toTypedArray()
                        val fileName = stringArray!![stringArray.size - 1]
                        val fis: FileInputStream
                        val fos: FileOutputStream
                        val src = File(path)
                        val dst = File(
                            ((context.getExternalFilesDir("/MultiRecover")!!.absolutePath)
                                    + "/WhatsAppBusiness/" + fileName)
                        )
                        if (path?.endsWith(".Statuses") == false) {
                            try {
                                fis = FileInputStream(src)
                                try {
                                    fos = FileOutputStream(dst)
                                    try {
                                        // Copies in 1 KB chunks. read returns -1 at end of stream,
                                        // which ends the loop, and the nested finally blocks close
                                        // the output and then the input even when a write throws.
                                        val readBuffer = ByteArray(1024)
                                        var read: Int
                                        while (fis.read(readBuffer).also { read = it } > 0) {
                                            fos.write(readBuffer, 0, read)
                                        }
                                    } finally {
                                        fos.close()
                                    }
                                } finally {
                                    fis.close()
                                }
                            } catch (e: IOException) {
                                Log.e(tag, "Exception :" + e.message)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // The notification text is picked by extension in this order. .jpeg and any other
            // unlisted extension fall through to the document text, and path!! throws if the event
            // carries no name.
            FileObserver.DELETE -> {
                if (path!!.endsWith(".jpg"))
                    context.imageNotifications(context.getString(R.string.deleted_photo_recovered),context.getString(R.string.whatsapp_business_deleted), "WhatsAppBusiness")
                else if (path.endsWith(".mp4"))
                    context.imageNotifications(context.getString(R.string.deleted_video_recovered),context.getString(R.string.whatsapp_business_deleted), "WhatsAppBusiness")
                else if (path.endsWith(".mp3") || path.endsWith(".m4a"))
                    context.imageNotifications(context.getString(R.string.deleted_audio_recovered),context.getString(R.string.whatsapp_business_deleted), "WhatsAppBusiness")
                else if (path.endsWith(".opus"))
                    context.imageNotifications(context.getString(R.string.deleted_voice_note_recovered),context.getString(R.string.whatsapp_business_deleted), "WhatsAppBusiness")
                else
                    context.imageNotifications(context.getString(R.string.deleted_document_recovered), context.getString(R.string.whatsapp_business_deleted), "WhatsAppBusiness")
            }
        }
    }


    override fun startWatching() {
        //Stack to maintain the directories which need to be monitored
        val observers = ArrayList<DirectoryObserver>()
        // The fresh empty list is published first. If stopWatching or another startWatching
        // replaces it before this walk ends, the identity check below discards this walk's
        // results.
        synchronized(this) { mObservers = observers }
        val stack = Stack<String>()
        // startWatching returns before any child observer is active, because the walk runs on
        // scope.
        scope.launch {
            val found = ArrayList<DirectoryObserver>()
            try {
                //Push the root path into the stack
                stack.push(rootPath)
                //Loop till stack is empty
                while (!stack.isEmpty()) {
                    // Depth-first walk: each popped path gets an observer before its children are
                    // pushed, so the root is watched through a DirectoryObserver too. listFiles
                    // returns null for a non-directory or unreadable path; its observer is kept
                    // and the walk continues.
                    var tempRootPath = stack.pop()
                    //Create instance for DirectoryObserver to listen events
                    found.add(DirectoryObserver(tempRootPath, eventMask))

                    //Get the instance of the directory of the absolute path which is going to be watched
                    val file = File(tempRootPath)
                    //Get the list of the files in the current root path
                    val listFiles = file.listFiles() ?: continue
                    //Create a FileObserver for directory type files only
                    //Recursively check for the directory and add to the stack
                    listFiles.forEach {
                        // Only subdirectories are pushed. Plain files are covered by the observer
                        // of their parent directory.
                        if (it.isDirectory && it.name != "." && it.name != "..")
                            stack.push(it.path)

                        Log.e(tag, "Inner For ")
                    }

                    Log.e(tag, "startWatching ")
                }

                //Start watching the directories and files present in the root path
                synchronized(this@BusinessFileObserver) {
                    // Observers are started only if no stop or restart replaced the list during
                    // the walk. Otherwise found is dropped and none of its observers are started.
                    if (mObservers === observers) {
                        for (observer in found) {
                            Log.e(tag, "for Loop Start ")
                            observers.add(observer)
                            observer.startWatching()
                        }
                    }
                }

            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    override fun stopWatching() {

        // Stops every child, then installs a new list so an unfinished walk fails its identity
        // check. If startWatching was never called, the lateinit read throws.
        synchronized(this) {
            for (observer in mObservers) {
                observer.stopWatching()
                Log.e(tag, "stop Watching ")
            }
            mObservers.clear()
            mObservers = ArrayList<DirectoryObserver>()
        }
    }


    /**
     * Watches a single directory, keeps no state beyond path, and routes every event to the
     * enclosing observer.
     */
    inner class DirectoryObserver(val path:String,eventMask:Int) : FileObserver(path, eventMask) {

        override fun onEvent(event: Int, p: String?) {
            // The event name is relative to this directory: for path /x/Images and p a.jpg, the
            // outer onEvent receives /x/Images/a.jpg. A null p becomes the text null.
            val newPath = StringBuilder().append(path).append("/").append(p).toString()
            Log.i(tag, "onEvent:  Business File Observer : $newPath")
            this@BusinessFileObserver.onEvent(event, newPath)
        }
    }

    companion object{
        /**
         * Copies the content at the document URI path into the recovery subfolder under listener's
         * external files directory, creating the folder first. The folder comes from
         * listener.context, while both streams are opened through the context argument.
         */
        fun copyToBusinessRecovery(listener: BusinessFileObserver,context: Context, path: String, fileName: String) {

            Log.e("copy_", "Copy File In Saved Directory!  Business Recursive Observer :$fileName")
            val dirPath =  listener.context.getExternalFilesDir("/MultiRecover")!!.absolutePath + "/WhatsAppBusiness"


            val directoryPath = File(dirPath)
            directoryPath.mkdirs()
            val dest = directoryPath.absolutePath + File.separator + fileName
            val destUri = Uri.fromFile(File(dest))
            try {
                // use closes both streams on any outcome. A missing document raises
                // FileNotFoundException, an IOException caught below. A null stream throws
                // NullPointerException at !!, which escapes to the caller's RuntimeException
                // handler.
                context.contentResolver.openInputStream(Uri.parse(path)).use { inputstream ->
                    context.contentResolver.openOutputStream(destUri, "w").use { out ->
                        val buf = ByteArray(1024)
                        var len: Int
                        while (inputstream!!.read(buf).also { len = it } > 0) {
                            out!!.write(buf, 0, len) // Copy your content
                        }
                        out!!.flush()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
