/*
 * When a clip finishes playing, calls the owning AudioAdapter's release, the same method the audio
 * long press calls before selecting.
 */
package app.recovery.ui;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioAdapter owner;

    public PlaybackCompletionListener(AudioAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioAdapter audioAdapter = owner;
        audioAdapter.release();
    }
}
