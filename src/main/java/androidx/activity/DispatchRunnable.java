/*
 * Runnable whose work is chosen by an integer kind. Kind 9 creates the app's directories for a
 * permission screen, and kind 10 shows an interstitial ad from the splash screen through a shared
 * manager created on first use. The target passed in must match the type its kind expects.
 */
package androidx.activity;

import app.ads.interstitial.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActivityActionCallable;
import app.billing.MediaRecoveryUtils;

import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.SplashScreen;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Only kinds 9 and 10 are handled, and there is no default branch, so any other kind
        // returns without doing anything.
        switch (this.kind) {
            case 9: {
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) this.target;
                // A null target throws here, before any directory work starts.
                Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                // A RuntimeException from directory creation is printed and swallowed, so the
                // runnable still finishes normally.
                try {
                    MediaRecoveryUtils.createAppDirectories(allowPermissionActivity);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                SplashScreen splashScreen = (SplashScreen) this.target;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // The first run of kind 10 creates the manager, and later runs reuse the same
                // instance.
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = new InterstitialManager();
                }
                InterstitialManager interstitialManager = InterstitialManager.instance;
                if (interstitialManager != null) {
                    interstitialManager.showAd(splashScreen, false, "Splash", new ActivityActionCallable(splashScreen, 2));
                }
                return;
            }
        }
    }
}
