/*
 * Performs one of three UI steps, chosen by an opcode set at construction: showing a counter in a
 * text view, filling the remove-ads screen's three subscription prices from loaded billing
 * products, and advancing or finishing the splash screen's progress. Values arrive in two untyped
 * slots. Each branch casts them and checks them with Kotlin's null-check helpers, so a missing
 * value or an unset view binding ends in an exception rather than a silent skip. The splash branch
 * moves its bar by one per run. At 100 it chooses between a native ad area, a plain continue view
 * and an interstitial, based on ad, network and preference state.
 */
package app.dispatch;

import app.binding.ActivityRemoveAdsBinding;
import app.binding.SplashBinding;

import android.widget.TextView;

import com.app.recoverdeletedmesasges.activities.AnimationActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref;

import app.billing.AppUtilsKt;
import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;
import app.billing.SignalPreference;

import app.listeners.ActivityActionCallable;

import app.ads.interstitial.InterstitialManager;

/**
 * Runs one of several small deferred actions, selected by {@code opcode}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Only 5, 6 and 7 have branches; any other value makes run() return with no effect.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    /**
     * Values are stored unchecked; a wrong type only surfaces as ClassCastException inside run().
     */
    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (opcode) {
            // Each null check throws before the view is touched; the count is shown as plain
            // decimal text, e.g. element 42 gives "42".
            case 5:
                TextView textView = (TextView) target;
                Ref.IntRef counter = (Ref.IntRef) argument;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(counter, "$i");
                textView.setText(String.valueOf(counter.element));
                return;
            case 6:
                RemoveAdsActivity activity = (RemoveAdsActivity) target;
                List list = (List) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList products = activity.products;
                Intrinsics.checkNotNull(products);
                Intrinsics.checkNotNull(list);
                // The incoming list is appended, not swapped in: if products already held entries
                // from an earlier load, indexes 0 to 2 below still point at those older entries.
                // Both lists must be non-null, or checkNotNull throws.
                products.addAll((Collection) list);
                ArrayList loadedProducts = activity.products;
                // Being non-empty does not make the reads below safe: they use indexes 1, 0 and 2,
                // so fewer than three products throws IndexOutOfBoundsException, e.g. a single
                // product fails at get(1).
                if (loadedProducts != null && !loadedProducts.isEmpty()) {
                    ArrayList weeklyProducts = activity.products;
                    Intrinsics.checkNotNull(weeklyProducts);
                    // Index 1 feeds the weekly label, index 0 the monthly one and index 2 the
                    // yearly one; all three offer lists are fetched before any is null-checked.
                    List weeklyOffers = ((ProductDetails) weeklyProducts.get(1)).getSubscriptionOfferDetails();
                    ArrayList monthlyProducts = activity.products;
                    Intrinsics.checkNotNull(monthlyProducts);
                    List monthlyOffers = ((ProductDetails) monthlyProducts.get(0)).getSubscriptionOfferDetails();
                    ArrayList thirdProducts = activity.products;
                    Intrinsics.checkNotNull(thirdProducts);
                    List thirdOffers = ((ProductDetails) thirdProducts.get(2)).getSubscriptionOfferDetails();
                    // A null weekly list throws before anything is written, but a null monthly or
                    // yearly list throws only after the earlier prices and texts have been set.
                    Intrinsics.checkNotNull(weeklyOffers);
                    int size = weeklyOffers.size();
                    // Each offer's first pricing phase is read. Each pass overwrites the stored price
                    // and the text, so the last offer's value is what remains.
                    for (int i = 0; i < size; i++) {
                        // The text is the label, a space, a line break, then the formatted price
                        // of the offer's first pricing phase, e.g. label L and price P give "L
                        // \nP"; an offer with no phases fails at get(0).
                        String weeklyPrice = activity.getResources().getString(R.string.weekly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) weeklyOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(weeklyPrice, "<set-?>");
                        // Kept in a static field of SignalAppController, so the value outlives
                        // this activity instance.
                        SignalAppController.weeklyPrice = weeklyPrice;
                        ActivityRemoveAdsBinding activityRemoveAdsBinding = activity.binding;
                        // The binding is checked on every pass; with zero offers the loop never
                        // runs, nothing is written and an unset binding goes unnoticed.
                        if (activityRemoveAdsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // throwUninitializedPropertyAccessException always throws; the throw
                            // null only satisfies the compiler's flow analysis.
                            throw null;
                        }
                        TextView weeklyText = activityRemoveAdsBinding.weeklyText;
                        weeklyText.setText(activity.getResources().getString(R.string.weekly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) weeklyOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice());
                    }
                    Intrinsics.checkNotNull(monthlyOffers);
                    int size2 = monthlyOffers.size();
                    // Same overwrite rule as the weekly loop: with two monthly offers, the second
                    // offer's price is what monthlyPrice and monthlyText keep.
                    for (int i = 0; i < size2; i++) {
                        String monthlyPrice = activity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(monthlyPrice, "<set-?>");
                        SignalAppController.monthlyPrice = monthlyPrice;
                        ActivityRemoveAdsBinding activityRemoveAdsBinding2 = activity.binding;
                        if (activityRemoveAdsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView monthlyText = activityRemoveAdsBinding2.monthlyText;
                        monthlyText.setText(activity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice());
                    }
                    Intrinsics.checkNotNull(thirdOffers);
                    int size3 = thirdOffers.size();
                    // The third product is labelled with the yearly string but stored in
                    // thirdPrice and shown in yearlyText.
                    for (int i = 0; i < size3; i++) {
                        String thirdPrice = activity.getResources().getString(R.string.yearly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) thirdOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(thirdPrice, "<set-?>");
                        SignalAppController.thirdPrice = thirdPrice;
                        ActivityRemoveAdsBinding activityRemoveAdsBinding3 = activity.binding;
                        if (activityRemoveAdsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView thirdText = activityRemoveAdsBinding3.yearlyText;
                        thirdText.setText(activity.getResources().getString(R.string.yearly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) thirdOffers.get(i)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice());
                    }
                    return;
                }
                return;
            case 7:
                // Here target holds the counter and argument the activity, the reverse of case 6's
                // slot order.
                Ref.IntRef percent = (Ref.IntRef) target;
                SplashScreen splash = (SplashScreen) argument;
                Intrinsics.checkNotNullParameter(percent, "$percent");
                Intrinsics.checkNotNullParameter(splash, "this$0");
                int progress = percent.element;
                // Once the counter reaches 100 or more, the bar is no longer updated and the
                // screen switches to its finished state; any later run repeats that change.
                if (progress >= 100) {
                    // The native-ad layout is shown only when ads are enabled, the network is up
                    // and the remoteNativeCount flag is false; a missing flag reads as true. If
                    // any of these fails, control falls through to the second check below.
                    if (!SignalAppController.adsDisabled && AppUtilsKt.isNetworkAvailable(splash)) {
                        SignalPreference signalPreference = splash.signalPreference;
                        if (signalPreference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                            throw null;
                        } else if (!signalPreference.preferences.getBoolean("remoteNativeCount", true)) {
                            SplashBinding splashScreenBinding = splash.binding;
                            if (splashScreenBinding != null) {
                                // 8 is View.GONE and 0 is View.VISIBLE: progress is hidden while
                                // the continue view, the ad container and the ad layout are shown.
                                splashScreenBinding.layoutProgress.setVisibility(8);
                                SplashBinding splashScreenBinding2 = splash.binding;
                                if (splashScreenBinding2 != null) {
                                    splashScreenBinding2.layoutContinue.setVisibility(0);
                                    SplashBinding splashScreenBinding3 = splash.binding;
                                    if (splashScreenBinding3 != null) {
                                        splashScreenBinding3.adsContainer.setVisibility(0);
                                        SplashBinding splashScreenBinding4 = splash.binding;
                                        if (splashScreenBinding4 != null) {
                                            splashScreenBinding4.adsLayout.setVisibility(0);
                                            SplashBinding splashScreenBinding5 = splash.binding;
                                            if (splashScreenBinding5 != null) {
                                                // Loading is stopped before the skeleton is hidden;
                                                // the binding is re-read before each step, and each
                                                // read throws if it is unset.
                                                splashScreenBinding5.skeletonLayout.stopLoading();
                                                SplashBinding splashScreenBinding6 = splash.binding;
                                                if (splashScreenBinding6 != null) {
                                                    splashScreenBinding6.skeletonLayout.setVisibility(8);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Reached when ads are disabled, the network is down or the flag is true. A
                    // true flag gives the continue view with ads hidden; a false flag here means
                    // ads are disabled or the device is offline, and it leads to the interstitial
                    // call.
                    SignalPreference signalPreference2 = splash.signalPreference;
                    if (signalPreference2 != null) {
                        if (signalPreference2.preferences.getBoolean("remoteNativeCount", true)) {
                            SplashBinding splashScreenBinding7 = splash.binding;
                            if (splashScreenBinding7 != null) {
                                splashScreenBinding7.layoutProgress.setVisibility(8);
                                SplashBinding splashScreenBinding8 = splash.binding;
                                if (splashScreenBinding8 != null) {
                                    splashScreenBinding8.layoutContinue.setVisibility(0);
                                    SplashBinding splashScreenBinding9 = splash.binding;
                                    if (splashScreenBinding9 != null) {
                                        // Unlike the first branch, the ad container and ad layout
                                        // are set to GONE, so only the continue view remains.
                                        splashScreenBinding9.adsContainer.setVisibility(8);
                                        SplashBinding splashScreenBinding10 = splash.binding;
                                        if (splashScreenBinding10 != null) {
                                            splashScreenBinding10.adsLayout.setVisibility(8);
                                            SplashBinding splashScreenBinding11 = splash.binding;
                                            if (splashScreenBinding11 != null) {
                                                splashScreenBinding11.skeletonLayout.stopLoading();
                                                SplashBinding splashScreenBinding12 = splash.binding;
                                                if (splashScreenBinding12 != null) {
                                                    // This path has no return and leaves the switch
                                                    // through the break at the end.
                                                    splashScreenBinding12.skeletonLayout.setVisibility(8);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // The manager is created on first use and kept in a static field, so
                            // later runs reuse the same instance.
                            if (InterstitialManager.instance == null) {
                                InterstitialManager.instance = new InterstitialManager();
                            }
                            InterstitialManager interstitialManager = InterstitialManager.instance;
                            if (interstitialManager != null) {
                                // showAd gets this activity, false, the string "Splash" and a
                                // callback built from this activity and the value 2; anything that
                                // follows the ad is left to that callback.
                                interstitialManager.showAd(splash, false, "Splash", new ActivityActionCallable(splash, 2));
                                return;
                            }
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                } else {
                    // Below 100 the bar takes the current value and only then does the counter
                    // move up by one, e.g. 99 shows 99 and leaves 100 for the next run, so from 0
                    // it takes 100 runs to reach the finished state.
                    SplashBinding splashScreenBinding13 = splash.binding;
                    if (splashScreenBinding13 != null) {
                        splashScreenBinding13.loadingProgress.setProgress(progress);
                        percent.element++;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
