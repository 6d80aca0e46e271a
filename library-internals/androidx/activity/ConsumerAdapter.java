/*
 * Consumer whose action is chosen by an integer kind fixed at construction, with the target object
 * cast to a different type for each kind. Kind 0 may ask a back-press dispatcher to call c(), kind
 * 1 reacts to a configuration value, and any other kind reacts to an integer level.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.r_2;

import function.ValueConsumer;
import os.VersionCheck;

public final class ConsumerAdapter implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // A target that does not match its kind throws ClassCastException.
        switch (this.kind) {
            case 0: {
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.target;
                Boolean bool = (Boolean) obj;
                // The Boolean is never read; getClass() only makes a null dispatcher fail with
                // NullPointerException.
                onBackPressedDispatcher.getClass();
                if (VersionCheck.isSupported()) {
                    onBackPressedDispatcher.c();
                }
                return;
            }
            case 1: {
                r_2 host = (r_2) this.target;
                Configuration configuration = (Configuration) obj;
                // The Configuration itself is unused; any change just triggers r.a() on the host.
                host.r.a();
                return;
            }
            default: {
                b0_2 manager = (b0_2) this.target;
                Integer num = (Integer) obj;
                // Because of short-circuiting, the Integer is read only when J() is true, and only
                // the exact value 80 leads to l(false).
                if (manager.J() && num.intValue() == 80) {
                    manager.l(false);
                }
                return;
            }
        }
    }
}
