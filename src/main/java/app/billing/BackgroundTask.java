package app.billing;

import android.content.Context;

/**
 * mode is fixed by the constructor used: 0 for the Context one, 1 for the listener one. run()
 * dispatches on it.
 */
public final class BackgroundTask implements Runnable {

    public final Object arg;

    public final boolean flag;
    public final String key;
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

                yb.j_2.e(context, "$context");
                yb.j_2.e(key, "$key");
                ResultCallback resultCallback = ResultCallback.INSTANCE;

                // Any Exception raised in this block is only logged, so the caller never sees a
                // failed start.
                try {
                    s3.c_2 billingClientImpl = PurchaseUtils.billingClient;
                    if (billingClientImpl == null) {
                        yb.j_2.j("billingClient");
                        throw null;
                    }

                    billingClientImpl.W(new PurchaseFlowHandler(context, key, resultCallback, flag));
                } catch (Exception e) {
                    a0.e_2.j("Exception: ", e.getMessage(), "PurchaseUtils");
                }
                return;
        }
    }

}
