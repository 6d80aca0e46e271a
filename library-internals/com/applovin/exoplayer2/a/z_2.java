/*
 * Wraps a p_2.a_2 target and a mode number, and invoke forwards the target and the event object
 * cast to b to a_2.h for mode 0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

// Listener event holder: field a selects which event is raised
public final class z_2 implements p_2.a_2 {

    public final int a;
    public final b.a_2 b;

    public z_2(b.a_2 target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.a;
        b.a_2 target = this.b;
        switch (kind) {
            case 0:
                a_2.h(target, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Any nonzero mode, such as 1, goes to a_2.q.
            default:
                a_2.q(target, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
