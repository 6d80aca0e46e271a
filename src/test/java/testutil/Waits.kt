package testutil

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/** Runs the block on a worker thread and waits for it: Room refuses the main thread for writes and direct queries. */
fun <T> onBackground(block: () -> T): T {
    var result: Result<T>? = null
    thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

/**
 * Lets the main looper (posted tasks, frames) and the app's background jobs run until the condition holds,
 * [seconds] at most.
 */
fun waitUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
    assertTrue("timed out waiting for: $what", condition())
}

/** The first value the LiveData gives an observer (Room answers on its own thread). */
fun <T> LiveData<T>.firstValue(): T? {
    var seen = false
    var value: T? = null
    val observer = Observer<T> { seen = true; value = it }
    observeForever(observer)
    waitUntil("a LiveData value") { seen }
    removeObserver(observer)
    return value
}

/** Lets the main looper and the app's background jobs run for about [millis] (for what must not happen). */
fun runFor(millis: Long) {
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
