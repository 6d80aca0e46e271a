/*
 * Adds equal left and right offsets around each RecyclerView item and leaves the top and bottom
 * untouched.
 */
package app.billing

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once at construction. getDimension gives float pixels, which toInt truncates, so
     * 7.8 becomes 7.
     */
    private val spacingPx =
        context.resources.getDimension(R.dimen._5sdp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacingPx
        outRect.right = spacingPx
    }
}
