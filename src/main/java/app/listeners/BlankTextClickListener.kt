/*
 * Handles two buttons of the blank text screen, chosen by the action code given at construction:
 * code 0 builds the output text from the selected repeat count and marks it as created, and any
 * other code copies that output to the clipboard only while the activity's isAdRequested flag is
 * set, which code 0 sets. The activity's statusText, that flag and the output view are the state
 * the two paths share.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.app.recoverdeletedmesasges.activities.BlankTextActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

class BlankTextClickListener(
    private val activity: BlankTextActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val checked = (activity.binding.newLineSwitch as SwitchCompat).isChecked
                if (checked) {
                    activity.statusText = "\u3164"
                    // New-line mode appends one newline per repeat, so a count of 3 gives the
                    // character followed by three newlines; a count below 1 runs no iterations and
                    // leaves the single character.
                    for (j in 1..activity.selectedRepeatCount) {
                        activity.statusText = "${activity.statusText}" + "\n"
                    }
                    activity.binding.outputText.text = activity.statusText
                } else {
                    activity.statusText = "\u3164"
                    // Here statusText keeps one character and only the view gets the repeated
                    // string; a count of 0 shows an empty string.
                    activity.binding.outputText.text = activity.statusText.repeat(activity.selectedRepeatCount)
                }
                activity.binding.createLabel.text = activity.resources.getString(R.string.text_created)
                activity.binding.createIcon.visibility = View.GONE
                activity.isAdRequested = true
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.text_created),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                if (activity.isAdRequested) {
                    val clipboard: ClipboardManager =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("emoji", activity.binding.outputText.text.toString())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.text_copied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.create_text),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }
}
