package app.messenger.adapter

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.clicks.DialogClickListener
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity

/**
 * The Messenger chat list's buttons: action 0 is back; any other value asks to confirm deleting
 * the selected chats.
 */
class ButtonClickListener(
    private val activity: UserMessengerActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) {
            activity.onBackPressed()
            return
        }
        // adLoaded stops repeated taps from opening a second dialog; "Yes" (DialogClickListener)
        // and "No" clear it.
        if (activity.adLoaded) return
        activity.adLoaded = true
        if (activity.selectionMode) {
            try {
                AlertDialog.Builder(activity)
                    .setTitle("Delete Chat")
                    .setCancelable(false)
                    .setMessage("Are you sure you want to delete Chat?")
                    .setPositiveButton(android.R.string.yes, DialogClickListener(activity, 6))
                    .setNegativeButton(android.R.string.no) { _, _ ->
                        activity.adLoaded = false
                        activity.binding.llClear.performClick()
                    }
                    .setIcon(android.R.drawable.ic_delete)
                    .show()
            } catch (e: IllegalStateException) {
                activity.adLoaded = false
                e.printStackTrace()
            }
        } else {
            activity.adLoaded = false
            Toast.makeText(activity, "Please Select First!", Toast.LENGTH_LONG).show()
        }
    }
}
