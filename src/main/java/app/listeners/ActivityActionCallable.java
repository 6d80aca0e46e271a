/*
 * Wraps one of four activity actions in a Callable, so the action runs only when call is invoked.
 * The mode given at construction picks the action and also the type the stored activity is cast
 * to. call returns null in every case. A mode that does not match the activity's real class fails
 * with ClassCastException inside call, not in the constructor.
 */
package app.listeners;

import android.app.Activity;

import com.app.recoverdeletedmesasges.activities.DisplayMediaActivity;
import com.app.recoverdeletedmesasges.activities.DownloadStatus;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.activities.SwipeDownloadActivity;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionCallable implements Callable<Void> {
    /**
     * 0 finishes a DisplayMediaActivity, 1 saves DownloadStatus, 2 schedules the SplashScreen
     * timeout, and every other value, negatives included, saves SwipeDownloadActivity status.
     */
    public final int mode;

    public final Activity activity;

    public ActivityActionCallable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Void call() {
        switch (this.mode) {
            case 0:
                finishDisplayMedia((DisplayMediaActivity) this.activity);
                break;
            case 1:
                saveDownloadStatus((DownloadStatus) this.activity);
                break;
            case 2:
                scheduleSplashTimeout((SplashScreen) this.activity);
                break;
            default:
                saveSwipeStatus((SwipeDownloadActivity) this.activity);
                break;
        }
        return null;
    }

    /**
     * Each helper throws before delegating if the activity is null, and returns null only to fit
     * its Object signature.
     */
    private static final Object scheduleSplashTimeout(SplashScreen this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.scheduleTimeout();
        return null;
    }

    private static final Object saveDownloadStatus(DownloadStatus this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.saveStatus();
        return null;
    }

    private static final Object saveSwipeStatus(final SwipeDownloadActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.saveStatus();
        return null;
    }

    private static final Object finishDisplayMedia(final DisplayMediaActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
        return null;
    }
}
