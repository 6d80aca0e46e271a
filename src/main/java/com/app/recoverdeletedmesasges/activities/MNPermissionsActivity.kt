/*
 * Shows the guide layout; its OK button tries the notification-listener settings screen and then
 * closes the guide.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * Guide shown on brands that hide notification access: the button opens the system's
 * notification-access settings and closes the guide.
 */
class MNPermissionsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mn_permissions)
        findViewById<View>(R.id.btnOK).setOnClickListener {
            try {
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.not_supported_device), Toast.LENGTH_SHORT).show()
            }
            // Runs in both cases, so the guide closes whether or not settings opened.
            finish()
        }
    }
}
