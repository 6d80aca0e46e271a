/*
 * Runnable that, in its only mode, starts the shared billing connection with a PriceQueryListener
 * built from the stored context, key and flag. It also passes a callback that discards any price
 * it receives. Exceptions during setup are logged, not thrown.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {

    public final Object arg;

    public final boolean flag;
    public final String key;
    /**
     * Chooses the branch in run; the constructor always sets 0, and any other value would make run
     * do nothing.
     */
    public final int mode;

    public BackgroundTask(Context context, String key, boolean flag) {
        this.mode = 0;
        this.arg = context;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final void run() {

        int mode = this.mode;

        String key = this.key;
        boolean flag = this.flag;
        Object arg = this.arg;

        switch (mode) {

            case 0:
                Context context = (Context) arg;

                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(key, "$key");
                Function1<String, Unit> resultCallback = price -> Unit.INSTANCE;

                try {
                    BillingConnection billingClientImpl = PurchaseUtils.billingClient;
                    // If billingClient was never assigned, the Kotlin uninitialized-property
                    // exception is raised and caught below, so it only reaches the log.
                    if (billingClientImpl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }

                    billingClientImpl.startConnection(new PriceQueryListener(context, key, resultCallback, flag));
                } catch (Exception e) {
                    Log.e("PurchaseUtils", "Exception: " + e.getMessage());
                }
                return;
        }
    }

}
