package app.media

import android.app.Activity
import android.os.Build
import app.billing.MediaRecoveryUtils
import java.io.File

/**
 * Lists one page of statuses for LoadStatusViewModel.loadFiles: page 1 images and page 2 videos of
 * the app's statuses folder (through the granted Android/media tree from Android 11, from the folder
 * itself before), page 3 the statuses saved in Download/MultiRecover. Any appName other than
 * "WhatsApp" reads the Business folders.
 */
fun loadStatusFiles(activity: Activity, viewModel: LoadStatusViewModel, appName: String) {
    val isWhatsApp = appName == "WhatsApp"
    val items = ArrayList<MediaItem>()
    if (viewModel.typeLiveData.value == 3) {
        val savedDir = if (isWhatsApp) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.whatsAppStatusDownloadDir else MediaRecoveryUtils.whatsAppStatusLegacyDir
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.businessStatusDownloadDir else MediaRecoveryUtils.businessStatusLegacyDir
        }
        savedDir.listFiles()?.filter { it.isFile && viewModel.isMediaFile(it.name) }?.forEach {
            items.add(MediaItem(it.name, it.absolutePath, false, it.lastModified(), viewModel.isVideoFile(it.name)))
        }
    } else {
        val videos = viewModel.typeLiveData.value == 2
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val treeUri = if (isWhatsApp) MediaRecoveryUtils.whatsAppStatusTreeUri else MediaRecoveryUtils.businessStatusTreeUri
            items.addAll(if (videos) viewModel.collectVideos(activity, treeUri) else viewModel.collectImages(activity, treeUri))
        } else {
            val dirs: List<File> = if (isWhatsApp) {
                listOf(MediaRecoveryUtils.whatsAppStatusDir, MediaRecoveryUtils.whatsAppAndroidStatusDir)
            } else {
                listOf(MediaRecoveryUtils.businessStatusDir, MediaRecoveryUtils.businessAndroidStatusDir)
            }
            for (dir in dirs) {
                dir.listFiles()?.filter { if (videos) viewModel.isVideoFile(it.name) else viewModel.isImageFile(it.name) }?.forEach {
                    items.add(MediaItem(it.name, it.absolutePath, false, it.lastModified(), videos))
                }
            }
        }
    }
    viewModel.itemsLiveData.postValue(items)
}
