// Firebase Remote Config ConfigCacheClient.put continuation (then, SuccessContinuation). Cut from the app's merged product-details callback; the app keeps c(). The class header is copied whole.

package app.billing;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;

// ---- lines 34-34 of src/main/java/app/billing/ProductDetailsCallback.java ----
public final class ProductDetailsCallback implements s3.h_2, SuccessContinuation {

// ---- lines 563-586 of src/main/java/app/billing/ProductDetailsCallback.java ----

    /**
     * Stores the activated values as the cache's current task only when shouldLaunch is true. In
     * both cases it returns an already completed task holding configValues, and obj is not used.
     */
    @Override
    public final Task then(Object obj) {
        w9.b configCache = (w9.b) this.target;
        boolean z = this.shouldLaunch;
        w9.c_2 configValues = (w9.c_2) this.context;

        Void result = (Void) obj;

        HashMap hashMap = w9.b.d;
        if (z) {
            // The write to c holds the lock on configCache.
            synchronized (configCache) {
                configCache.c = Tasks.forResult(configValues);
            }
        } else {
            configCache.getClass();
        }
        return Tasks.forResult(configValues);
    }
