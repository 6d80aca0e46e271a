/*
 * Builds the exit screen from activity_exit and gives each of its six buttons a listener built
 * from this activity and a number. openNext leaves for the WhatsApp recovery screen and closes
 * this screen; exitApp finishes this screen and the app's screens below it.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ClickDispatcher
import app.listeners.ExitActivityClickListener
import app.listeners.ExitFinishListener
import app.listeners.SwitchClickListener
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * "Before you go" screen: status saver, deleted chats, deleted videos or documents, or exit.
 */
class ExitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
        // The same listener class serves two buttons with different numbers
        // (ExitActivityClickListener 0 and 1, ExitFinishListener 1 and 0), so the number alone
        // tells those buttons apart.
        findViewById<View>(R.id.btnStatus).setOnClickListener(ClickDispatcher(this, 3))
        findViewById<View>(R.id.btnChats).setOnClickListener(ExitActivityClickListener(this, 0))
        findViewById<View>(R.id.btnVideos).setOnClickListener(ExitFinishListener(this, 1))
        findViewById<View>(R.id.btnDocuments).setOnClickListener(ExitActivityClickListener(this, 1))
        findViewById<View>(R.id.btnExit).setOnClickListener(ExitFinishListener(this, 0))
        findViewById<View>(R.id.btnClose).setOnClickListener(SwitchClickListener(this, 2))
    }

    /**
     * Opens WhatsApp recovery on its media tab; the media pager shows the page in
     * SignalAppController.adSlotIndex.
     */
    fun openNext() {
        SignalAppController.isPurchased = true
        val intent = Intent(this, ChatMediaWhatsAppActivity::class.java)
        intent.putExtra("EXTRA_APP", "WhatsApp")
        // SINGLE_TOP reuses the target if it already sits on top of the task instead of stacking a
        // second copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    fun exitApp() {
        // Finishes this activity and every one below it in the task with the same affinity, so
        // back does not return into the app.
        finishAffinity()
    }
}
