/*
 * Shows a restart prompt for a Play in-app update once its download has finished, for the
 * MainActivity that created this listener. Each install-state change arrives through
 * onStateUpdate. Only the downloaded status is acted on: it shows an indefinite snackbar on the
 * drawer layout with a RESTART action, then detaches the activity's screenCallback from the
 * AppUpdateManager. Every other status is ignored.
 */
package app.listeners;

import android.util.Log;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        boolean inForeground = MainActivity.isInForeground;
        MainActivity mainActivity = activity;
        // 11: the update has finished downloading
        if (installState.installStatus() == 11) {
            Log.d(mainActivity.TAG, "An update has been downloaded");
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is pressed or it
            // is dismissed.
            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.drawer_layout), "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new MainClickListener(5, mainActivity));
            int color = mainActivity.getResources().getColor(R.color.purple_500);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
            AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
            // Removes screenCallback from appUpdateManager after the prompt has been shown, so
            // later state changes are no longer delivered to that callback.
            appUpdateManager.unregisterListener(mainActivity.screenCallback);
        }
    }
}
