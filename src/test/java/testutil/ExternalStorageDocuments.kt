package testutil

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.File

/**
 * Test stand-in for the device's external storage documents provider
 * ("com.android.externalstorage.documents"): the document "primary:<path>" is that path under
 * Environment.getExternalStorageDirectory(). It lists a folder's children and opens files, which is
 * what a folder granted through the system picker is read with.
 */
class ExternalStorageDocuments : ContentProvider() {
    override fun onCreate() = true

    private fun file(documentId: String) = File(Environment.getExternalStorageDirectory(), documentId.substringAfter(":"))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val parentId = DocumentsContract.getDocumentId(uri)
        val cursor = MatrixCursor(arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID))
        file(parentId).listFiles()?.sorted()?.forEach { cursor.addRow(arrayOf("$parentId/${it.name}")) }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.externalstorage.documents"
    }
}
