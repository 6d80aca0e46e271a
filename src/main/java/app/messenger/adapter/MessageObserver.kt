/*
 * Puts the LiveData's current string into a TextView on the first change notification, then
 * removes itself so later updates are ignored.
 */
package app.messenger.adapter

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class MessageObserver(
  private val textView: TextView,
  private val data: LiveData<String>
) :
  Observer<String?> {
  override fun onChanged(text: String?) {
    val message = data.value
    textView.text = message
    data.removeObserver(this)
  }
}
