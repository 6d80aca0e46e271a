/*
 * Pairs a p_2.a_2 listener target and one e_2 argument with a mode number, and invoke routes both,
 * plus the event object cast to b, to a_2.H, a_2.t or a_2.j0 depending on that mode.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

// Listener event holder: field a selects which event is raised
public final class w_2 implements p_2.a_2 {

    public final int a;
    public final b.a_2 b;
    public final e_2 c;

    /**
     * The parameter order (target, kind, argument) differs from the field order (a = kind).
     */
    public w_2(b.a_2 target, int kind, e_2 argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.a;
        b.a_2 target = this.b;
        e_2 argument = this.c;
        switch (kind) {
            case 0:
                a_2.H(target, argument, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                a_2.t(target, argument, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every mode other than 0 and 1, for example 2, reaches a_2.j0.
            default:
                a_2.j0(target, argument, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
