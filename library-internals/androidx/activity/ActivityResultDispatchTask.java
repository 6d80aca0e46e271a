/*
 * Runnable that hands a result computed up front to the callback registered for a request code, or
 * keeps the value under that code's key when no callback is attached.
 */
package androidx.activity;

import app.result.contract.ActivityResultContract;

public final class ActivityResultDispatchTask implements Runnable {

    public final ComponentActivity$b owner;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult result;

    public ActivityResultDispatchTask(ComponentActivity$b owner, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        Object value = this.result.value;
        androidx.activity.result.f_2 registry = this.owner;
        // The request code maps to a key string; an unknown code makes the task do nothing.
        String str = (String) registry.b_4.get(this.requestCode);
        if (str != null) {
            androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) registry.f.get(str);
            if (entry != null) {
                androidx.activity.result.b callback = entry.a;
                if (callback != null) {
                    // The callback fires only if removing the key from e succeeds, so a repeated
                    // dispatch for the same key is dropped; either way the method returns without
                    // storing the value.
                    if (registry.e.remove(str)) {
                        callback.b(value);
                    }
                    return;
                }
            }
            // With no entry or no callback, the key leaves h and the value is stored in g under
            // the key, replacing any earlier value.
            registry.h.remove(str);
            registry.g.put(str, value);
        }
    }
}
