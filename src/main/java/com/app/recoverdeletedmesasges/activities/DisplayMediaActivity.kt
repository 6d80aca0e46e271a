/*
 * Shows one media file. onCreate reads the extras, then either plays the path in a VideoView with
 * standard controls or loads it into the ImageView with Glide. It binds back, share, WhatsApp
 * share and delete to listener classes chosen by kind number. These listeners get the activity and
 * can use its public fields.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import app.listeners.CancelClickListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

/**
 * Shows one recovered or saved image or video (COMPLETE_PATH; MEDIA_TYPE true for a video), with
 * back, share, share to WhatsApp and delete.
 */
class DisplayMediaActivity : AppCompatActivity() {
    @JvmField var filePath = ""
    @JvmField var mediaPath = ""
    /**
     * Both flags are reset on every resume, so each visit starts with them false.
     */
    @JvmField var isSharing = false
    @JvmField var shareClicked = false
    @JvmField var isDeleteDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_media)
        // toString on a missing extra gives the text "null", so filePath is never null, though it
        // may name no file.
        filePath = intent.getStringExtra("COMPLETE_PATH").toString()
        // mediaPath starts equal to filePath.
        mediaPath = filePath
        findViewById<TextView>(R.id.fileName).text = intent.getStringExtra("FILE_NAME")
        val imageView = findViewById<ImageView>(R.id.imageView)
        // Without the MEDIA_TYPE extra, the file is treated as an image.
        if (intent.getBooleanExtra("MEDIA_TYPE", false)) {
            val videoView = findViewById<VideoView>(R.id.videoView)
            imageView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            // The MediaController adds play, pause and seek controls, and playback begins at once.
            videoView.setMediaController(MediaController(this))
            videoView.setVideoPath(filePath)
            videoView.start()
        } else {
            Glide.with(this).load(filePath).into(imageView)
        }
        findViewById<View>(R.id.imgBack).setOnClickListener(DispatchClickListener(this, 0))
        findViewById<View>(R.id.share).setOnClickListener(ClickDispatcher(this, 1))
        findViewById<View>(R.id.shareWhatsApp).setOnClickListener(CancelClickListener(this, 0))
        findViewById<View>(R.id.delete).setOnClickListener(SwitchClickListener(this, 0))
    }

    /**
     * Back from a share sheet, the share buttons work again.
     */
    override fun onResume() {
        super.onResume()
        isSharing = false
        shareClicked = false
    }
}
