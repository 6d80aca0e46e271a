package app.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by an activity and its fragments: the app type shown ("WhatsApp" or the Business type). */
class SharedViewModel : ViewModel() {
    @JvmField
    val appType = MutableLiveData<String>()
}
