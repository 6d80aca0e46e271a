package app.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.model.MessageItem
import app.model.UserRepository

class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = UserRepository(application)

    /**
     * The messages of one chat (appId = its id, EXTRA_ID) in time order, refreshed on each change.
     */
    fun getMessages(appId: Int, appType: String): LiveData<List<MessageItem>> {
        return repository.database!!.getMessageDao().observeMessagesByTime(appId, appType)
    }
}
