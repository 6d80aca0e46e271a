// AppLovin ad view activity (default). Cut from the app's merged OnClickListener: nothing of the app constructs that kind.

package app.recovery.ui;

import android.app.Activity;

// ---- lines 259-263 of src/main/java/app/recovery/ui/ChatClickListener.java ----

            default:
                com.applovin.impl.adview.activity.b.d_2.v((com.applovin.impl.adview.activity.b.d_2) obj3, (Activity) obj2,
                        (com.applovin.impl.sdk.n_2) obj, view);
                return;
