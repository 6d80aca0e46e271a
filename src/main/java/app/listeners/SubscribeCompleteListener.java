/*
 * Logs under the activity's TAG whether a subscribe task succeeded; the task's exception is not
 * read.
 */
package app.listeners;

import android.util.Log;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SubscribeCompleteListener implements OnCompleteListener<Void> {
    public final MainActivity activity;

    public SubscribeCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        MainActivity activity = this.activity;
        String str = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
        Log.d(activity.TAG, str);
    }
}
