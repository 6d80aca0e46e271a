// AppLovin ad view activity / mediation debugger / test mode (cases 12, 13, default). Cut from the app's merged OnClickListener (was ClickDispatcher.2): nothing of the app constructs these kinds.

package app.listeners;

// ---- lines 226-240 of src/main/java/app/listeners/CancelClickListener.java ----
            case 12: {
                final com.applovin.impl.adview.activity.b.a_2 obj = (com.applovin.impl.adview.activity.b.a_2) target;
                com.applovin.impl.adview.activity.b.a_2.e(obj, v);
                return;
            }
            case 13: {
                final com.applovin.impl.mediation.debugger.ui.a.e_2 obj = (com.applovin.impl.mediation.debugger.ui.a.e_2) target;
                com.applovin.impl.mediation.debugger.ui.a.e_2.b(obj, v);
                return;
            }
            // Every kind other than 0 to 13 lands here, so target must then be the testmode a_2.
            default: {
                final com.applovin.impl.mediation.debugger.ui.testmode.a_2 obj = (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target;
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(obj, v);
            }
