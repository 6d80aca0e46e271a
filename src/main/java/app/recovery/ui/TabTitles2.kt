/*
 * Holds the string resource IDs for the three tab titles, indexed by page position.
 */
package app.recovery.ui

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

object TabTitles2 {
    val TAB_TITLES = arrayOf(
        R.string.tab_images,
        R.string.tab_videos,
        R.string.tab_saved
    )
}
