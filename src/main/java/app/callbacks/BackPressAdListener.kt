package app.callbacks

import android.app.Activity
import java.util.concurrent.Callable

/**
 * Closes the screen once the interstitial its back press showed is closed (kinds 1 MessagesActivity,
 * 2 MessengerMessagesActivity, 3 UserMessengerActivity: each one finishes).
 */
class BackPressAdListener(private val activity: Activity, private val kind: Int) : Callable<Void?> {
    override fun call(): Void? {
        activity.finish()
        return null
    }
}
