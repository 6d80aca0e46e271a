/*
 * Packs one deferred call into a Runnable: an integer opcode picks a branch of run(), and two
 * untyped slots hold the values that branch casts and uses. Most branches pass both slots straight
 * to one static method elsewhere. A few carry their own logic: cancelling or completing futures,
 * reporting a task's outcome, or releasing a latch after a send attempt. The slots are fixed at
 * construction, so each instance performs exactly one action, and the casts in its branch decide
 * what a caller must pass.
 */
package app.dispatch;

import a3.d0_2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.applovin.exoplayer2.l.w_2;
import com.applovin.impl.adview.p_2;
import com.applovin.impl.adview.s_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.ad_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.vungle.ads.h0_2;
import com.vungle.ads.q_2;
import com.vungle.ads.r1_2;
import com.vungle.ads.v_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import app.dispatch.m_2;

import p8.g_2$a;

import r2.u0_2;

import w8.f0_2;

import z5.u;

/**
 * Runs one of several small deferred actions, selected by {@code opcode}.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value without its own case, negatives included, takes the
     * default branch.
     */
    public final int opcode;
    public final Object argument;
    public final Object target;

    /**
     * With a String third argument Java picks this overload as the more specific one, and it
     * stores that String in target and the first value in argument, the reverse of the other
     * constructor; branches 6, 13, 16, 20 and the default read their String from target.
     */
    public ActionRunnable(int opcode, Object first, String second) {
        this.opcode = opcode;
        this.argument = first;
        this.target = second;
    }

    public ActionRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            // Logs the argument under the FragmentStrictMode tag with the name from target, then
            // throws it, so this branch never returns normally and the exception reaches the
            // thread running this Runnable.
            case 0:
                String name = (String) target;
                m_2 violation = (m_2) argument;
                yb.j_2.e(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 1:
                u0_2 workerWrapper = (u0_2) this.target;
                Future future = (f8.c_2) this.argument;
                // Cancels, with interruption allowed, only when the wrapper's nested state is an
                // instance of b3.a_2.b; in every other state the future is left alone.
                if (workerWrapper.q.a instanceof b3.a_2.b) {
                    future.cancel(true);
                }
                return;
            case 2:
                d0_2 workRunnable = (d0_2) this.target;
                b3.c_2 foregroundFuture = (b3.c_2) this.argument;
                // The reverse test of case 1: unless the nested state is b3.a_2.b, the result of
                // getForegroundInfoAsync() is handed to the foreground future through j; otherwise
                // that future is cancelled.
                if (!(workRunnable.a.a instanceof b3.a_2.b)) {
                    foregroundFuture.j(workRunnable.d.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 3:
                // From here through case 20, and from case 23 on, a branch only casts the two
                // slots and passes them to one static method, so that method decides the effect; a
                // slot of the wrong type fails with ClassCastException before the call.
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) target,
                        (com.applovin.exoplayer2.c.e_2) argument);
                return;
            case 4:
                com.applovin.exoplayer2.d.g_2.a_2.c((com.applovin.exoplayer2.d.g_2.a_2) target,
                        (com.applovin.exoplayer2.d.g_2) argument);
                return;
            case 5:
                w_2.a((w_2) target, (w_2.b) argument);
                return;
            case 6:
                com.applovin.exoplayer2.m.n_2.a_2.b((com.applovin.exoplayer2.m.n_2.a_2) argument, (String) target);
                return;
            case 7:
                com.applovin.impl.adview.activity.b.a_2.h((p_2) target, (Runnable) argument);
                return;
            case 8:
                com.applovin.impl.adview.b.n((com.applovin.impl.adview.b) target, (AppLovinAd) argument);
                return;
            case 9:
                com.applovin.impl.adview.l_2.b((com.applovin.impl.adview.l_2) target, (ComponentName) argument);
                return;
            case 10:
                s_2.d((s_2) target, (Context) argument);
                return;
            case 11:
                com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2) target, (Activity) argument);
                return;
            case 12:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) target, (com.applovin.impl.adview.activity.b.a_2) argument);
                return;
            case 13:
                aa_2.a((aa_2) argument, (String) target);
                return;
            case 14:
                WeakReference weakRef = (WeakReference) argument;
                ad_2.b((ad_2) target, weakRef);
                return;
            case 15:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) target, (View) argument);
                return;
            case 16:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) argument, (String) target);
                return;
            case 17:
                o_2.b((o_2) target, (AppLovinBidTokenCollectionListener) argument);
                return;
            case 18:
                ImageViewUtils.b((Uri) target, (ImageView) argument);
                return;
            case 19:
                ImageViewUtils.c((ImageView) target, (Bitmap) argument);
                return;
            case 20:
                com.applovin.impl.sdk.utils.l_2.t((AppLovinAdDisplayListener) argument, (String) target);
                return;
            case 21:
                Runnable runnable = (Runnable) target;
                p8.g_2.b scheduled = (p8.g_2.b) argument;
                // The completion call i(null) is inside the try, so an Exception from the runnable
                // or from that call goes to j; Errors are not caught.
                try {
                    runnable.run();
                    ((g_2$a) scheduled).this$0.i(null);
                } catch (Exception e) {
                    ((g_2$a) scheduled).this$0.j(e);
                }
                return;
            case 22:
                a9.c_2 sender = (a9.c_2) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // getClass() throws NullPointerException here if sender is null, before the latch
                // is touched.
                sender.getClass();
                try {
                    w5.h_2<f0_2> transport = sender.h;
                    w5.e_2 priority = w5.e_2.HIGHEST;
                    // Only a transport of type u is forced: its context is resolved at HIGHEST
                    // priority and passed on with the value 1, while any other type only logs a
                    // warning at Log.WARN level.
                    if (transport instanceof u) {
                        z5.j_2 transportContext = ((u) transport).a.e(priority);
                        z5.w_2.a().d.a(transportContext, 1);
                    } else {
                        String tag = d6.a_2.c("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                    // A failed send is ignored; the latch is released either way.
                }
                // Only SQLException is caught above, so this count-down follows a send or a
                // warning but is skipped if any other exception leaves the try.
                latch.countDown();
                return;
            case 23:
                q_2.c((q_2) target, (r1_2) argument);
                return;
            case 24:
                v_2.a((v_2) target, (r1_2) argument);
                return;
            case 25:
                com.vungle.ads.internal.g_2.a((h0_2) target, (r1_2) argument);
                return;
            // Every opcode without its own case lands here, not only 26, so an unknown opcode is
            // treated as this call.
            default:
                com.vungle.ads.internal.network.f_2.c((com.vungle.ads.internal.network.f_2) argument, (String) target);
                return;
        }
    }

}
