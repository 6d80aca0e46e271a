package app.session

import android.content.Context
import app.billing.logAnalyticsEventSafe

/**
 * Marks the start of a session (the splash screen) in analytics.
 */
object SessionTracker {
    fun track(context: Context) {
        logAnalyticsEventSafe(context, "splash_screen")
    }
}
