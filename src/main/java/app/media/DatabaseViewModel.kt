/*
 * Returns observable LiveData of MessageItem2 rows for a type string from the repository's DAO;
 * either !! throws if the database or DAO is null.
 */
package app.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.model.MessageItem2
import app.model.UserRepository

class DatabaseViewModel(application: Application) : AndroidViewModel(application){
    private val repository = UserRepository(application)

    fun getItemsByType(type: String): LiveData<List<MessageItem2>> {
        return repository.database!!.getSettingsDao()!!.observeSignals(type)
    }
}
