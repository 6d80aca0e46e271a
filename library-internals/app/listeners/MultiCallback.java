// AppLovin ExoPlayer AnalyticsCollector (invoke), AppLovin mediation debugger (onClick, onActivityCreated), Firebase Remote Config activate / ConfigRealtimeHttpClient (then): methods and interfaces cut from the merged callback; the app keeps onNativeAdLoaded. The class header is copied whole (the app's copy keeps only NativeAd.OnNativeAdLoadedListener).

package app.listeners;

import android.app.Activity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

// ---- lines 31-32 of src/main/java/app/listeners/MultiCallback.java ----
public final class MultiCallback implements NativeAd.OnNativeAdLoadedListener, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, Continuation {

// ---- lines 48-115 of src/main/java/app/listeners/MultiCallback.java ----
    @Override
    public final void invoke(Object event) {
        // invoke, onClick and onActivityCreated ignore kind and always pass the three fields to a
        // fixed target.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.b.a_2) this.first, (com.applovin.exoplayer2.h.j_2) this.second,
                (com.applovin.exoplayer2.h.m_2) this.third, (com.applovin.exoplayer2.a.b) event);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.a((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first, (List) this.second,
                (com.applovin.impl.sdk.n_2) this.third, item, cell);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            // Kind 8 resolves to FALSE when the first task failed or returned null, and also when
            // the second task's c equals the first task's c. Only otherwise are the values passed
            // on to config.e.e.
            case 8:
                v9.d_2 config = (v9.d_2) this.first;
                Task firstTask = (Task) this.second;
                Task secondTask = (Task) this.third;
                config.getClass();
                if (firstTask.isSuccessful() && firstTask.getResult() != null) {
                    w9.c_2 configValues = (w9.c_2) firstTask.getResult();
                    // A failed or null second task does not block the hand-off; only an equal c
                    // skips it.
                    if (secondTask.isSuccessful()) {
                        w9.c_2 configValues2 = (w9.c_2) secondTask.getResult();
                        if (configValues2 != null && configValues.c.equals(configValues2.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    return config.e.e(configValues).continueWith(config.c, new ActionDispatcher(config, 18));
                }
                return Tasks.forResult(Boolean.FALSE);
            default:
                com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
                Task tokenTask = (Task) this.second;
                Task idTask = (Task) this.third;
                client.getClass();
                // The token task is checked before the ID task, so when both failed only the token
                // error is reported, with that task's exception as the cause.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new v9.e_2(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    return Tasks.forException(new v9.e_2(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.getException()));
                } else {
                    // An IOException from opening or preparing the connection becomes a failed
                    // task instead of propagating.
                    try {
                        HttpURLConnection connection = (HttpURLConnection) client.c().openConnection();
                        client.j(connection, (String) idTask.getResult(), ((n9.h_2) tokenTask.getResult()).a());
                        return Tasks.forResult(connection);
                    } catch (IOException e) {
                        return Tasks.forException(new v9.e_2("Failed to open HTTP stream connection", e));
                    }
                }
        }
    }


// ---- lines 211-217 of src/main/java/app/listeners/MultiCallback.java ----

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.second, (com.applovin.impl.sdk.n_2) this.third,
                (MaxDebuggerWaterfallKeywordsActivity) activity);
    }
