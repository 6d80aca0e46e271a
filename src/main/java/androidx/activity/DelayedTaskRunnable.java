/*
 * Runs one of three actions, picked by the integer mode, against the object held in target. Mode 7
 * shows the close controls of a remove-ads screen. Mode 8 chooses the splash screen's next
 * navigation from the granted permissions and, on API 30 and above, from notification listener
 * access. Mode 9 writes the playing voice note's position and length into the adapter's current
 * row, reading the static currentPlayer and the adapter's currentHolder. The target must be of the
 * type that the chosen case casts it to.
 */
package androidx.activity;

import android.media.MediaPlayer;
import android.os.Build;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.activities.SplashScreen;

import app.recovery.ui.VoiceNoteAdapter;
import app.binding.ActivityRemoveAdsBinding;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many unrelated actions, picked by the tag mode, on the object target. The object must be
 * of the type the chosen case casts it to, or run() throws ClassCastException. Any tag without its
 * own case, 21 included, runs the default branch.
 */
public final class DelayedTaskRunnable implements Runnable {
    /**
     * Selects the switch case in run(): only 7, 8 and 9 do anything.
     */
    public final int mode;
    /**
     * Cast inside run() to the type the chosen mode expects, so a mismatch throws
     * ClassCastException there, not at construction.
     */
    public final Object target;

    /**
     * The object comes first and the mode second, the reverse of the field order.
     */
    public DelayedTaskRunnable(Object obj, int i) { this.mode = i; this.target = obj; }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 42 stays "42", keeping
     * seconds two characters wide.
     */
    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean result = true;
        // There is no default branch, so any other mode leaves the switch and run() returns
        // without doing anything.
        switch (i) {
            case 7:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.target;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                ActivityRemoveAdsBinding binding = removeAdsActivity.binding;
                // throwUninitializedPropertyAccessException always throws, and the throw null
                // after it only ends the branch for the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE, so this shows the close button and then its label.
                binding.closeButton.setVisibility(0);
                ActivityRemoveAdsBinding binding2 = removeAdsActivity.binding;
                if (binding2 != null) {
                    binding2.closeLabel.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                SplashScreen splashScreen = (SplashScreen) this.target;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                int sdkVersion = Build.VERSION.SDK_INT;
                // Below API 30 only the runtime permissions decide the route.
                if (sdkVersion < 30) {
                    String[] requiredPermissions = SplashScreen.permissions;
                    String[] permissionsCopy = Arrays.copyOf(requiredPermissions, requiredPermissions.length);
                    // result starts true and turns false at the first permission that is not
                    // granted; an empty permissions array leaves it true.
                    for (String permission : permissionsCopy) {
                        // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as
                        // denied.
                        if (ContextCompat.checkSelfPermission(splashScreen, permission) != 0) {
                            result = false;
                            break;
                        }
                    }
                    // With every permission granted the premium-aware route is taken; otherwise
                    // navigateNext() runs.
                    if (result) {
                        splashScreen.navigateWithPremiumCheck();
                    } else {
                        splashScreen.navigateNext();
                    }
                } else if (sdkVersion >= 30) {
                    // The app must also be an enabled notification listener.
                    if (NotificationManagerCompat.getEnabledListenerPackages(splashScreen).contains(splashScreen.getPackageName())) {
                        // This check runs only when the package is an enabled listener, so a
                        // missing listener and a denied permission both end at navigateNext().
                        String[] requiredPermissions2 = SplashScreen.permissions;
                        String[] permissionsCopy2 = Arrays.copyOf(requiredPermissions2, requiredPermissions2.length);
                        for (String permission2 : permissionsCopy2) {
                            if (ContextCompat.checkSelfPermission(splashScreen, permission2) != 0) {
                                result = false;
                                break;
                            }
                        }
                        if (result) {
                            splashScreen.navigateWithPremiumCheck();
                            return;
                        }
                    }
                    splashScreen.navigateNext();
                } else {
                    splashScreen.navigateWithPremiumCheck();
                }
                return;
            case 9:
                VoiceNoteAdapter voiceNoteAdapter = (VoiceNoteAdapter) this.target;
                Intrinsics.checkNotNullParameter(voiceNoteAdapter, "this$0");
                try {
                    // checkNotNull throws if the player or holder is null, and the catch below
                    // only prints that, so the row text is left unchanged.
                    MediaPlayer mediaPlayer = VoiceNoteAdapter.currentPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // A position of 0 is treated as not started, so the else branch shows the
                    // total length alone, without the "/" suffix.
                    if (currentPosition != 0) {
                        // For example, 42000 ms gives minutes 0 and seconds 42, shown as "0:42/…".
                        // 75000 ms gives minutes 1 and seconds 75, shown as "1:15/…". Seconds are
                        // zero-padded, so 125000 ms shows "2:05".
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition);
                        // Under one minute the seconds are used directly; otherwise the whole
                        // minutes are subtracted so the seconds part stays between 0 and 59.
                        if (minutes == 0) {
                            VoiceNoteAdapter.VoiceNoteViewHolder holder = voiceNoteAdapter.currentHolder;
                            Intrinsics.checkNotNull(holder);
                            TextView textView = holder.durationText;
                            MediaPlayer player = VoiceNoteAdapter.currentPlayer;
                            Intrinsics.checkNotNull(player);
                            textView.setText("0:" + twoDigits(seconds) + "/" + voiceNoteAdapter.formatDuration(player.getDuration()));
                        } else if (seconds >= 60) {
                            VoiceNoteAdapter.VoiceNoteViewHolder holder2 = voiceNoteAdapter.currentHolder;
                            Intrinsics.checkNotNull(holder2);
                            TextView textView2 = holder2.durationText;
                            MediaPlayer player2 = VoiceNoteAdapter.currentPlayer;
                            Intrinsics.checkNotNull(player2);
                            textView2.setText(minutes + ":" + twoDigits(seconds - (60 * minutes)) + "/" + voiceNoteAdapter.formatDuration(player2.getDuration()));
                        }
                    } else {
                        // Formats the total duration in the same way as the position above, for
                        // example 90000 ms gives minutes 1 and seconds 90, shown as "1:30".
                        MediaPlayer player3 = VoiceNoteAdapter.currentPlayer;
                        Intrinsics.checkNotNull(player3);
                        int duration = player3.getDuration();
                        long minutes2 = TimeUnit.MILLISECONDS.toMinutes(duration);
                        long seconds2 = TimeUnit.MILLISECONDS.toSeconds(duration);
                        if (minutes2 == 0) {
                            VoiceNoteAdapter.VoiceNoteViewHolder holder3 = voiceNoteAdapter.currentHolder;
                            Intrinsics.checkNotNull(holder3);
                            holder3.durationText.setText("0:" + twoDigits(seconds2));
                        } else if (seconds2 >= 60) {
                            VoiceNoteAdapter.VoiceNoteViewHolder holder4 = voiceNoteAdapter.currentHolder;
                            Intrinsics.checkNotNull(holder4);
                            holder4.durationText.setText(minutes2 + ":" + twoDigits(seconds2 - (60 * minutes2)));
                        }
                    }
                } catch (Exception exception) {
                    // Any failure in this case is logged and swallowed, so run() still returns
                    // normally.
                    exception.printStackTrace();
                }
                return;
        }
    }
}
