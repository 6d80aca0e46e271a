/*
 * A coroutine body that moves the home banner pager once per tick until its scope is cancelled.
 * The counter is shared with whoever launches it, so it keeps its value across ticks.
 */
package app.listeners

import com.app.recoverdeletedmesasges.activities.MainActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Turns the home banner pager every 3 seconds; counter holds the next page and wraps around.
 */
class PagerLoadingTask(
    private val counter: Ref.IntRef,
    private val activity: MainActivity,
    private val completion: Continuation<Unit>?
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewPager = activity.binding.toolBar.contentMain.viewPager
        while (scope.isActive) {
            delay(3000)
            val count = viewPager.adapter?.count ?: 0
            if (count > 0) {
                // With 4 pages and a counter of 5, page 1 is shown and the counter becomes 6. A
                // missing or empty adapter skips the tick and leaves the counter unchanged.
                viewPager.currentItem = counter.element % count
                counter.element++
            }
        }
    }
}
