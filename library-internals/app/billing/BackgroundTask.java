// AppLovin MAX ad request listener (mode 1: its case and its constructor). Cut from the app's merged Runnable: nothing of the app constructs it.

package app.billing;

import com.applovin.mediation.MaxAdRequestListener;

// ---- lines 58-59 of src/main/java/app/billing/BackgroundTask.java ----
            default:
                com.applovin.impl.sdk.utils.l_2.j(flag, (MaxAdRequestListener) arg, key);

// ---- lines 62-68 of src/main/java/app/billing/BackgroundTask.java ----

    public BackgroundTask(boolean flag, MaxAdRequestListener arg, String key) {
        this.mode = 1;
        this.flag = flag;
        this.arg = arg;
        this.key = key;
    }
