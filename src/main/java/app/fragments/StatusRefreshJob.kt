package app.fragments

import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the shared list on the IO dispatcher without waiting for that read.
 */
suspend fun StatusFragment.statusRefreshJob() {
    var statusList: ArrayList<MediaItem?>? = null
    CoroutineScope(Dispatchers.IO).launch {
        statusList = StatusFragment.statuses
    }
}
