/*
 * Adapts a Kotlin one-argument function into an OnSuccessListener, forwarding each task result to
 * that function.
 */
package app.listeners;

import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * The Kotlin lambda that receives the task result; its return value is discarded.
     */
    public final Function1 callback;

    public TaskSuccessListener(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                boolean inForeground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                boolean foreground = MainActivity.isInForeground;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
