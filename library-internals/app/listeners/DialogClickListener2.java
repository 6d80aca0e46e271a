// AppLovin SDK dialog handler (default). Cut from the app's merged DialogInterface.OnClickListener: nothing of the app constructs that kind.

package app.listeners;

// ---- lines 200-202 of src/main/java/app/listeners/DialogClickListener2.java ----
            default:
                com.applovin.impl.sdk.b.b.c((com.applovin.impl.sdk.b.b) target, dialogInterface, i);
                return;
