/*
 * Runs as a Callable that finishes the given WAStatusSaver activity only when its mode is 2; any
 * other mode makes call() do nothing.
 */
package app.listeners;

import com.app.recoverdeletedmesasges.activities.WAStatusSaver;

import java.util.concurrent.Callable;

public final class FinishActivityCallable implements Callable<Void> {
    public final WAStatusSaver activity;

    public final int mode;

    public FinishActivityCallable(int mode, WAStatusSaver waStatusSaver) {
        this.mode = mode;
        this.activity = waStatusSaver;
    }

    @Override
    public final Void call() {
        WAStatusSaver statusSaver = this.activity;
        if (this.mode == 2) {
            statusSaver.finish();
        }
        // Returns null in both cases, as Callable<Void> requires.
        return null;
    }
}
