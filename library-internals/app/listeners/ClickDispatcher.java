// AppLovin mediation debugger (cases 19, 20), an unidentified library task lambda (21, tasks.UpdateTask: no app class, no caller), Vungle (default). Cut from the app's merged OnClickListener: nothing of the app constructs these actions.

package app.listeners;

import tasks.UpdateTask;

// ---- lines 508-519 of src/main/java/app/listeners/ClickDispatcher.java ----
            case 19:
                com.applovin.impl.mediation.debugger.ui.a.e_2.a((com.applovin.impl.mediation.debugger.ui.a.e_2) obj, v);
                return;
            case 20:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj, v);
                return;
            case 21:
                ((UpdateTask) obj).execute();
                return;
            default:
                com.vungle.ads.r0_2.e((com.vungle.ads.r0_2) obj, v);
                return;
