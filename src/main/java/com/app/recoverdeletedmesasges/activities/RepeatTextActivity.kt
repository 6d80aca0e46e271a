/*
 * Inflates the repeat-text screen and wires back, the action button, the checkbox, clear and share
 * to listeners built with this activity and a number; repeatedText and repeatCount are @JvmField
 * fields that code outside the class can read and write.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.RepeatTextBinding
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.RepeatTextClickListener

/**
 * Repeat text: the text repeated the chosen number of times (1 to 9999), inline or one per line
 * (DispatchClickListener), cleared or shared (RepeatTextClickListener).
 */
class RepeatTextActivity : AppCompatActivity() {
    lateinit var binding: RepeatTextBinding

    /**
     * Starts empty, before any text has been built.
     */
    @JvmField
    var repeatedText = ""

    /**
     * Starts at 0, before any count is set.
     */
    @JvmField
    var repeatCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RepeatTextBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.imgBack.setOnClickListener(ClickDispatcher(this, 8))
        binding.actionButton.setOnClickListener(DispatchClickListener(this, 5))
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
        binding.btnClear.setOnClickListener(RepeatTextClickListener(this, 0))
        binding.btnShare.setOnClickListener(RepeatTextClickListener(this, 1))
    }
}
