package app.melrolio

import android.content.DialogInterface

/**
 * The Cancel button of the delete dialog of a deleted-media page: clears the guard the Delete
 * button set, then leaves selection mode through the page's clear button.
 */
class MelroLioCancelListener(private val fragment: MelroLioFragment, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        MelroLioFragment.isPlaybackActive = false
        fragment.clearLayout.performClick()
    }
}
