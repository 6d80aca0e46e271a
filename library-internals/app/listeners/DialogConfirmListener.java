// AppLovin mediation debugger / SDK dialog handlers (case 7, default). Cut from the app's merged DialogInterface.OnClickListener: nothing of the app constructs these kinds.

package app.listeners;

// ---- lines 353-360 of src/main/java/app/listeners/DialogConfirmListener.java ----
            case 7:
                // Kinds 7 and above pass the dialog and button index unchanged to a static handler
                // on the target's class.
                com.applovin.impl.mediation.debugger.b_2.a((com.applovin.impl.mediation.debugger.b_2) target, dialogInterface, i);
                return;
            default:
                com.applovin.impl.sdk.b.b.b((com.applovin.impl.sdk.b.b) target, dialogInterface, i);
                return;
