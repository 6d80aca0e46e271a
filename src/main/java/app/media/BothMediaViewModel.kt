/*
 * Loads the files of one of two fixed subfolders under the app's external files directory, filters
 * them by a numeric media category and publishes them as ParcelRecord lists through itemsLiveData.
 * The category is not passed to loadFiles but read from typeLiveData when the background work
 * runs, so callers must set typeLiveData first; getSelectedType reads it back. The extension
 * helpers classify each name by the text after its last dot. The load runs on the IO dispatcher
 * inside viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package app.media

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.ParcelRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

class BothMediaViewModel : ViewModel() {
    /**
     * Created on first access; every completed loadFiles call replaces its value with a whole new
     * list rather than appending to it.
     */
    val itemsLiveData by lazy { MutableLiveData<List<ParcelRecord>>() }
    /**
     * Holds the category code (0 to 5) that loadFiles reads; while it is null or outside that
     * range no branch matches and an empty list is published.
     */
    val typeLiveData = MutableLiveData<Int>()
    val tag = "ViewModel"

    /**
     * Compares only the text after the last dot, case-sensitively: "a.b.mp3" gives "mp3" and
     * matches, "SONG.MP3" does not, and a name with no dot is compared whole. The helpers below
     * follow the same rule.
     */
    private fun isAudioFile(name: String): Boolean = when (name.split(Regex("\\.")).last()) {
        "aac","m4a","mp3" -> true
        else -> false
    }

    private fun isDocumentFile(name: String): Boolean = when (name.split(Regex("\\.")).last()) {
        "doc","pdf","ppt","txt","xls","docx","pptx","xlsx" -> true
        else -> false
    }
    private fun isImageFile(name: String): Boolean = when (name.split(Regex("\\.")).last()) {
        "jpg","png","webp" -> true
        else -> false
    }
    private fun isVideoFile(name: String): Boolean = when (name.split(Regex("\\.")).last()) {
        "mp4","gif" -> true
        else -> false
    }
    private fun isOpusFile(name: String): Boolean = when (name.split(Regex("\\.")).last()) {
        "opus","ogg" -> true
        else -> false
    }

    fun getSelectedType(): Int? {
        return typeLiveData.value
    }

    /**
     * selectedType chooses the subfolder: exactly "WhatsApp" picks one, and any other string picks
     * the business one. Returns at once; results arrive later on itemsLiveData.
     */
    fun loadFiles(activity: Activity,selectedType: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val videoFiles: ArrayList<ParcelRecord> = arrayListOf()
                try {
                  // getExternalFilesDir returns null when shared storage is unavailable; the !!
                  // below then throws a NullPointerException, which the RuntimeException handler
                  // catches, leaving an empty list.
                  val rootDir = activity.getExternalFilesDir("/MultiRecover")
                    val whatsDir = if (selectedType == "WhatsApp") {
                        "/WhatsApp"
                    } else {
                        "/WhatsAppBusiness"
                    }
                    // listFiles returns null if the folder does not exist or cannot be read;
                    // sortWith on that null then throws and is caught the same way.
                    val files = File(rootDir!!.absolutePath + whatsDir).listFiles()
                    // Sorts ascending by modification time, so the oldest file comes first: files
                    // modified at 1000 and 500 ms end up ordered 500, 1000.
                    files.sortWith { lhs, rhs -> lhs.lastModified().compareTo(rhs.lastModified()) }
                        // 0 all, 1 images, 2 videos/gifs, 3 opus/ogg, 4 documents, 5 audio
                        when (typeLiveData.value) {
                            // Keeps every entry whose name does not contain ".nomedia" anywhere,
                            // with no extension check, so subdirectories returned by listFiles are
                            // included too.
                            0 -> for (f in files) {
                                if(!f.name.contains(".nomedia"))
                                // isStarred comes from the video check in every category, so
                                // "clip.mp4" gets true and "photo.jpg" gets false.
                                videoFiles.add(
                                    ParcelRecord(
                                        f.name,
                                        f.absolutePath,
                                        timestamp = f.lastModified(),
                                        false,
                                        isStarred = isVideoFile(f.name)
                                    )
                                )
                                // Outside the if, so a line is logged for every file, including
                                // the ones skipped.
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }
                            // Branches 1 to 5 apply the same ".nomedia" exclusion plus one
                            // extension helper; only the helper differs between them.
                            1 -> for (f in files) {
                                if(!f.name.contains(".nomedia") && isImageFile(f.name))
                                videoFiles.add(
                                    ParcelRecord(
                                        f.name,
                                        f.absolutePath,
                                        f.lastModified(),
                                        false,
                                        isStarred = isVideoFile(f.name)
                                    )
                                )
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }
                            2 -> for (f in files) {
                                if(!f.name.contains(".nomedia") && isVideoFile(f.name))
                                videoFiles.add(
                                    ParcelRecord(
                                        f.name,
                                        f.absolutePath,
                                        f.lastModified(),
                                        false,
                                        isStarred = isVideoFile(f.name)
                                    )
                                )
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }

                            3 -> for (f in files) {
                                if(!f.name.contains(".nomedia") && isOpusFile(f.name))
                                    videoFiles.add(ParcelRecord(
                                        f.name,
                                        f.absolutePath,
                                        f.lastModified(),
                                        false,
                                        isStarred = isVideoFile(f.name)
                                    ))
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }
                            4 -> for (f in files) {
                                if(!f.name.contains(".nomedia") && isDocumentFile(f.name))
                                    videoFiles.add(
                                        ParcelRecord(
                                            f.name,
                                            f.absolutePath,
                                            f.lastModified(),
                                            false,
                                            isStarred = isVideoFile(f.name)
                                        )
                                    )
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }
                            5 -> for (f in files) {
                                if(!f.name.contains(".nomedia") && isAudioFile(f.name))
                                    videoFiles.add(
                                        ParcelRecord(
                                            f.name,
                                            f.absolutePath,
                                            f.lastModified(),
                                            false,
                                            isStarred = isVideoFile(f.name)
                                        )
                                    )
                                Log.e(tag, "doLoadFiles: ${Date(f.lastModified())}")
                            }
                        }
                } catch (exc: RuntimeException) {
                    // Only RuntimeException is caught; entries added before the failure stay in
                    // the list.
                    exc.printStackTrace()
                    Log.e(tag, "Array: ${exc.message}")
                }
                // Reached after a caught failure as well, so a partial or empty list is published
                // instead of nothing. Posted, as this runs on an IO thread.
                itemsLiveData.postValue(videoFiles)
            }
        }
    }

}
