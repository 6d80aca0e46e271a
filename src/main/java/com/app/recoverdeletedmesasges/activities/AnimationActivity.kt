/*
 * onCreate wraps countText in a binding and starts a background thread running
 * TextCountdownRunnable. It passes 100 and a main-looper Handler, so text updates can be posted
 * back to the UI thread.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.AnimationBinding
import app.listeners.TextCountdownRunnable
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * Scan animation: a number counts up in countText, one step every 50 ms.
 */
class AnimationActivity : AppCompatActivity() {
    /**
     * Set in onCreate, before the thread that reads countText starts.
     */
    lateinit var binding: AnimationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animation)
        binding = AnimationBinding(findViewById<TextView>(R.id.countText))
        Thread(TextCountdownRunnable(100, Handler(Looper.getMainLooper()), this, binding.countText)).start()
    }
}
