/*
 * Runs one of twelve actions on three untyped arguments, picked by an integer task id given at
 * construction. Most cases cast the arguments and pass them to a static helper. Case 8 runs a
 * callable that returns a Task and chains its outcome into a TaskCompletionSource on a chosen
 * executor. Ids 0 to 10 have their own branches, and every other value goes to the default branch.
 */
package app.ipc.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinUserService;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.internal.load.d_2$a;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import continuations.SwitchContinuation;

import taskutil.TaskExecutors;

import kotlinrt.Intrinsics;

import database.QueryCallback;

import functions.Callback;

public final class TripleArgRunnable implements Runnable {
    /**
     * Ids 0 to 10 match a case, and any other value, negative ones included, runs the default
     * branch.
     */
    public final int taskId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TripleArgRunnable(Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // taskId selects which action runs with the three arguments
        int taskId = this.taskId;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (taskId) {
            case 0:
                {
                    // The casts and the Kotlin null checks come first, so a null or wrongly typed
                    // argument fails before getSql is reached.
                    QueryOwner owner = (QueryOwner) arg1;
                    QueryCallback query = (QueryCallback) arg2;
                    BillingConnectionListener program = (BillingConnectionListener) arg3;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(query, "$query");
                    Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                    query.getSql();
                    throw null;
                }
            case 1:
                com.applovin.impl.adview.l_2.a((com.applovin.impl.adview.l_2) arg1, (com.applovin.impl.sdk.ad.e_2) arg2,
                        (adsupport.AdRenderCallback) arg3);
                return;
            case 2:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) arg1, (AppLovinError) arg2, (AppLovinAdLoadListener) arg3);
                return;
            case 3:
                com.applovin.impl.sdk.a.b.a((com.applovin.impl.sdk.a.b) arg1, (String) arg2, (Runnable) arg3);
                return;
            case 4:
                com.applovin.impl.sdk.m_2.d((com.applovin.impl.sdk.m_2) arg1,
                        (AppLovinUserService.OnConsentDialogDismissListener) arg2, (Activity) arg3);
                return;
            case 5:
                com.applovin.impl.sdk.t_2.b((com.applovin.impl.sdk.t_2) arg1, (com.applovin.impl.sdk.ad.e_2) arg2,
                        (Context) arg3);
                return;
            case 6:
                ImageViewUtils.d((com.applovin.impl.sdk.n_2) arg1, (Bitmap) arg2, (ImageView) arg3);
                return;
            case 7:
                com.applovin.impl.sdk.utils.l_2.w((AppLovinAdRewardListener) arg1, (AppLovinAd) arg2, (Map) arg3);
                return;
            case 8:
                {
                    Callable callable = (Callable) arg1;
                    Executor executor = (Executor) arg2;
                    TaskCompletionSource source = (TaskCompletionSource) arg3;
                    ExecutorService service = TaskExecutors.EXECUTOR;
                    // The callable must return a Task. Its completion is continued on the given
                    // executor through SwitchContinuation, which is built with the source and
                    // variant 8.
                    try {
                        ((Task) callable.call()).continueWith(executor, new SwitchContinuation(source, 8));
                    } catch (Exception e) {
                        // Any exception from call() completes the source with that exception,
                        // including a ClassCastException when the result is not a Task. This means
                        // waiters are never left hanging when the call itself fails.
                        source.setException(e);
                    }
                    return;
                }
            case 9:
                com.vungle.ads.internal.downloader.b.a((com.vungle.ads.internal.downloader.b) arg1,
                        (com.vungle.ads.internal.downloader.c_2) arg2, (com.vungle.ads.internal.downloader.a_2) arg3);
                return;
            case 10:
                d_2$a.a((com.vungle.ads.internal.load.d_2) arg1, (netsupport.LoadResponse) arg2, (com.vungle.ads.internal.network.d_2) arg3);
                return;
            // Handles every id outside 0 to 10. Here the first argument is a String rather than
            // the owner object.
            default:
                com.vungle.ads.internal.util.g_2.a((String) arg1, (com.vungle.ads.internal.util.g_2) arg2, (Callback) arg3);
                return;
        }
    }
}
