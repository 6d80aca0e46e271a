/*
 * Shows a status image and saves a copy of it. onCreate reads the name and source from the extras,
 * works out the target filePath in the save folder for the current app, and binds four buttons to
 * listener classes by kind number. saveStatus copies from a content URI or a plain file, creates
 * the folder when needed, asks the media scanner to index the copy, and reports the result with a
 * toast. It clears isSaving at the end in every handled case.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.billing.MediaRecoveryUtils
import app.listeners.CancelClickListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * One status (the same extras as SwipeDownloadActivity) with back, save, repost to WhatsApp and
 * share. Saving copies it to Download/MultiRecover/WhatsAppStatus or BusinessStatus.
 */
class DownloadStatus : AppCompatActivity() {

    @JvmField var fileName = ""
    @JvmField var completePath = ""
    @JvmField var filePath = ""
    @JvmField var isSaving = false
    @JvmField var sharing = false
    @JvmField var shareClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_status)
        // String templates turn a missing extra into "null", so both fields are always set.
        // fileName also becomes the name of the saved copy.
        fileName = "${intent.getStringExtra("FILE_NAME")}"
        completePath = "${intent.getStringExtra("COMPLETE_PATH")}"
        filePath = File(savedDir(), fileName).path
        Glide.with(this).load(completePath).into(findViewById<ImageView>(R.id.imgStatus))
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(ClickDispatcher(this, 2))
        findViewById<ImageView>(R.id.iconDownload).setOnClickListener(SwitchClickListener(this, 1))
        findViewById<ImageView>(R.id.iconWhatsApp).setOnClickListener(DispatchClickListener(this, 1))
        findViewById<ImageView>(R.id.iconShare).setOnClickListener(CancelClickListener(this, 1))
    }

    /**
     * Chosen from MediaRecoveryUtils.whatsAppName when onCreate runs. "WhatsApp" uses the WhatsApp
     * folders, and any other value uses the Business ones. Above API 29 (Android 10) the download
     * directory is used, otherwise the legacy one.
     */
    private fun savedDir(): File = if (MediaRecoveryUtils.whatsAppName == "WhatsApp") {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.whatsAppStatusDownloadDir else MediaRecoveryUtils.whatsAppStatusLegacyDir
    } else {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.businessStatusDownloadDir else MediaRecoveryUtils.businessStatusLegacyDir
    }

    /** Copies the status (a document URI, or a file path before Android 11) to filePath. */
    fun saveStatus() {
        try {
            // A "content:" prefix marks a document URI, opened through contentResolver; any other
            // value is read as a file path.
            val input = if (completePath.startsWith("content:")) contentResolver.openInputStream(Uri.parse(completePath))!! else FileInputStream(completePath)
            // Creates missing parent folders. If that fails, the error shows up as an IOException
            // when the output stream opens.
            File(filePath).parentFile?.mkdirs()
            // use closes both streams, even when copyTo throws.
            input.use { source -> FileOutputStream(filePath).use { source.copyTo(it) } }
            // The scan broadcast lets gallery apps list the new copy.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(filePath))))
            Toast.makeText(this, resources.getString(R.string.save_file), Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, resources.getString(R.string.noText), Toast.LENGTH_SHORT).show()
        }
        // Runs after both success and a caught IOException, so isSaving does not stay set after a
        // handled failure.
        isSaving = false
    }
}
