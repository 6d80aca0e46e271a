package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fragments.MediaFragment
import app.listeners.ClickDispatcher
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The deleted-media tabs (MediaFragment) opened from a media placeholder in a chat, on the tab
 * SignalAppController.launchCount names, for the app type MediaFragment last showed.
 */
class CheckMediaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_media)
        findViewById<View>(R.id.imgBack).setOnClickListener(ClickDispatcher(this, 0))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mediaContainer, MediaFragment()).commit()
        }
    }
}
