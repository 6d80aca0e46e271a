package app.billing

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File

/** The file path behind a document URI, used for a status's name and date. */
object UriPathResolver {
    /**
     * A document of the external storage provider ("primary:<path>") maps to that path under the
     * external storage; any other URI gives its own path.
     */
    fun resolvePath(context: Context, uri: Uri): String? {
        if (uri.authority == "com.android.externalstorage.documents") {
            val split = DocumentsContract.getDocumentId(uri).split(":")
            if (split.size > 1 && split[0].equals("primary", ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + File.separator + split[1]
            }
        }
        return uri.path
    }
}
