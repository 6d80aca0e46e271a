package testutil

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as a user does from the launcher and walks through the screens it opens, doing
 * the user's part on each (Continue, pick a language, Next, allow notification access and the
 * permissions, tick an interest, OK) until the home screen. [onScreen] sees each screen (and a
 * few states within one) with a name; the names of the screens passed are returned in order.
 */
object Start {
    fun run(onScreen: (Activity, String) -> Unit = { _, _ -> }): List<String> {
        val passed = mutableListOf<String>()
        var next: Intent? = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)
        while (next != null && passed.size < 12) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, next).setup()
            val activity = controller.get()
            Host.settle()
            passed += type.simpleName
            onScreen(activity, type.simpleName)
            if (type.simpleName == "MainActivity") break
            act(activity, controller, onScreen)
            next = followApp(controller)
        }
        return passed
    }

    /** The user's part on each screen of the start. */
    private fun act(activity: Activity, controller: ActivityController<*>, onScreen: (Activity, String) -> Unit) {
        fun view(id: Int): View = activity.findViewById(id)
        val name = activity.javaClass.simpleName
        when (name) {
            "SplashScreen" -> {
                // The progress runs on its own thread; Continue shows when it is done.
                waitUntil("the Continue card", 30) { view(R.id.layoutContinue).visibility == View.VISIBLE }
                onScreen(activity, "$name-continue")
                view(R.id.cardContinue).performClick()
                Host.settle(4000)
            }
            "MultiLanguagesActivity" -> {
                activity.findViewById<RecyclerView>(R.id.languageList)
                    .findViewHolderForAdapterPosition(1)?.itemView?.performClick()
                Host.settle()
                onScreen(activity, "$name-picked")
                view(R.id.btnDone).performClick()
            }
            "IntroActivity" -> for (page in 2..4) {
                view(R.id.btn_next_step).performClick()
                Host.settle()
                if (Host.nextStartedPeek() == null) onScreen(activity, "$name-page$page")
            }
            "AllowPermissionActivity", "InsidePermissionsActivity" -> {
                // Notification access: the app opens the system's settings, the user switches it on
                // there and comes back.
                (view(R.id.permissionNotificationSwitch) as CompoundButton).isChecked = true
                Host.settle()
                val settings = Host.nextStarted()
                if (settings?.action?.contains("NOTIFICATION_LISTENER") == true) {
                    Host.allowNotificationAccess()
                    Host.returnTo(controller)
                }
                // Storage and media: the app asks, the user allows in the system's dialog.
                (view(R.id.permissionStorageSwitch) as CompoundButton).isChecked = true
                Host.settle()
                Host.grantAskedPermissions(activity)
                Host.returnTo(controller)
                onScreen(activity, "$name-allowed")
                view(R.id.btnOK).performClick()
            }
            "UserInterestActivity" -> {
                (view(R.id.waCheckBox) as CompoundButton).isChecked = true
                Host.settle()
                view(R.id.btnOK).performClick()
            }
        }
        Host.settle()
    }

    /** Passes over the system's screens the app opened (their part is done) to the app's next one. */
    private fun followApp(controller: ActivityController<*>): Intent? {
        while (true) {
            val started = Host.nextStarted() ?: return null
            if (started.component?.packageName == Host.app.packageName) return started
            if (started.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) Host.returnTo(controller)
        }
    }
}
