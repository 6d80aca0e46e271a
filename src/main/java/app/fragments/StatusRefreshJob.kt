package app.fragments

import android.os.Build
import app.billing.MediaRecoveryUtils
import app.media.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Saves every selected status of the shared list on the IO dispatcher (through the content resolver
 * from Android 11, as a file copy before), then clears the selection and shows the saved toast.
 */
suspend fun StatusFragment.statusRefreshJob() {
    var statusList: ArrayList<MediaItem>? = null
    withContext(Dispatchers.IO) {
        statusList = StatusFragment.statuses
        for (item in statusList!!) {
            if (item.isSelected != true) continue
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                StatusFragment.saveStatus(this@statusRefreshJob, item.path!!, item.fileName!!, MediaRecoveryUtils.whatsAppName)
            } else {
                val savedDir = if (MediaRecoveryUtils.whatsAppName == "WhatsApp") MediaRecoveryUtils.whatsAppStatusLegacyDir else MediaRecoveryUtils.businessStatusLegacyDir
                StatusFragment.copyFile(this@statusRefreshJob, File(item.path!!), File(savedDir, item.fileName!!))
            }
        }
    }
    fileSavedToast(this)
}
