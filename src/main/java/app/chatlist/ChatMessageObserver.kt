/*
 * Writes the current LiveData value into a TextView on the first change, then removes itself so
 * later values leave the view alone.
 */
package app.chatlist

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ChatMessageObserver(
    private val textView: TextView,
    private val liveData: LiveData<String>
) : Observer<String?> {
    override fun onChanged(value: String?) {
        val result = liveData.value
        textView.text = result
        liveData.removeObserver(this)
    }
}
