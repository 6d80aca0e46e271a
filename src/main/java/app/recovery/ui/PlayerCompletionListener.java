/*
 * Releases the voice-note adapter's player when playback finishes, by forwarding MediaPlayer's
 * completion callback to VoiceNoteAdapter.releasePlayer after a non-null check.
 */
package app.recovery.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public PlayerCompletionListener(VoiceNoteAdapter controller) {
        this.controller = controller;
    }

    public final VoiceNoteAdapter controller;

    @Override
    public final void onCompletion(MediaPlayer it) {
        VoiceNoteAdapter controller = this.controller;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.releasePlayer();
    }
}
