/*
 * Handles two buttons of the Messenger chat screen, chosen by action. Action 0 resets the tab
 * icons, marks the all-messages icon as selected and reloads the list. Any other action first
 * checks isLoaded as a guard. It then opens a non-cancelable delete dialog only while
 * selectionMode is on. The dialog's Yes handler is DialogClickListener kind 5.
 */
package app.conversation

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.clicks.DialogClickListener
import com.app.recoverdeletedmesasges.messenger.MessengerMessagesActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

/**
 * The Messenger chat screen's buttons: action 0 shows all messages; any other value asks to confirm
 * deleting the selected messages.
 */
class MessengerClickListener(
    private val activity: MessengerMessagesActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            activity.resetTabIcons()
            activity.binding.allMessages.setImageResource(R.drawable.ic_all_messages_selected)
            activity.loadMessages()
            return
        }
        // isLoaded stops repeated taps from opening a second dialog; "Yes" (DialogClickListener)
        // and "No" clear it.
        if (activity.isLoaded) return
        activity.isLoaded = true
        if (MessengerMessagesActivity.selectionMode) {
            try {
                AlertDialog.Builder(activity)
                    .setTitle("Delete Chat")
                    .setCancelable(false)
                    .setMessage("Are you sure you want to delete Chat?")
                    .setPositiveButton(android.R.string.yes, DialogClickListener(activity, 5))
                    .setNegativeButton(android.R.string.no) { _, _ ->
                        activity.isLoaded = false
                        // No releases the guard and then forwards to llClear's own click handler
                        // instead of leaving selection here.
                        activity.binding.llClear.performClick()
                    }
                    .setIcon(android.R.drawable.ic_delete)
                    .show()
            } catch (e: IllegalStateException) {
                // If building or showing the dialog throws IllegalStateException, the guard is
                // released so a later tap can open the dialog again.
                activity.isLoaded = false
                e.printStackTrace()
            }
        } else {
            // The guard is released here too because no dialog opened, so it would otherwise stay
            // set and block every later tap.
            activity.isLoaded = false
            Toast.makeText(activity, "Please Select First!", Toast.LENGTH_LONG).show()
        }
    }
}
