/*
 * Lists the three tab title string resources in pager order for SectionsPagerAdapter.
 */
package app.recovery.ui

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

        object TabTitles {
            val TAB_TITLES = arrayOf(R.string.tab_images, R.string.tab_videos, R.string.tab_saved)
        }
