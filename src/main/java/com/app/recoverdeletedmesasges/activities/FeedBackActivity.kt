/*
 * Inflates the feedback form through its binding and wires back and submit to listeners that
 * receive this activity and a number.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.FeedbackBinding
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener

/** The feedback form: the text goes out by e-mail with the device's details (DispatchClickListener). */
class FeedBackActivity : AppCompatActivity() {
    /**
     * lateinit: assigned in onCreate before any listener is attached; reading it earlier throws.
     */
    lateinit var binding: FeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.imgBack.setOnClickListener(SwitchClickListener(this, 3))
        binding.btnSubmit.setOnClickListener(DispatchClickListener(this, 2))
    }
}
