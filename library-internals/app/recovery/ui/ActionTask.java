// a library's key+list delegate lambda (case 3, actions.ActionHandler: no app class, no caller; likely Firebase) and Firebase Remote Config ConfigCacheClient.put -> ConfigStorageClient.write (default). Cut from the app's merged Callable: nothing of the app constructs these kinds.

package app.recovery.ui;

import actions.ActionHandler;
import config.ConfigCache;
import config.ConfigValues;
import config.FileTarget;
import java.io.FileOutputStream;
import java.util.List;

// ---- lines 53-76 of src/main/java/app/recovery/ui/ActionTask.java ----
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
