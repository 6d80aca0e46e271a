// AppLovin mediation debugger test mode (case 14) and MaxNativeAdView (default). Cut from the app's merged OnClickListener: nothing of the app constructs these kinds.

package app.listeners;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

// ---- lines 538-545 of src/main/java/app/listeners/DispatchClickListener.java ----
            case 14:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                break;
            // Any kind outside 0 to 14 falls through to here.
            default:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
