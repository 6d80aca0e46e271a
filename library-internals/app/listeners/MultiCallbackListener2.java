// firebase-components Deferred handler (a), Google datatransport Uploader (execute), AppLovin ExoPlayer AnalyticsCollector (invoke): methods and interfaces cut from the merged callback; the app keeps onNativeAdLoaded. The class header is copied whole.

package app.listeners;

import com.applovin.exoplayer2.am;
import java.util.Map;
import java.util.Set;

// ---- lines 17-17 of src/main/java/app/listeners/MultiCallbackListener2.java ----
public final class MultiCallbackListener2 implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener, com.applovin.exoplayer2.l.p_2.a_2, h6.b.a_2, m9.a_2.a_3 {

// ---- lines 29-92 of src/main/java/app/listeners/MultiCallbackListener2.java ----
    /**
     * Ignores the kind. The event goes to first, then to second, and both must implement this
     * interface.
     */
    @Override // m9.a_2.a_3
    public final void a(m9.b event) {
        ((m9.a_2.a_3) this.first).a(event);
        ((m9.a_2.a_3) this.second).a(event);
    }

    @Override // h6.b.a_2
    public final Object execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 6 expects first to be f6.j_2 and second to be z5.s_2, and returns the call's
            // result unchanged.
            case 6:
                f6.j_2 owner = (f6.j_2) first;
                z5.s_2 request = (z5.s_2) second;
                return owner.c.Q(request);
            default:
                // Any other kind expects a Map of String to Integer in second. A non-Integer value
                // throws ClassCastException, and an empty map makes no calls. Always returns null.
                f6.j_2 recorder = (f6.j_2) first;
                Map map = (Map) second;
                recorder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each count is widened from int to long before being passed along with its
                    // key.
                    long count = ((Integer) entry.getValue()).intValue();
                    recorder.i.a(count, c6.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                // Kinds 1 to 4 and the default differ only in the static forwarder and the type
                // second is cast to. The event object is passed as the last argument.
                com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b.a_2) first, (String) second, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.S((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.c.e_2) second, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b.a_2) first, (am) second, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.m.o_2) second, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b.a_2) first, (com.applovin.exoplayer2.h.m_2) second, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
