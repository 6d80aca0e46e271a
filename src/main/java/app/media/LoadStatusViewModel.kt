/*
 * Walks the direct children of a Storage Access Framework document tree and turns .mp4 entries, or
 * .jpg/.png entries, into MediaItem lists. Each item stores the document URI as a string plus a
 * file name and modification time read from a path that UriPathResolver resolves. The collect
 * methods run synchronously on the calling thread, swallow runtime failures and return whatever
 * they gathered. loadFiles instead hands the work to loadStatusFiles on the IO dispatcher, passing
 * this ViewModel along.
 */
package app.media

import android.app.Activity
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.buildChildDocumentsUriUsingTree
import android.provider.DocumentsContract.buildDocumentUriUsingTree
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.UriPathResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class LoadStatusViewModel : ViewModel() {
    /**
     * Created on first access; nothing in this class writes to it directly.
     */
    val itemsLiveData by lazy { MutableLiveData<List<MediaItem>>() }
    val typeLiveData = MutableLiveData<Int>()
    private val tag = "LoadViewModel"

    /**
     * Uses the same last-dot, case-sensitive comparison: "a.png" matches, "A.PNG" does not.
     */
    fun isImageFile(name: String): Boolean {
         return when(name.split(Regex("\\.")).last()) {
             "jpg","png","webp" -> true
             else -> false
         }
     }
     fun isVideoFile(name: String): Boolean = when(name.split(Regex("\\.")).last()) {
             "mp4","gif" -> true
             else -> false
         }

    /**
     * Only direct children of the tree's root document are listed, and nested folders are not
     * searched. Rows come back in the provider's order, unsorted.
     */
    fun collectVideos(activity: Activity, treeUri: Uri): ArrayList<MediaItem> {
        val videoFiles = ArrayList<MediaItem>()
        val contentResolver = activity.contentResolver
        val uri: Uri = buildChildDocumentsUriUsingTree(
            treeUri,
            DocumentsContract.getDocumentId(treeUri))
        val imageUris = ArrayList<Uri>()
        try {
            // Only the document ID column is requested, since every other value is derived from
            // the rebuilt document URI. A null cursor makes the !! below throw, which the handler
            // catches, returning an empty list.
            val cursor = contentResolver.query(uri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)
            cursor!!.use { while (cursor.moveToNext()) {

                imageUris.add(
                    buildDocumentUriUsingTree(
                        treeUri,
                        cursor.getString(0)
                    )
                )
                // These are plain substring checks on the whole URI string, not on the extension,
                // so "a.mp4.part" passes the video test and any ID containing ".nomedia" is
                // dropped.
                val nomediaCondition =
                    !buildDocumentUriUsingTree(
                        treeUri, cursor.getString(0)
                    ).toString().contains(".nomedia")
                val videoCondition =
                    buildDocumentUriUsingTree(treeUri, cursor.getString(0)).toString()
                        .contains(".mp4")
                if (nomediaCondition && videoCondition) {
                    val resolvedUri =
                        UriPathResolver.resolvePath(
                            activity,
                            buildDocumentUriUsingTree(
                                treeUri, cursor.getString(0)
                            )
                        ).toString()
                    // The File is built from the resolved path only to read its name and
                    // lastModified; java.io.File reports 0 for a path that does not exist.
                    val vidFile = File(resolvedUri)
                    // The stored location is the document URI string, not the resolved path; the
                    // final true is passed for videos, while collectImages passes false.
                    videoFiles.add(MediaItem(vidFile.name,
                        buildDocumentUriUsingTree(treeUri,  cursor.getString(0)).toString(),
                        false , vidFile.lastModified(), true))
                }
            }
            }
        } catch (e: RuntimeException) {
            // Entries added before the failure are kept and returned.
            Log.e(tag,"Exception : ${e.message}")
            e.printStackTrace()
        }
        return videoFiles
    }

    fun collectImages(activity: Activity, treeUri: Uri): ArrayList<MediaItem> {
        val imageFiles = ArrayList<MediaItem>()
        val contentResolver = activity.contentResolver
        val uri: Uri = buildChildDocumentsUriUsingTree(
            treeUri,
            DocumentsContract.getDocumentId(treeUri))
        val imageUris = ArrayList<Uri>()
        try {
            val cursor = contentResolver.query(uri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)
            cursor!!.use { while (cursor.moveToNext()) {

                imageUris.add(
                    buildDocumentUriUsingTree(
                        treeUri,
                        cursor.getString(0)
                    )
                )
                val nomediaCondition =
                    !buildDocumentUriUsingTree(
                        treeUri, cursor.getString(0)
                    ).toString().contains(".nomedia")
                // Matches ".jpg" or ".png" anywhere in the URI; ".webp", which isImageFile
                // accepts, is not matched here.
                val imageCondition =
                    buildDocumentUriUsingTree(treeUri, cursor.getString(0)).toString()
                        .contains(".jpg")
                        || buildDocumentUriUsingTree(treeUri, cursor.getString(0)).toString()
                    .contains(".png")
                if (nomediaCondition && imageCondition) {
                    val resolvedUri =
                        UriPathResolver.resolvePath(
                            activity,
                            buildDocumentUriUsingTree(
                                treeUri, cursor.getString(0)
                            )
                        ).toString()
                        val imgFile = File(resolvedUri)
                        imageFiles.add(
                            MediaItem(imgFile.name,
                            buildDocumentUriUsingTree(treeUri,  cursor.getString(0)).toString(),
                            false , imgFile.lastModified(), false))
                    }
                }
                }
        } catch (e: RuntimeException) {
            Log.e(tag, "Exception ${e.message}")
            e.printStackTrace()
        }
        return imageFiles
    }

    /**
     * Accepts the union of the image and video extensions above, compared the same way.
     */
    fun isMediaFile(name: String): Boolean {
        return when (name.split(Regex("\\.")).last()) {
            "jpg", "png", "gif", "webp", "mp4" -> {
                true
            }
            else -> {
                false
            }
        }
    }

/**
 * Returns immediately; loadStatusFiles runs on an IO thread inside viewModelScope, and its
 * coroutine is cancelled when the ViewModel is cleared.
 */
fun loadFiles(context:Activity, selectedType: String) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            loadStatusFiles(context,this@LoadStatusViewModel, selectedType)
        }
    }
}

}
