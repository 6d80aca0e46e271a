package app.recovery.ui;

import android.content.Intent;

import actions.ActionHandler;
import app.messenger.adapter.UserMessagesAdapter;
import config.ConfigCache;
import config.ConfigValues;
import config.FileTarget;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deferred action chosen by kind. Kinds 0 to 2 start the intent on the owning adapter's activity.
 * Kind 3 passes the list to the handler's delegate with its key. Any other kind writes the config
 * to a file. Every kind returns null.
 */
public final class ActionTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                ImageVideoAdapter imageAdapter = (ImageVideoAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                imageAdapter.activity.startActivity(intent);
                return null;
            }
            case 1: {
                MediaFilesAdapter filesAdapter = (MediaFilesAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                filesAdapter.activity.startActivity(intent);
                return null;
            }
            case 2: {
                UserMessagesAdapter messagesAdapter = (UserMessagesAdapter) this.owner;
                Intent intent = (Intent) this.argument;
                messagesAdapter.activity.startActivity(intent);
                return null;
            }
            case 3: {
                ActionHandler handler = (ActionHandler) this.owner;
                List items = (List) this.argument;
                handler.delegate.handle(handler.key, items);
                return null;
            }
            default: {
                ConfigCache cache = (ConfigCache) this.owner;
                ConfigValues values = (ConfigValues) this.argument;
                FileTarget target = cache.storage;
                // Writes the serialized values to the private file under the target's lock.
                synchronized (target) {
                    // Mode 0 is Context.MODE_PRIVATE, so the file is replaced, not appended.
                    FileOutputStream stream = target.context.openFileOutput(target.fileName, 0);
                    try {
                        // Stores the UTF-8 bytes of toString(). An IOException reaches the caller
                        // of call(), and the stream is still closed.
                        stream.write(values.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            }
        }
    }
}
