// Room InvalidationTracker/MultiInstanceInvalidationClient, QueryInterceptor, TransactionExecutor (cases 1-3), WorkManager ConstraintTrackingWorker (4); AppLovin (8-21); firebase-components LazySet/events, firebase-concurrent, Firebase Messaging, Remote Config rollouts (22-26); Vungle (27, 28, default). Cut from the app's merged Runnable (was m1.b): nothing of the app constructs these opcodes.

package app.dispatch;

import app.ipc.dispatch.a0_2;
import a2.k_2$a;
import a2.k_2$b;
import app.ipc.dispatch.o_2;
import android.webkit.WebView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.applovin.impl.adview.p_2;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.h0_2;
import com.vungle.ads.r1_2;
import com.vungle.ads.z_2;
import com.vungle.ads.z_2$a;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import lb.u;
import o8.r_2;
import p8.g_2$a;

// ---- lines 80-136 of src/main/java/app/dispatch/DispatchRunnable.java ----
            case 1:
                a2.k_2 client = (a2.k_2) target;
                String[] tables = (String[]) argument;
                int clientInit = k_2$b.b;
                yb.j_2.e(client, "this$0");
                yb.j_2.e(tables, "$tables");
                a2.h_2 tracker = client.b;
                /**
                 * The table array is copied before it reaches any wrapper, so every wrapper
                 * receives the same new array and not the caller's; {"a","b"} becomes a fresh
                 * two-element array holding the same strings.
                 */
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                yb.j_2.e(tablesCopy, "tables");
                /**
                 * The observer map is iterated while holding its own monitor, so code that
                 * registers or removes observers under the same lock cannot change it during the
                 * loop.
                 */
                synchronized (tracker.k) {
                    Iterator<Map.Entry<a2.h_2.c_2, a2.h_2.d_2>> iterator = tracker.k.iterator();
                    while (true) {
                        // The iterator is cast to r.b.e_2 on each pass, and the loop ends only
                        // when hasNext reports false.
                        r.b.e_2 entries = (r.b.e_2) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        yb.j_2.d(entry, "(observer, wrapper)");
                        a2.h_2.c_2 key = (a2.h_2.c_2) entry.getKey();
                        a2.h_2.d_2 value = (a2.h_2.d_2) entry.getValue();
                        key.getClass();
                        // Only entries whose key is not a k_2$a get value.b(tablesCopy); with
                        // three registered observers, one of them a k_2$a, exactly two wrappers
                        // are called.
                        if (!(key instanceof k_2$a)) {
                            value.b(tablesCopy);
                        }
                    }
                    u unit = u.a;
                    return;
                }
            case 2:
                o_2 statement = (o_2) target;
                String sql = (String) argument;
                yb.j_2.e(statement, "this$0");
                yb.j_2.e(sql, "$sql");
                throw null;
            case 3:
                /**
                 * Case 3 runs the command and then calls executor.a() in the finally block, so a()
                 * runs even when the command throws, and that exception still propagates after a()
                 * returns.
                 */
                Runnable runnable = (Runnable) target;
                a0_2 executor = (a0_2) argument;
                yb.j_2.e(runnable, "$command");
                yb.j_2.e(executor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 4:
                /**
                 * Case 4 hands off to completeFuture, which settles the worker's future under the
                 * worker's lock.
                 */
                completeFuture();
                return;

// ---- lines 379-470 of src/main/java/app/dispatch/DispatchRunnable.java ----
            case 8:
                /**
                 * Cases 8 through 21 cast target and argument to the parameter types of one static
                 * method and forward both; a mismatched pair fails with ClassCastException before
                 * the call is made.
                 */
                com.applovin.exoplayer2.b.g_2.a_2.b((com.applovin.exoplayer2.b.g_2.a_2) target, (String) argument);
                return;
            case 9:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) target, (Exception) argument);
                return;
            case 10:
                com.applovin.impl.adview.activity.b.a_2.i((p_2) target, (Runnable) argument);
                return;
            case 11:
                com.applovin.impl.adview.activity.b.a_2.f((com.applovin.impl.adview.activity.b.a_2) target,
                        (String) argument);
                return;
            case 12:
                com.applovin.impl.adview.b.s((com.applovin.impl.adview.b) target, (WebView) argument);
                return;
            case 13:
                com.applovin.impl.adview.s_2.f((com.applovin.impl.adview.s_2) target, (AppLovinAd) argument);
                return;
            case 14:
                com.applovin.impl.mediation.d.e_2.c((com.applovin.impl.mediation.d.e_2) target, (MaxError) argument);
                return;
            case 15:
                com.applovin.impl.sdk.a.b.g((com.applovin.impl.sdk.a.b) target, (String) argument);
                return;
            case 16:
                ae.b((ae) target, (String) argument);
                return;
            case 17:
                com.applovin.impl.sdk.n_2.d((com.applovin.impl.sdk.n_2) target, (String) argument);
                return;
            case 18:
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) target,
                        (AppLovinSdk.SdkInitializationListener) argument);
                return;
            case 19:
                com.applovin.impl.sdk.u.a((com.applovin.impl.sdk.u) target, (Long) argument);
                return;
            case 20:
                com.applovin.impl.sdk.utils.l_2.u((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 21:
                AppLovinAdDisplayListener appLovinAdDisplayListener = (AppLovinAdDisplayListener) target;
                com.applovin.impl.sdk.utils.l_2.N(appLovinAdDisplayListener, (AppLovinAd) argument);
                return;
            case 22:
                /**
                 * Case 22 hands off to collectValue, which either queues the provider or stores
                 * its resolved value, depending on whether the collector's second set exists yet.
                 */
                collectValue();
                return;
            case 23:
                /**
                 * Case 23 delivers the event to the subscriber stored as the entry's key; the
                 * entry's value is never read here.
                 */
                Map.Entry subscription = (Map.Entry) target;
                j9.a_2 event = (j9.a_2) argument;
                ((j9.b) subscription.getKey()).a(event);
                return;
            case 24:
                Runnable task = (Runnable) target;
                p8.g_2.b scheduled = (p8.g_2.b) argument;
                /**
                 * Case 24 passes a failing task's exception to the owner's j method and then
                 * rethrows it, so the failure is recorded and is still seen by the thread that
                 * runs this runnable.
                 */
                try {
                    task.run();
                } catch (Exception e) {
                    ((g_2$a) scheduled).this$0.j(e);
                    throw e;
                }
                break;
            case 25:
                /**
                 * Case 25 settles the TaskCompletionSource with the callable's result or with the
                 * exception it throws, so neither outcome escapes to the executor.
                 */
                s9.p_2 callable = (s9.p_2) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                callable.getClass();
                try {
                    taskCompletionSource.setResult(callable.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 26:
                ((z9.f_2) target).a((z9.e_2) argument);
                return;
            case 27:
                /**
                 * Cases 27, 28 and the default cast target and argument and forward them to one
                 * static method each.
                 */
                z_2$a.a((z_2) target, (r1_2) argument);
                return;
            case 28:
                com.vungle.ads.internal.g_2.c((h0_2) target, (com.vungle.ads.internal.g_2) argument);
                return;
            default:
                com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) target, (s0.a_2) argument);
                return;

// ---- lines 473-511 of src/main/java/app/dispatch/DispatchRunnable.java ----

    private final void completeFuture() {
        // Under the worker's lock b, a set flag c makes the future complete with a new
        // androidx.work.m_2.a_2.b; otherwise d is tied to innerFuture through j.
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
        f8.c_2 innerFuture = (f8.c_2) argument;
        yb.j_2.e(constraintTrackingWorker, "this$0");
        yb.j_2.e(innerFuture, "$innerFuture");
        synchronized (constraintTrackingWorker.b) {
            // The flag is read and the future is settled inside the same synchronized block, so
            // other code that locks on b cannot change c between the check and the completion.
            if (constraintTrackingWorker.c) {
                b3.c_2<androidx.work.m_2.a_2> future = constraintTrackingWorker.d;
                yb.j_2.d(future, "future");
                String tag = d3.a_2.a;
                future.h(new androidx.work.m_2.a_2.b());
            } else {
                constraintTrackingWorker.d.j(innerFuture);
            }
            u unit = u.a;
        }
    }

    private final void collectValue() {
        // The collector's monitor guards both sets, so a provider can never be added to the queue
        // after b has been set by code that takes the same lock.
        r_2 collector = (r_2) target;
        m9.b provider = (m9.b) argument;
        synchronized (collector) {
            // While b is null, providers are queued in a and not resolved; once b exists, get() is
            // called at once and the value goes into b. Two providers that arrive before b is set
            // both land in a, and get() is called on neither here.
            if (collector.b == null) {
                collector.a.add(provider);
            } else {
                collector.b.add(provider.get());
            }
        }
    }
