// Room InvalidationTracker observer / QueryInterceptor (cases 0, 1), WorkManager DelayMetCommandHandler (2), kotlinx.coroutines Job cancel (3), Lottie LottieDrawable progress (4); AppLovin (8-21); Firebase Messaging proxy notifications / SharedPreferencesQueue (23, 24); Vungle (default). Cut from the app's merged Runnable: nothing of the app constructs these ids.

package app.ipc.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import render.IndexedClickListener;
import concurrency.CancellableJob;
import java.util.concurrent.Semaphore;

// ---- lines 51-52 of src/main/java/app/ipc/dispatch/SwitchRunnable.java ----
        // This is the 0 that case 23's test compares against.
        int notSet = 0;

// ---- lines 54-107 of src/main/java/app/ipc/dispatch/SwitchRunnable.java ----
            case 0:
                {
                    // Case 0 removes the host's observer from its registry; if the observer was
                    // never set, an uninitialized-property exception is raised, so null is never
                    // passed to removeObserver.
                    ObserverHost host = (ObserverHost) target;
                    Intrinsics.checkNotNullParameter(host, "this$0");
                    ObserverRegistry.InvalidationObserver observer = host.observer;
                    if (observer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("observer");
                        throw null;
                    }
                    host.registry.removeObserver(observer);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter((QueryHost) target, "this$0");
                throw null;
            case 2:
                /**
                 * Case 2 forwards the target to the static b method of c_2 with no argument.
                 */
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 3:
                {
                    // Case 3 cancels the job with a null cause after checking that the job itself
                    // is not null.
                    CancellableJob job = (CancellableJob) target;
                    Intrinsics.checkNotNullParameter(job, "$job");
                    job.cancel(null);
                    return;
                }
            case 4:
                {
                    // Case 4 pushes the source's current progress into the layer while holding
                    // progressLock, so updates to the same layer are serialized; when no layer is
                    // set, nothing happens.
                    IndexedClickListener host = (IndexedClickListener) target;
                    Semaphore semaphore = host.progressLock;
                    layers.ProgressLayer listener = host.progressLayer;
                    if (listener != null) {
                        // The acquired flag lets the finally block release a permit only after a
                        // successful acquire, so an interrupted acquire never returns a permit it
                        // did not take.
                        boolean acquired = false;
                        try {
                            semaphore.acquire();
                            acquired = true;
                            listener.setProgress(host.progressSource.currentProgress());
                            // Posting to the main thread needs both the static switch and this
                            // instance's postOnMainThread flag; if either is false, only the
                            // progress value is updated.
                            if (IndexedClickListener.MAIN_THREAD_POSTING && host.postOnMainThread) {
                                // The handler and its runnable are created together on the first
                                // post and then reused; because this runs while the permit is
                                // held, two threads cannot both create them.
                                if (host.mainHandler == null) {
                                    host.mainHandler = new Handler(Looper.getMainLooper());
                                    host.mainRunnable = new androidx.activity.l_2(host, 6);
                                }
                                host.mainHandler.post(host.mainRunnable);
                            }
                        } catch (InterruptedException e) {
                            // The interrupt is swallowed here, so the thread's interrupt flag is
                            // set again for code further up the stack to see.
                            Thread.currentThread().interrupt();
                        } finally {
                            if (acquired) {
                                semaphore.release();
                            }
                        }
                    }
                    return;
                }

// ---- lines 200-291 of src/main/java/app/ipc/dispatch/SwitchRunnable.java ----
            case 8:
                /**
                 * Cases 8 through 21 each cast the target and pass it to one static method, except
                 * case 14, which destroys the WebView directly.
                 */
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.a_2) target);
                return;
            case 10:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) target);
                return;
            case 11:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) target);
                return;
            case 12:
                MaxFullscreenAdImpl.l((MaxFullscreenAdImpl) target);
                return;
            case 13:
                com.applovin.impl.mediation.d.e_2.l((com.applovin.impl.mediation.d.e_2) target);
                return;
            case 14:
                ((WebView) target).destroy();
                return;
            case 15:
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) target);
                return;
            case 16:
                com.applovin.impl.sdk.e.p_2.d((com.applovin.impl.sdk.e.p_2) target);
                return;
            case 17:
                com.applovin.impl.sdk.j_2.j((com.applovin.impl.sdk.j_2) target);
                return;
            case 18:
                com.applovin.impl.sdk.n_2.j((com.applovin.impl.sdk.n_2) target);
                return;
            case 19:
                com.applovin.impl.sdk.network.f_2.d((com.applovin.impl.sdk.network.f_2) target);
                return;
            case 20:
                com.applovin.impl.sdk.q_2.i((com.applovin.impl.sdk.q_2) target);
                return;
            case 21:
                com.applovin.impl.sdk.utils.t_2.f((com.applovin.impl.sdk.utils.t_2.a_2) target);
                return;
            case 23:
                {
                    // Case 23 initializes the proxy, then on Q or later syncs the retention
                    // setting, and finally fetches proxied notification data if f() reports it
                    // enabled.
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    Context context = messaging.c;
                    notifications.ProxyInitializer.initialize(context);
                    boolean enabled = messaging.f();
                    if (PlatformVersion.isAtLeastQ()) {
                        SharedPreferences preferences = notifications.ProxyPreferences.get(context);
                        // The condition groups as (contains && stored == enabled) ? 1 : notSet, so
                        // the setter is called only when the key is missing or differs: stored
                        // true with enabled true gives 1 and skips; stored false with enabled
                        // true, or no key, gives 0 and calls it.
                        if ((preferences.contains("proxy_retention")
                                && preferences.getBoolean("proxy_retention", false) == enabled ? 1 : notSet) == 0) {
                            // The success listener built from context and enabled runs on
                            // SwitchExecutor(6) once the new retention value is accepted.
                            messaging.d.c.setRetainProxiedNotifications(enabled)
                                    .addOnSuccessListener(new executors.SwitchExecutor(6), new com.applovin.exoplayer2.a.v_2(2, context, enabled));
                        }
                    }
                    // f() is called again here and enabled is not reused, so the fetch follows the
                    // value at this moment.
                    if (messaging.f()) {
                        Task proxiedNotificationData = messaging.d.c.getProxiedNotificationData();
                        notifications.NotificationDataListener l = new notifications.NotificationDataListener(messaging);
                        // The listener that handles the fetched notification data runs on the
                        // messaging instance's executor g.
                        proxiedNotificationData.addOnSuccessListener(messaging.g, l);
                    }
                    return;
                }
            case 24:
                {
                    // Case 24 writes the whole queue as one string, appending the separator after
                    // each item while holding the items lock, which gives a consistent snapshot;
                    // items "a","b" with separator "," become "a,b,", and an empty queue is
                    // written as "".
                    notifications.PreferencesQueue store = (notifications.PreferencesQueue) target;
                    synchronized (store.items) {
                        SharedPreferences.Editor editor = store.preferences.edit();
                        String key = store.key;
                        StringBuilder builder = new StringBuilder();
                        for (String item : store.items) {
                            builder.append(item);
                            builder.append(store.separator);
                        }
                        // SharedPreferences.commit writes synchronously, so this runnable blocks
                        // until the write completes.
                        editor.putString(key, builder.toString()).commit();
                        return;
                    }
                }
            default:
                /**
                 * The default case forwards the target to the static d method of presenter e_2.
                 */
                com.vungle.ads.internal.presenter.e_2.d((com.vungle.ads.internal.presenter.e_2) target);
                return;
