/*
 * Wraps one activity launch as a Callable so it can be run later. Kind 0 starts the intent from a
 * DeletedImageAdapter's context field, and kind 1 from a ChatAdapter's getContext(). Any other
 * kind does nothing, and every path returns null, the only value a Callable of Void can give.
 */
package app.recovery.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class StartActivityCallable implements Callable<Void> {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public StartActivityCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }


    @Override // java.util.concurrent.Callable
    public final Void call() {
        switch (this.kind) {
            case 0:
                DeletedImageAdapter adapter1 = (DeletedImageAdapter) this.owner;


                Intent intent2 = (Intent) this.payload;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(intent2, "$intent");
                Context context = adapter1.context;
                // A null context field throws UninitializedPropertyAccessException, so the throw
                // after it is never reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context.startActivity(intent2);
                return null;

            case 1:
                ChatAdapter adapter2 = (ChatAdapter) this.owner;
                Intent intentMsgs = (Intent) this.payload;

                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(intentMsgs, "$intent");

                // Unlike kind 0, this branch makes no null check on the context.
                adapter2.getContext().startActivity(intentMsgs);
                return null;
        }
        return null;
    }
}
