/*
 * Runs one of three UI-side actions on a single target object, picked by a task id fixed at
 * construction. Id 5 creates the app's directories for a permissions screen. Id 6 reveals two
 * delayed views on a premium screen. Id 7 refreshes the current audio row's time label from a
 * player shared across the adapter. Any other id does nothing, because the switch has no default.
 */
package app.ipc.dispatch;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;

import app.binding.PremiumBinding;
import app.billing.MediaRecoveryUtils;
import app.recovery.ui.AudioAdapter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchRunnable implements Runnable {
    public final int taskId;
    /**
     * Cast to the activity or adapter that the chosen id expects, so a target of the wrong kind
     * throws ClassCastException when run() executes.
     */
    public final Object target;

    public SwitchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId selects which action runs on target
        int id = taskId;
        // Only 5, 6 and 7 do anything, and any other id returns without acting.
        switch (id) {
            case 5:
                {
                    InsidePermissionsActivity host = (InsidePermissionsActivity) target;
                    String[] requiredPermissions = InsidePermissionsActivity.requiredPermissions;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    try {
                        // Only RuntimeException is caught and printed, so a directory failure that
                        // surfaces that way does not stop the thread.
                        MediaRecoveryUtils.createAppDirectories(host);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 6:
                {
                    PremiumActivity host = (PremiumActivity) target;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    // binding is checked before each use. If it is still unset, the Kotlin helper
                    // throws an UninitializedPropertyAccessException naming it.
                    PremiumBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    binding.delayedView.setVisibility(0);
                    // binding is read again rather than reusing the local, so each view is taken
                    // from the current binding.
                    PremiumBinding currentBinding = host.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.delayedContainer.setVisibility(0);
                    return;
                }
            case 7:
                {
                    AudioAdapter adapter = (AudioAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Updates the current row's length text from the shared player. A nonzero
                    // position shows "elapsed/total"; position 0 shows only the total. Seconds are
                    // zero-padded: 75,000 ms gives 1 minute and 75 seconds, shown as "1:15",
                    // while 62,000 ms shows as "1:02". Any exception, including a null player or
                    // holder, is printed and the text is left unchanged.
                    try {
                        // The player is static, so every adapter instance reads the same playback
                        // position.
                        MediaPlayer player = AudioAdapter.player;
                        Intrinsics.checkNotNull(player);
                        int currentPosition = player.getCurrentPosition();
                        if (currentPosition != 0) {
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            long millis = currentPosition;
                            long toMinutes = unit.toMinutes(millis);
                            long toSeconds = unit.toSeconds(millis);
                            // A position under a minute, for example 45,000 ms, gives 0 minutes
                            // and 45 seconds and displays "0:45/" followed by the formatted total.
                            if (toMinutes == 0L) {
                                AudioAdapter.AudioViewHolder holder = adapter.currentHolder;
                                Intrinsics.checkNotNull(holder);
                                TextView lengthText = holder.lengthText;
                                MediaPlayer durationPlayer = AudioAdapter.player;
                                Intrinsics.checkNotNull(durationPlayer);
                                // The total after the slash comes from formatTime on the player's
                                // duration, so its format is whatever that method returns.
                                lengthText.setText("0:" + String.format(Locale.US, "%02d", toSeconds) + "/" + adapter.formatTime(durationPlayer.getDuration()));
                            } else if (toSeconds >= 60L) {
                                AudioAdapter.AudioViewHolder holder = adapter.currentHolder;
                                Intrinsics.checkNotNull(holder);
                                TextView lengthText = holder.lengthText;
                                MediaPlayer durationPlayer = AudioAdapter.player;
                                Intrinsics.checkNotNull(durationPlayer);
                                lengthText.setText(toMinutes + ":" + String.format(Locale.US, "%02d", toSeconds - 60 * toMinutes) + "/" + adapter.formatTime(durationPlayer.getDuration()));
                            }
                        } else {
                            // With no progress yet, the duration is shown on its own with the same
                            // minute and second split, without a slash.
                            MediaPlayer durationPlayer = AudioAdapter.player;
                            Intrinsics.checkNotNull(durationPlayer);
                            int duration = durationPlayer.getDuration();
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            long millis = duration;
                            long toMinutes = unit.toMinutes(millis);
                            long toSeconds = unit.toSeconds(millis);
                            if (toMinutes == 0L) {
                                AudioAdapter.AudioViewHolder holder = adapter.currentHolder;
                                Intrinsics.checkNotNull(holder);
                                holder.lengthText.setText("0:" + String.format(Locale.US, "%02d", toSeconds));
                            } else if (toSeconds >= 60L) {
                                AudioAdapter.AudioViewHolder holder = adapter.currentHolder;
                                Intrinsics.checkNotNull(holder);
                                holder.lengthText.setText(toMinutes + ":" + String.format(Locale.US, "%02d", toSeconds - 60 * toMinutes));
                            }
                        }
                    } catch (Exception e) {
                        // Failures, including a player that was released or never set, are only
                        // printed, and the label keeps its previous text.
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
