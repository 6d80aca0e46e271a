/*
 * Drives a counting text animation. It posts one DispatchRunnable update to the handler every 50
 * ms until totalTicks updates are sent. Because it sleeps between posts, it must run off the
 * handler's thread, or the updates would queue up until the loop ends. If anything is thrown, the
 * count text is set to "10" on the handler.
 */
package app.listeners;

import android.os.Handler;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;
import com.app.recoverdeletedmesasges.activities.AnimationActivity;

public final class TextCountdownRunnable implements Runnable {

    public final int totalTicks;
    public final Handler handler;
    public final AnimationActivity activity;
    public final TextView textView;

    public TextCountdownRunnable(int totalTicks, Handler handler, AnimationActivity animationActivity, TextView textView) {
        this.totalTicks = totalTicks;
        this.handler = handler;
        this.activity = animationActivity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        Handler handler = this.handler;
        try {
            // One IntRef is shared by every posted DispatchRunnable, and the loop increments it
            // after posting. A runnable therefore reads the value current when it runs, not when
            // it was posted.
            kotlin.jvm.internal.Ref.IntRef tick = new kotlin.jvm.internal.Ref.IntRef();
            // Posts one update every 50 ms until the tick count is reached
            while (tick.element < this.totalTicks) {
                Thread.sleep(50);
                handler.post(new DispatchRunnable(5, this.textView, tick));
                tick.element++;
            }
        } catch (Throwable e) {
            final AnimationActivity activity = this.activity;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.binding.countText.setText("10");
                }
            });
        }
    }
}
