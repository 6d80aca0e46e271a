/*
 * Reacts to the completion of a Task<Boolean>. Only if the task succeeded does it run KeyVerifier
 * over the stored key string for the stored controller, passing a KeyResultCallback bound to that
 * same controller.
 */
package app.listeners;

import app.verify.KeyVerifier;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * For `kind` 0, `value` is the build key String and `extra` the SignalAppController. Only kind 0 is
 * handled here: the app creates no other kind.
 */
public final class CompleteHandler implements OnCompleteListener<Boolean>
{
    public final int kind;
    public final Object value;
    public final Object extra;

    public CompleteHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.extra = obj2;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        String str = (String) this.value;
        SignalAppController signalAppController = (SignalAppController) this.extra;
        Intrinsics.checkNotNullParameter(str, "$buildKey");
        Intrinsics.checkNotNullParameter(signalAppController, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed or cancelled task returns silently; the Boolean result of a successful one is
        // never read.
        if (!task.isSuccessful()) {
            return;
        }
        try {
            new KeyVerifier(str).verify(signalAppController, new KeyResultCallback(signalAppController));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
