// Firebase Crashlytics native component / Remote Config rollouts subscriber (a), Crashlytics breadcrumbs (c), Google datatransport SQLiteEventStore / WorkInitializer (apply, execute), AppLovin ExoPlayer (onDefaultDisplayChanged, releaseOutputBuffer), Crashlytics task copy / Firebase Remote Config activate (then): methods and interfaces cut from the merged callback; the app keeps onActivityResult, the billing callbacks d/e and onRefresh. The class header is copied whole.

package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import org.json.JSONArray;
import org.json.JSONException;
import app.dispatch.DispatchRunnable;

// ---- lines 51-51 of src/main/java/app/listeners/ActionDispatcher.java ----
public final class ActionDispatcher implements ActivityResultCallback, s3.b, s3.i, SwipeRefreshLayout.OnRefreshListener, com.applovin.exoplayer2.c.i.a_2, com.applovin.exoplayer2.m.m_2.b.a_2, h6.b.a_2, g6.n_2.a_2, t8.b, m9.a_2.a_3, Continuation {

// ---- lines 64-106 of src/main/java/app/listeners/ActionDispatcher.java ----
    @Override // m9.a_2.a_3
    public final void a(m9.b provider) {
        // Case 15 stores what the provider yields. Every other caseId registers target as a
        // subscriber on the provider's result.
        switch (this.caseId) {
            case 15:
                r8.c_2 component = (r8.c_2) this.target;
                component.getClass();
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                r8.a_2 nativeComponent = (r8.a_2) provider.get();
                // The value is published through component.b.set rather than plain assignment, so
                // other readers of component.b see it once it arrives.
                component.b.set(nativeComponent);
                return;
            default:
                r8.d_2 subscriber = (r8.d_2) this.target;
                ((y9.a_2) provider.get()).a(subscriber);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
        }
    }

    @Override // t8.b
    public final void c(t8.a_2 handler) {
        q8.a_2 proxy = (q8.a_2) this.target;
        // The instanceof check, the add and the forward share the lock on proxy. Other code
        // holding the same lock cannot change proxy.b between them.
        synchronized (proxy) {
            // The handler is kept in proxy.c only while proxy.b is a t8.c_2. It is forwarded to
            // proxy.b in every case.
            if (proxy.b instanceof t8.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.c(handler);
        }
    }


// ---- lines 268-321 of src/main/java/app/listeners/ActionDispatcher.java ----
    @Override // g6.n_2.a_2
    public final Object apply(Object obj) {
        // Case 12 writes to the database. Every other caseId reads cursor rows into the map held
        // as target. Both return null.
        switch (this.caseId) {
            case 12:
                g6.n_2 eventStore = (g6.n_2) this.target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                w5.c_2 encoding = g6.n_2.f;
                eventStore.getClass();
                // Dropped-event rows are cleared first, then the upload time is recorded, both on
                // the same database handle.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The long from eventStore.b.a() is concatenated straight into the SQL text.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
                return null;
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                w5.c_2 encodingRef = g6.n_2.f;
                // Column 0 is the grouping key; columns 1 and 2 form each entry. Rows (7,a,x),
                // (7,b,y), (9,a,x) give 7 mapped to two entries and 9 to one. An empty cursor
                // leaves the map untouched.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    // Sets are created lazily, so a key exists only if at least one row had that
                    // id.
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new g6.n_2.b(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    @Override // h6.b.a_2
    public final Object execute() {
        switch (this.caseId) {
            case 9:
                return ((g6.d_2) this.target).y();
            default:
                f6.k_2 worker = (f6.k_2) this.target;
                // Each event from worker.b.H() is passed to worker.c.b with the value 1, one call
                // per event.
                for (z5.s_2 event : worker.b.H()) {
                    worker.c.b(event, 1);
                }
                return null;
        }
    }


// ---- lines 411-491 of src/main/java/app/listeners/ActionDispatcher.java ----

    @Override // com.applovin.exoplayer2.m.m_2.b.a_2
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override // com.applovin.exoplayer2.c.i.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Case 17 copies a task's outcome into a completion source. Every other caseId handles an
        // activation result and returns whether it succeeded.
        switch (this.caseId) {
            case 17:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = u8.o0_2.a;
                if (task.isSuccessful()) {
                    // trySetResult and trySetException return false instead of throwing when the
                    // source is already complete, so a second completion is harmless.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                // A task that failed without an exception is a cancelled one. The source is then
                // left incomplete.
                if (task.getException() == null) {
                    return null;
                }
                taskCompletionSource.trySetException(task.getException());
                return null;
            default:
                v9.d_2 remoteConfig = (v9.d_2) this.target;
                boolean activated = false;
                remoteConfig.getClass();
                if (task.isSuccessful()) {
                    w9.b configCache = remoteConfig.d;
                    // Field c is replaced under the configCache lock so concurrent readers see
                    // either the old or the new task.
                    synchronized (configCache) {
                        configCache.c = Tasks.forResult(null);
                    }
                    configCache.b.a();
                    w9.c_2 configContainer = (w9.c_2) task.getResult();
                    if (configContainer != null) {
                        JSONArray experiments = configContainer.d;
                        i8.c_2 abtExperiments = remoteConfig.b;
                        // ABT errors are only logged. They do not stop rollouts from being
                        // published.
                        if (abtExperiments != null) {
                            try {
                                abtExperiments.c(v9.d_2.d(experiments));
                            } catch (i8.a_2 e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            }
                        }
                        x9.b rolloutsStateSubscriptionsHandler = remoteConfig.l;
                        rolloutsStateSubscriptionsHandler.getClass();
                        try {
                            z9.c_2 rolloutsState = rolloutsStateSubscriptionsHandler.b.a(configContainer);
                            for (z9.f_2 subscriber : rolloutsStateSubscriptionsHandler.d) {
                                // Each subscriber gets its own runnable on executor c, so a slow
                                // subscriber does not hold back the rest.
                                rolloutsStateSubscriptionsHandler.c.execute(new DispatchRunnable(26, subscriber, rolloutsState));
                            }
                        } catch (v9.f_2 e) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    // Success is reported whenever the task succeeded, even if the config was null
                    // or publishing failed.
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }
