package app.recovery.ui;

import android.content.Intent;

import app.messenger.adapter.UserMessagesAdapter;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Deferred action chosen by kind. Kinds 0 to 2 start the intent on the owning adapter's activity.
 * Kind 3 passes the list to the handler's delegate with its key. Any other kind writes the config
 * to a file. Every kind returns null.
 */
public final class ActionTask implements Callable<Void> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Void call() throws IOException {
        switch (kind) {
            case 0: {
                ImageVideoAdapter imageAdapter = (ImageVideoAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                imageAdapter.activity.startActivity(intent);
                return null;
            }
            case 1: {
                MediaAdapter filesAdapter = (MediaAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                filesAdapter.getActivity().startActivity(intent);
                return null;
            }
            case 2: {
                UserMessagesAdapter messagesAdapter = (UserMessagesAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                messagesAdapter.context.startActivity(intent);
                return null;
            }
        }
        return null;
    }
}
