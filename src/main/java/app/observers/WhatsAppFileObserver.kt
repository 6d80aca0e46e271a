/*
 * Watches one directory without recursion and reacts to files moved into it or deleted from it.
 * appName chooses the source folders, the recovery subfolder and the notification texts. On
 * MOVED_TO, on API levels above Q, it first copies the file through a document-tree content URI,
 * then copies it again from a File path chosen by extension. On DELETE it posts a notification
 * whose text depends on the extension. The notifier passed in as context also serves as the
 * Context for storage paths and strings.
 */
package app.observers

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.util.Log
import app.billing.MediaRecoveryUtils
import app.billing.MediaRecoveryUtils.imageNotifications
import com.app.recoverdeletedmesasges.utils.MultiNotifications
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.File
import java.io.IOException

/**
 * path is both the watched directory and the source folder for .opus files. appName is compared
 * against two literals in MOVED_TO; any other value produces no copy there.
 */
class WhatsAppFileObserver(private val context: MultiNotifications, val path:String, private val appName:String): FileObserver(path, ALL_EVENTS) {

    private  val logTag = "Observer"


    /**
     * Copies the content at the content URI path into MultiRecover/appName/fileName under the
     * external files directory of the field context. The ContentResolver for both streams comes
     * from the context argument instead.
     */
    @SuppressLint("SdCardPath")
    fun copyToRecoveryFolder(context: Context, path: String, fileName: String) {
        // getting external directory path
        val dirPath =  this.context.getExternalFilesDir("/MultiRecover")!!.absolutePath + "/" + appName

        // external file object to get the path
        val directoryPath = File(dirPath)
        // mkdirs creates any missing parents and does nothing if the folder already exists.
        directoryPath.mkdirs()
        // creating new file and giving destination path
        val dest = directoryPath.absolutePath + File.separator + fileName
        // The destination is addressed as a file URI so that openOutputStream can write it with
        // mode w, which truncates an existing file.
        val destUri = Uri.fromFile(File(dest))
        try {
            // use closes both streams on any outcome. Only IOException is caught here, so a
            // missing document is just logged. A null stream throws NullPointerException at !!
            // back into onEvent.
            context.contentResolver.openInputStream(Uri.parse(path)).use { inputstream ->
                context.contentResolver.openOutputStream(destUri, "w").use { out ->
                    val buf = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, so the > 0 test ends the loop; chunks are
                    // 1 KB.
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



    override fun onEvent(event: Int, fileName: String?) {

        // fileName is relative to path, because this observer watches only that one directory.
        Log.e(logTag, " Received Path  $path  $fileName")

        // Events are matched by exact value. CREATE, MOVE_SELF and MOVED_FROM are only logged.
        when (event) {
            CREATE -> {
                    Log.e(logTag, "onEvent:  cREATE Call")
            }

            MOVED_TO -> {
                Log.e(logTag, "onEvent:  Moved TO Call")
                // The catch of Exception covers a null fileName and any failure in the File
                // copies, so a bad event is logged instead of being thrown from the observer
                // thread.
                try {
                    if (appName == "WhatsApp"){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            try {
                                // Only spaces are encoded, because fileName is a single name
                                // without slashes: a b.pdf becomes a%20b.pdf, appended to the
                                // fixed documents folder id.
                                val destUri =
                                    "content://com.android.externalstorage.documents/tree/" +
                                            "primary%3AAndroid%2Fmedia/document/primary%3A" +
                                            "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2FWhatsApp%20Documents%2F" + fileName!!.replace(
                                        " ",
                                        "%20"
                                    )


                                copyToRecoveryFolder(context, destUri, fileName)
                            } catch (e: RuntimeException) {
                                Log.e("saved_", "Exception :" + e.message)
                            }
                        }

                        // The source folder is chosen by extension in this order: .jpg and .jpeg
                        // from images, .mp4 from video, .mp3 and .m4a from audio, .opus from the
                        // watched path itself, and anything else from documents.
                        val src = when {
                            fileName!!.endsWith(".jpg") -> File(MediaRecoveryUtils.whatsAppImagesPath+ File.separator + fileName)
                            fileName.endsWith(".jpeg")  -> {
                                File(MediaRecoveryUtils.whatsAppImagesPath + File.separator + fileName)
                            }
                            fileName.endsWith(".mp4") -> {
                                File(MediaRecoveryUtils.whatsAppVideoPath + File.separator + fileName)
                            }
                            fileName.endsWith(".mp3") -> {
                                File(MediaRecoveryUtils.whatsAppAudioPath + File.separator + fileName)
                            }
                            fileName.endsWith(".m4a") -> {
                                File(MediaRecoveryUtils.whatsAppAudioPath + File.separator + fileName)
                            }
                            fileName.endsWith(".opus") -> {
                                File(path + File.separator + fileName)
                            }
                            else -> File(MediaRecoveryUtils.whatsAppDocumentsPath + File.separator + fileName)
                        }
                        val dst = File(
                            ((context.getExternalFilesDir("/MultiRecover")!!.absolutePath)
                                    + "/WhatsApp/" + fileName)
                        )

                        // copyTo does not overwrite. It throws when dst already exists or src is
                        // missing, and the outer catch logs either case.
                        src.copyTo(dst)
                        Log.e(logTag, fileName)

                    }else if (appName == "WhatsAppBusiness"){
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            // Uses the same URI scheme as the other branch, rooted at the business
                            // documents folder. fileName!! throws here, before the try below, and
                            // lands in the outer catch.
                            var destUri = "content://com.android.externalstorage.documents/tree/" +
                                    "primary%3AAndroid%2Fmedia/document/primary%3A" +
                                    "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2FWhatsApp%20Business%20Documents%2F" + fileName!!.replace(" ", "%20")

                            // Only RuntimeException is caught around the URI copy, so its failure
                            // does not prevent the File copy below.
                            try {
                                copyToRecoveryFolder(context, destUri, fileName)
                            } catch (e: RuntimeException) {
                                val newName = fileName.replace(" ", "%20")
                                Log.e("saved_", "Exception :" + e.message)
                            }
                        }

                        val src = when {
                            fileName!!.endsWith(".jpg") -> File(MediaRecoveryUtils.businessImagesPath+ File.separator + fileName)
                            fileName.endsWith(".jpeg")  -> {
                                File(MediaRecoveryUtils.businessImagesPath + File.separator + fileName)
                            }
                            fileName.endsWith(".mp4") -> {
                                File(MediaRecoveryUtils.businessVideoPath + File.separator + fileName)
                            }
                            fileName.endsWith(".mp3") -> {
                                File(MediaRecoveryUtils.businessAudioPath + File.separator + fileName)
                            }
                            fileName.endsWith(".m4a") -> {
                                File(MediaRecoveryUtils.businessAudioPath + File.separator + fileName)
                            }
                            fileName.endsWith(".opus") -> {
                                File(path + File.separator + fileName)
                            }
                            else -> File(MediaRecoveryUtils.businessDocumentsPath + File.separator + fileName)

                        }
                        val dst = File(
                            ((context.getExternalFilesDir("/MultiRecover")!!.absolutePath)
                                    + "/WhatsAppBusiness/" + fileName)
                        )
                        // A missing source is skipped here instead of throwing. An existing dst
                        // still makes copyTo throw.
                        if (src.exists()){
                            src.copyTo(dst)
                        }
                        Log.e(logTag, fileName)
                    }



                } catch (e: Exception) {
                    Log.e(logTag, e.toString())
                }
            }

            MOVE_SELF -> Log.e(logTag, "onEvent:  Moved Self Call")
            MOVED_FROM -> {
                Log.e(logTag, "onEvent:  Moved From Call")

            }
            // Every appName other than the first literal gets the business texts. Extensions are
            // checked as .jpg, .mp4, .mp3 or .m4a, then .opus; anything else, including .jpeg,
            // gets the document text. A null fileName throws here, because this branch has no
            // catch.
            DELETE -> {
                when (appName){
                    "WhatsApp"->{
                        when {
                            fileName!!.endsWith(".jpg") -> context.imageNotifications(
                                context.getString(R.string.deleted_photo_recovered),
                                context.getString(R.string.whatsapp_deleted),
                                "WhatsApp"
                            )
                            fileName.endsWith(".mp4") -> context.imageNotifications(
                                context.getString(R.string.deleted_video_recovered),
                                context.getString(R.string.whatsapp_deleted),
                                "WhatsApp"
                            )
                            fileName.endsWith(".mp3") || fileName.endsWith(".m4a") -> context.imageNotifications(
                                context.getString(R.string.deleted_audio_recovered),
                                context.getString(R.string.whatsapp_deleted),
                                "WhatsApp"
                            )
                            fileName.endsWith(".opus") -> context.imageNotifications(
                                context.getString(R.string.deleted_voice_note_recovered),
                                context.getString(R.string.whatsapp_deleted),
                                "WhatsApp"
                            )
                            else -> context.imageNotifications(
                                context.getString(R.string.deleted_document_recovered),
                                context.getString(R.string.whatsapp_deleted),
                                "WhatsApp"
                            )
                        }
                    }
                    else->{
                        when {
                            fileName!!.endsWith(".jpg") -> context.imageNotifications(
                                context.getString(R.string.deleted_photo_recovered),
                                context.getString(R.string.whatsapp_business_deleted),
                                "WhatsAppBusiness"
                            )
                            fileName.endsWith(".mp4") -> context.imageNotifications(
                                context.getString(R.string.deleted_video_recovered),
                                context.getString(R.string.whatsapp_business_deleted),
                                "WhatsAppBusiness"
                            )
                            fileName.endsWith(".mp3") || fileName.endsWith(".m4a") -> context.imageNotifications(
                                context.getString(R.string.deleted_audio_recovered),
                                context.getString(R.string.whatsapp_business_deleted),
                                "WhatsAppBusiness"
                            )
                            fileName.endsWith(".opus") -> context.imageNotifications(
                                context.getString(R.string.deleted_voice_note_recovered),
                                context.getString(R.string.whatsapp_business_deleted),
                                "WhatsAppBusiness"
                            )
                            else -> context.imageNotifications(
                                context.getString(R.string.deleted_document_recovered),
                                context.getString(R.string.whatsapp_business_deleted),
                                "WhatsAppBusiness"
                            )
                        }
                    }
                }
            }
        }
    }

}
