package testutil

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Starts the activity the intent names, as the app would, and brings it to the screen. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** The row at this position of the screen's list (R.id.commonRecyclerView), once it is laid out. */
fun Activity.row(position: Int): View {
    val list = findViewById<RecyclerView>(R.id.commonRecyclerView)
    waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun Activity.rowCount() = findViewById<RecyclerView>(R.id.commonRecyclerView).adapter?.itemCount ?: 0

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Presses a button (DialogInterface.BUTTON_*) of the dialog the screen showed last. */
fun answerDialog(button: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
}
