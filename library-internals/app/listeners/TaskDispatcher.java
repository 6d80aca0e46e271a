// AppLovin bundled ExoPlayer AnalyticsCollector (invoke), AppLovin mediation debugger (onClick), Google datatransport SQLiteEventStore (apply): methods and interfaces cut from the merged callback; the app keeps onNativeAdLoaded.

package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.billing.ByteDecoder;
import com.applovin.exoplayer2.h.ad_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// ---- lines 36-38 of src/main/java/app/listeners/TaskDispatcher.java ----
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
        g6.n_2.a_2 {

// ---- lines 166-332 of src/main/java/app/listeners/TaskDispatcher.java ----

    /**
     * Only mode 6 takes the first path; every other mode goes to the second, so the three values
     * must match that call's parameter types.
     */
    @Override
    public final void invoke(Object listener) {
        switch (mode) {
            case 6:
                com.applovin.exoplayer2.a.a_2.O((com.applovin.exoplayer2.a.b.a_2) first, (ad_2) second,
                        (com.applovin.exoplayer2.j.h_2) third, (com.applovin.exoplayer2.a.b) listener);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.G((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.v_2) second,
                        (com.applovin.exoplayer2.c.h_2) third, (com.applovin.exoplayer2.a.b) listener);
                return;
        }
    }

    /**
     * Mode 9 reads events into the caller's list; any other mode builds the metrics snapshot and
     * returns it.
     */
    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 9:
                {
                    // Reads stored events; payloads not kept inline are joined from event_payloads
                    g6.n_2 store = (g6.n_2) first;
                    // Rows are appended to this caller-owned list; nothing is returned for this
                    // mode.
                    List events = (List) second;
                    z5.s_2 eventContext = (z5.s_2) third;
                    Cursor cursor = (Cursor) input;
                    w5.c_2 defaultEncoding = g6.n_2.f;
                    // Reads from the cursor's current position to its end; the cursor is not
                    // closed here.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // Column 7 is a flag: any nonzero value means the payload bytes sit in
                        // column 5 of this row.
                        boolean inline = cursor.getInt(7) != 0;
                        z5.h_2.a_2 builder = new z5.h_2.a_2();
                        builder.f = new HashMap<>();
                        builder.d(cursor.getString(1));
                        builder.d = cursor.getLong(2);
                        builder.e = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A null encoding name in column 4 falls back to g6.n_2.f in both
                            // branches.
                            builder.c(new z5.m_2(encodingName == null ? g6.n_2.f : new w5.c_2(encodingName),
                                    cursor.getBlob(5)));
                        } else {
                            String encodingName = cursor.getString(4);
                            builder.c(new z5.m_2(encodingName == null ? g6.n_2.f : new w5.c_2(encodingName),
                                    (byte[]) g6.n_2.p(store.g()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num"), new ByteDecoder(10))));
                        }
                        // Column 6 may be null; then builder.b keeps whatever value the builder
                        // already had.
                        if (!cursor.isNull(6)) {
                            builder.b = cursor.getInt(6);
                        }
                        z5.h_2 event = builder.b();
                        events.add(new g6.b(id, eventContext, event));
                    }
                    return null;
                }
            default:
                {
                    // Groups dropped-event counts by log source and builds the metrics snapshot
                    g6.n_2 store = (g6.n_2) first;
                    // Maps each source to its list of dropped-count entries; the caller's map is
                    // filled in place and stays filled after return.
                    Map droppedBySource = (Map) second;
                    c6.a_2.a_3 builder = (c6.a_2.a_3) third;
                    Cursor cursor = (Cursor) input;
                    w5.c_2 defaultEncoding = g6.n_2.f;
                    // Columns are 0 source, 1 reason code, 2 count. Rows ("s",1,3) and ("s",2,4)
                    // give "s" the list [(3, MESSAGE_TOO_OLD), (4, CACHE_FULL)].
                    while (cursor.moveToNext()) {
                        String source = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        // Code 0 and any code above 6 or below 0 both end as REASON_UNKNOWN; only
                        // the out-of-range codes are logged.
                        c6.c_2.a_2 reason = c6.c_2.a_2.REASON_UNKNOWN;
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = c6.c_2.a_2.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = c6.c_2.a_2.CACHE_FULL;
                            } else if (reasonCode == 3) {
                                reason = c6.c_2.a_2.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = c6.c_2.a_2.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = c6.c_2.a_2.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = c6.c_2.a_2.SERVER_ERROR;
                            } else {
                                d6.a_2.a("SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                        reasonCode);
                            }
                        }
                        long count = cursor.getLong(2);
                        // The first row for a source creates its list, so a source with no rows
                        // never appears in the snapshot.
                        if (!droppedBySource.containsKey(source)) {
                            droppedBySource.put(source, new ArrayList<>());
                        }
                        ((List) droppedBySource.get(source)).add(new c6.c_2(count, reason));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                        int sourceMetricsMarker = c6.d_2.c;
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // Each source's list is wrapped read-only, so the snapshot cannot change
                        // it. The wrapper still reflects later changes made through the map.
                        c6.d_2 sourceMetrics = new c6.d_2(key, Collections.unmodifiableList(value));
                        builder.b.add(sourceMetrics);
                    }
                    // The time is read once, before the transaction, and passed in with the query.
                    long now = store.b.a();
                    SQLiteDatabase database = store.g();
                    // The transaction is marked successful only if the query returns.
                    // endTransaction runs in the finally block either way, so a throwing query
                    // never leaves it open.
                    database.beginTransaction();
                    c6.f_2 lastUpload;
                    try {
                        lastUpload = (c6.f_2) g6.n_2.p(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]), new g6.m_2(now));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    builder.a = lastUpload;
                    long pageCount = store.g().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    // Used size is page size times page count, e.g. 4096 bytes × 10 pages = 40960
                    // bytes.
                    long usedBytes = store.g().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    long limit = g6.e_2.a.b;
                    c6.e_2 storageMetrics = new c6.e_2(usedBytes, limit);
                    builder.c = new c6.b(storageMetrics);
                    builder.d = store.e.get();
                    // builder.b is wrapped read-only here as well; the builder's own list stays
                    // mutable.
                    return new c6.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
                }
        }
    }

    /**
     * Forwards the three captured values together with the clicked source and item.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) this.first,
                (com.applovin.impl.sdk.n_2) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this
                .third, source, item);
    }
