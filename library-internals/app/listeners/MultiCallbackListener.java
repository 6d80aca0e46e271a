// AppLovin ExoPlayer AnalyticsCollector (invoke), AppLovin mediation debugger (onActivityCreated), Google datatransport SQLiteEventStore / Uploader (apply, execute): methods and interfaces cut from the merged callback; the app keeps onConsentInfoUpdateSuccess and onPurchasesQueried. The class header is copied whole.

package app.listeners;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import com.applovin.exoplayer2.ac_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

// ---- lines 23-23 of src/main/java/app/listeners/MultiCallbackListener.java ----
public final class MultiCallbackListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b.a_2, h6.b.a_2, g6.n_2.a_2 {

// ---- lines 41-111 of src/main/java/app/listeners/MultiCallbackListener.java ----
    @Override
    public final void invoke(Object obj) {
        int type = this.type;
        Object extra = this.extra;
        Object owner = this.owner;
        // Type 2 selects the first call. Every other value takes the default call.
        switch (type) {
            case 2:
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b.a_2) owner, (String) extra, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b.a_2) owner, (ac_2) extra, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.owner, (com.applovin.impl.sdk.n_2) this.extra, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Collects up to eventStoreConfig.c() events and attaches their metadata rows to them.
     */
    @Override
    public final Object apply(Object obj) {
        g6.n_2 sqliteEventStore = (g6.n_2) this.owner;
        z5.s_2 eventMeta = (z5.s_2) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        g6.e_2 eventStoreConfig = sqliteEventStore.d;
        // Events for eventMeta's own w5.e_2 value come first. The remaining values then fill any
        // spare room in enum order. For example, with a limit of 100 and 60 first-pass events, the
        // rest may add at most 40.
        ArrayList arrayList = sqliteEventStore.m(database, eventMeta, eventStoreConfig.c());
        for (w5.e_2 value : w5.e_2.values()) {
            if (value != eventMeta.d()) {
                int size = eventStoreConfig.c() - arrayList.size();
                // Stops once the limit is reached, so later enum values add nothing.
                if (size <= 0) {
                    break;
                }
                arrayList.addAll(sqliteEventStore.m(database, eventMeta.e(value), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a clause such as "event_id IN (4,7,9)", with no comma after the last id.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < arrayList.size(); index++) {
            sb.append(((g6.i) arrayList.get(index)).b());
            if (index < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        g6.n_2.p(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new ActionDispatcher(hashMap, 13));
        // Each event that has metadata is replaced in place by a rebuilt copy. Events without
        // metadata are left unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            g6.i event = (g6.i) listIterator.next();
            if (hashMap.containsKey(event.b())) {
                z5.h_2.a_2 eventInternalBuilder = event.a().i();
                for (g6.n_2.b metadata : (Set<g6.n_2.b>) hashMap.get(event.b())) {
                    eventInternalBuilder.a(metadata.a, metadata.b);
                }
                listIterator.set(new g6.b(event.b(), event.c(), eventInternalBuilder.b()));
            }
        }
        return arrayList;
    }


// ---- lines 123-130 of src/main/java/app/listeners/MultiCallbackListener.java ----

    @Override
    public final Object execute() {
        f6.j_2 uploader = (f6.j_2) this.owner;
        Iterable iterable = (Iterable) this.extra;
        uploader.c.e(iterable);
        return null;
    }
