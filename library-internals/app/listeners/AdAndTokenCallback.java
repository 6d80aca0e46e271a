// Google datatransport SQLiteEventStore (apply), AppLovin mediation debugger (onActivityCreated), Firebase Messaging token store / NEW_TOKEN (then): methods and interfaces cut from the merged callback; the app keeps onNativeAdLoaded. The class header is copied whole.

package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

// ---- lines 32-32 of src/main/java/app/listeners/AdAndTokenCallback.java ----
public final class AdAndTokenCallback implements NativeAd.OnNativeAdLoadedListener, com.applovin.impl.sdk.utils.b.a_2, g6.n_2.a_2, SuccessContinuation {

// ---- lines 46-72 of src/main/java/app/listeners/AdAndTokenCallback.java ----
    /**
     * Runs on an open database. Payload is an update statement and extra a counting query. The
     * steps run in order, so both the count and the delete see the rows as the update left them.
     */
    @Override // g6.n_2.a_2
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        g6.n_2 eventStore = (g6.n_2) this.owner;
        String updateQuery = (String) this.payload;
        String countQuery = (String) this.extra;
        database.compileStatement(updateQuery).execute();
        g6.n_2.p(database.rawQuery(countQuery, null), new g6.l_2(eventStore, 1));
        // This runs after the count query, so events with 16 or more attempts are still included
        // in that result before they are removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    /**
     * Passes the newly created debugger activity on with the three stored objects, cast to the
     * types this call expects.
     */
    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.owner, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.payload, (com.applovin.impl.sdk.n_2) this.extra, (MaxDebuggerAdUnitDetailActivity) activity);
    }


// ---- lines 169-219 of src/main/java/app/listeners/AdAndTokenCallback.java ----

    /**
     * Stores a freshly fetched messaging token for the given scope and returns it. Extra is the
     * previously cached token and may be null.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scope = (String) this.payload;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.extra;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(firebaseMessaging.c);
        h8.e_2 app = firebaseMessaging.a;
        app.a();
        // The default app uses an empty key prefix. For example, scope "s" is stored under
        // "|T|s|*" for the default app, and under app.d() followed by "|T|s|*" for any other app.
        String keyPrefix = "[DEFAULT]".equals(app.b_4) ? "" : app.d();
        String appVersion = firebaseMessaging.j.a();
        // Persist the new token
        synchronized (store) {
            String encodedToken = com.google.firebase.messaging.a_2.a_3.a(token, System.currentTimeMillis(), appVersion);
            // When encoding returns null nothing is written, and the previously stored entry is
            // kept.
            if (encodedToken != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(keyPrefix + "|T|" + scope + "|*", encodedToken);
                // commit writes synchronously, so the entry is on disk before the lock on store is
                // released.
                editor.commit();
            }
        }
        // Notify the default app when the token changed
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            h8.e_2 app2 = firebaseMessaging.a;
            app2.a();
            // Only the default app receives the NEW_TOKEN intent. Other apps just get the stored
            // token.
            if ("[DEFAULT]".equals(app2.b_4)) {
                // 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app2.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.b_4);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new s9.j_2(firebaseMessaging.c).b(intent);
            }
        }
        // Returns the received token whether or not it was written.
        return Tasks.forResult(token);
    }
