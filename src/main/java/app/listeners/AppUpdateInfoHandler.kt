package app.listeners

import com.app.recoverdeletedmesasges.activities.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * An update is available in the store: follow its download (the restart snackbar) and start the
 * flexible update flow; the result comes back to MainActivity with request code 100.
 */
class AppUpdateInfoHandler(private val activity: MainActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            activity.appUpdateManager.registerListener(activity.screenCallback)
            activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 100)
        }
    }
}
