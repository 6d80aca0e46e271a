/*
 * Confirms a save on a StatusFragment: simulates a tap on its llClear view, which must be
 * non-null, then shows a short toast.
 */
package app.fragments

import android.widget.Toast
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

fun fileSavedToast(statusFragment: StatusFragment) {
    statusFragment.llClear!!.performClick()
    Toast.makeText(
        statusFragment.requireContext(),
        statusFragment.resources.getString(R.string.save_file),
        Toast.LENGTH_SHORT
    ).show()
}
