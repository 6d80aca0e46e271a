/*
 * Runs a deferred navigation step as a Callable that always returns null, with mode choosing which
 * kind of activity the task was built for and index choosing the action. Mode 0 casts the activity
 * to MainActivity and calls one of its screen openers; mode 1 and every other mode handle the
 * business and the plain chat-media activities. The cast happens inside call, so an activity that
 * does not match the mode fails with ClassCastException only when the task runs.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.intro.IntroActivity;

import java.util.concurrent.Callable;

public final class NavigationTask implements Callable<Void> {
    public final int mode;
    public final AppCompatActivity activity;
    public final int index;

    public NavigationTask(int index, AppCompatActivity NavActivity,int mode) {
        this.mode = mode;
        this.index = index;
        this.activity = NavActivity;
    }

    @Override
    public final Void call() {
            switch (mode) {
                case 0:
                    MainActivity t = (MainActivity) activity;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "this$0");
                    int i = index;
                    // Index 1 to 6 each map to one opener; any other value, including 0 or a
                    // negative number, falls through to openBlankScreen.
                    if (i == 1) {
                                t.openWhatsAppRecovery();
                            } else if (i == 2) {
                                t.openBusinessRecovery();
                            } else if (i == 3) {
                                t.openWhatsAppStatusSaver();
                            } else if (i == 4) {
                                t.openBusinessStatusSaver();
                            } else if (i == 5) {
                                t.openMessenger();
                            } else if (i == 6) {
                                t.openInstagram();
                            } else {
                                t.openBlankScreen();
                            }
                    return null;
                case 1:

                    ChatMediaBusinessActivity business = (ChatMediaBusinessActivity) activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(business, "this$0");
                    int index1 = index;
                    // Index 0 opens the intro screen and sets the shared static isSplashShown
                    // flag; index 2 opens MainActivity and finishes this activity and those below
                    // it with the same affinity, so back does not return to them; any other index
                    // does nothing.
                    if (index1 != 0) {
                        if (index1 == 2) {
                            business.startActivity(new Intent(business, MainActivity.class));
                            business.finishAffinity();
                        }
                    } else {
                        business.startActivity(new Intent(business, IntroActivity.class));
                        MainActivity.isSplashShown = true;
                    }
                    return null;
                default:
                    // The default branch does the same as mode 1, only for the other chat-media
                    // activity.
                    ChatMediaWhatsAppActivity s = (ChatMediaWhatsAppActivity) activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "this$0");
                    int index2 = index;
                    if (index2 != 0) {
                        if (index2 == 2) {
                            s.startActivity(new Intent(s, MainActivity.class));
                            s.finishAffinity();
                        }
                    } else {
                        s.startActivity(new Intent(s, IntroActivity.class));
                        MainActivity.isSplashShown = true;
                    }
                    return null;

            }
    }
}
