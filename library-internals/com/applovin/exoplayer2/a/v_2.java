/*
 * Carries a mode number, a captured target and a boolean flag into two kinds of callback. As a
 * p_2.a_2 listener, invoke passes the target, the flag and the event argument to a_2.i or a_2.P
 * depending on the mode. As a Play services task success listener, onSuccess ignores the mode and
 * stores the flag under the "proxy_retention" preference key.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;

// Callback holder: field a selects the behaviour, field b is the captured target
public final class v_2
	implements p_2.a_2, OnSuccessListener {

    public final int a;
    public final Object b;
    public final boolean c;

    public v_2(int kind, Object target, boolean enabled) {
        this.a = kind;
        this.b = target;
        this.c = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.a;
        boolean enabled = this.c;
        Object target = this.b;
        switch (kind) {
            case 0:
                a_2.i((b.a_2) target, enabled, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Any mode other than 0, for example 1 or -5, lands here, so a mode of 1 reaches
            // a_2.P.
            default:
                a_2.P((b.a_2) target, enabled, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The target must be a Context here, or the cast throws ClassCastException.
        Context context = (Context) this.b;
        Void ignored = (Void) obj;
        boolean enabled = this.c;
        SharedPreferences.Editor edit = s9.u.a(context).edit();
        edit.putBoolean("proxy_retention", enabled);
        // apply queues the write and does not block the calling thread.
        edit.apply();
    }
}
