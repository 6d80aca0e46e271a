package testutil

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.utils.MultiNotifications
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The device's part, done as the system and a user would: run the main thread, report the network,
 * answer permission requests, switch notification access on, and draw a screen into a PNG.
 */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The process starts as on a device: the system creates the content providers the manifest
     * declares (androidx.startup's, which sets up WorkManager and the process lifecycle), where
     * Robolectric makes them only when first used.
     */
    fun startProcess() {
        // Robolectric keeps static fields from test to test; a new process has no configuration yet.
        SignalAppController.remoteConfig = null
        SignalAppController.appOpenAd = null
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /** Runs what is due on the main thread, letting [millis] of (fake) time pass. */
    fun settle(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** A network is up: the system calls onAvailable on every callback the app registered. */
    fun reportNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork ?: return
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network) }
        settle()
    }

    /** The user allows every permission the activity asked for in the system's dialog. */
    fun grantAskedPermissions(activity: Activity): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        settle()
        return true
    }

    /** The user switches the app's notification listener on in the system settings. */
    fun allowNotificationAccess() {
        val listener = ComponentName(app, MultiNotifications::class.java).flattenToString()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
    }

    /** No app has notification access (set explicitly: androidx keeps the last list it read). */
    fun noNotificationAccess() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
    }

    /** The user comes back to [controller]'s activity from another app's screen. */
    fun returnTo(controller: ActivityController<*>) {
        controller.pause().stop().restart().resume()
        settle()
    }

    /** The next activity any screen started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next activity any screen started, left in the queue. */
    fun nextStartedPeek(): Intent? = shadowOf(app).peekNextStartedActivity()

    /** Draws [activity]'s window into target/screens/[name].png. */
    fun saveScreen(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
