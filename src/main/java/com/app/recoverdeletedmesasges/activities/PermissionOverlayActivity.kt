package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ClickDispatcher
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * A hint shown over a settings page; a tap anywhere closes it.
 */
class PermissionOverlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_overlay)
        findViewById<android.view.View>(R.id.overlayRoot).setOnClickListener(ClickDispatcher(this, 6))
    }
}
