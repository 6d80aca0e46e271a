/*
 * Runs one of thirteen actions on three untyped arguments, picked by an integer task id fixed at
 * construction. Each case in run() casts the arguments to the types it needs and then either calls
 * a static helper or does the work inline. Case 1 waits on a future for a reschedule flag, then
 * updates and notifies a worker owner while holding that owner's lock. Case 12 pairs a runnable
 * with a completion callback and hands the pair to an executor. Any id from 0 to 12 has its own
 * branch, and every other value goes to the default branch.
 */
package app.ipc.dispatch;

import android.app.Activity;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.sdk.AppLovinAd;
import com.vungle.ads.internal.load.c_2$c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import workers.TwoStarClickListener;

import database.QueryCallback;

import kotlinrt.Intrinsics;

public final class MultiArgRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 12 each match a case, and anything else, negative
     * values included, falls to the default.
     */
    public final int taskId;
    /**
     * The arguments are kept as Object, so a wrong argument type for a given taskId is not caught
     * when the object is built. It only shows up as a ClassCastException when run() executes.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiArgRunnable(Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // taskId selects which action runs with the three arguments
        switch (this.taskId) {
            case 0:
                {
                    // The casts and the Kotlin null checks run first, so a null or wrongly typed
                    // owner, query or program fails before the query's SQL is read.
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
                {
                    workers.WorkProcessor owner = (workers.WorkProcessor) arg1;
                    Future future = (futures.ResultFuture) arg2;
                    TwoStarClickListener work = (TwoStarClickListener) arg3;
                    String tag = workers.WorkProcessor.TAG;
                    // Dereferences owner, so a null owner fails here before the thread waits on
                    // the future.
                    owner.getClass();
                    // The flag starts true, so an interrupted or failed wait still reports
                    // reschedule = true. Only a future that completes with false turns it off.
                    boolean reschedule = true;
                    try {
                        // Blocks the running thread until the future completes.
                        reschedule = (Boolean) future.get();
                    } catch (InterruptedException | ExecutionException e) {
                    }
                    // Removing the worker, logging and notifying listeners all happen under
                    // owner.lock, so they don't interleave with other code that holds the same
                    // lock.
                    synchronized (owner.lock) {
                        model.WorkId info = specs.SpecUtils.toWorkId(work.workSpec);
                        String name = info.id;
                        // This is an identity check. The entry is removed only if it still refers
                        // to this exact worker, so a different worker later stored under the same
                        // id is kept.
                        if (owner.getWorker(name) == work) {
                            owner.removeWorker(name);
                        }
                        // The log line is built from the simple class name, the work id and the
                        // flag, in the form WorkProcessor, id, "executed; reschedule =", flag.
                        androidx.work.n_2.d()
                                .a(tag, workers.WorkProcessor.class.getSimpleName() + " " + name + " executed; reschedule = " + reschedule);
                        // Every listener receives the same work id and flag, in list order. The
                        // cast requires listeners to be an ArrayList.
                        for (workers.ExecutionListener listener : (ArrayList<workers.ExecutionListener>) owner.listeners) {
                            listener.onExecuted(info, reschedule);
                        }
                        return;
                    }
                }
            case 2:
                com.applovin.exoplayer2.b.g_2.a_2.h((com.applovin.exoplayer2.b.g_2.a_2) arg1,
                        (com.applovin.exoplayer2.v_2) arg2, (com.applovin.exoplayer2.c.h_2) arg3);
                return;
            case 3:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) arg1,
                        (com.applovin.exoplayer2.h.q_2) arg2, (com.applovin.exoplayer2.h.m_2) arg3);
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2.i((com.applovin.exoplayer2.m.n_2.a_2) arg1,
                        (com.applovin.exoplayer2.v_2) arg2, (com.applovin.exoplayer2.c.h_2) arg3);
                return;
            case 5:
                MaxAdViewImpl.k((MaxAdViewImpl) arg1, (com.applovin.impl.mediation.ads.a_2.a_3) arg2,
                        (com.applovin.impl.mediation.d_2.a_2) arg3);
                return;
            case 6:
                com.applovin.impl.mediation.d.b.c((com.applovin.impl.mediation.d.b) arg1,
                        (com.applovin.impl.mediation.b.h_2) arg2, (com.applovin.impl.mediation.b.g_2.a_2) arg3);
                return;
            case 7:
                com.applovin.impl.mediation.g_2.q((com.applovin.impl.mediation.g_2) arg1, (String) arg2,
                        (Runnable) arg3);
                return;
            case 8:
                com.applovin.impl.privacy.a.c_2.f((com.applovin.impl.privacy.a.c_2) arg1, (Activity) arg2,
                        (com.applovin.impl.privacy.a.c_2.b) arg3);
                return;
            case 9:
                com.applovin.impl.privacy.a.i.c((com.applovin.impl.privacy.a.i) arg1,
                        (com.applovin.impl.privacy.a.e_2) arg2, (Activity) arg3);
                return;
            case 10:
                com.applovin.impl.sdk.a.b.f((com.applovin.impl.sdk.a.b) arg1, (View) arg2, (List) arg3);
                return;
            case 11:
                com.applovin.impl.sdk.utils.l_2.C((AppLovinAdViewEventListener) arg1, (AppLovinAd) arg2,
                        (AppLovinAdView) arg3);
                return;
            case 12:
                {
                    scheduling.ExecutorHolder executor = (scheduling.ExecutorHolder) arg1;
                    Runnable runnable = (Runnable) arg2;
                    scheduling.TaskScheduler.Completion callback = (scheduling.TaskScheduler.Completion) arg3;
                    executor.getClass();
                    // getClass above makes a null holder fail before the wrapper is built. The
                    // runnable and its callback then travel together into the held executor.
                    wrappers.CallbackRunnable task = new wrappers.CallbackRunnable(runnable, callback);
                    executor.executor.execute(task);
                    return;
                }
            // Catches every id outside 0 to 12, not only 13.
            default:
                c_2$c.a((com.vungle.ads.internal.downloader.c_2) arg1, (com.vungle.ads.internal.load.c_2) arg2,
                        (com.vungle.ads.internal.downloader.a_2.a_3) arg3);
                return;
        }
    }
}
