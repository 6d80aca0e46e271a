/*
 * Runs one of three tasks chosen by number, casting the first and second objects to the types that
 * branch needs. Task 0 fills the premium screen's prices from billing product details. Task 1
 * drives the splash screen's progress loop. Task 2 hands a status-bar notification to
 * MultiNotifications. The casts and null checks throw when the objects do not match the chosen
 * number.
 */
package app.listeners;

import android.os.Handler;
import android.service.notification.StatusBarNotification;

import app.binding.PremiumBinding;
import app.config.AdConfig;
import app.dispatch.DispatchRunnable;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.utils.MultiNotifications;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.android.billingclient.api.ProductDetails;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {
    public final int number;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int number, Object first, Object second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (number) {
            case 0:
            {
                // Show the price of each subscription plan from the loaded products
                PremiumActivity premiumActivity = (PremiumActivity) first;
                List productDetails = (List) second;

                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");

                // Products are appended rather than replaced, so if this runs more than once the
                // list grows and indexes 0 to 2 still point at the first three products added.
                ArrayList arrayList = premiumActivity.productDetailsList;
                Intrinsics.checkNotNull(arrayList);
                Intrinsics.checkNotNull(productDetails);
                arrayList.addAll((Collection) productDetails);

                ArrayList arrayList2 = premiumActivity.productDetailsList;
                // The reads below use indexes 0, 1 and 2, so a non-empty list must hold at least
                // three products, or get throws IndexOutOfBoundsException.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    ArrayList arrayList3 = premiumActivity.productDetailsList;
                    Intrinsics.checkNotNull(arrayList3);
                    // Index 1 feeds the weekly label, 0 the monthly label and 2 the yearly label,
                    // so the product order in the list decides which price lands on which text
                    // view.
                    List pricingPhases1 = ((ProductDetails) arrayList3.get(1)).getSubscriptionOfferDetails();
                    ArrayList arrayList4 = premiumActivity.productDetailsList;
                    Intrinsics.checkNotNull(arrayList4);
                    List parts = ((ProductDetails) arrayList4.get(0)).getSubscriptionOfferDetails();
                    ArrayList arrayList5 = premiumActivity.productDetailsList;
                    Intrinsics.checkNotNull(arrayList5);
                    List linkText = ((ProductDetails) arrayList5.get(2)).getSubscriptionOfferDetails();

                    Intrinsics.checkNotNull(pricingPhases1);
                    // An empty offer list skips the loop and leaves weeklyPrice and the label as
                    // they were.
                    int weeklySize = pricingPhases1.size();
                    // Each offer's first pricing phase is read, and each pass overwrites the label,
                    // so the last offer's price wins.
                    for (int index = 0; index < weeklySize; index++) {
                        // The label is the resource text, a space and a newline, then the
                        // formatted price of the offer's first pricing phase; with a resource of
                        // "Weekly" and a price of "1.99" it reads "Weekly \n1.99".
                        String price = premiumActivity.getResources().getString(R.string.weekly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) pricingPhases1.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(price, "<set-?>");
                        // The price is kept in a static field of SignalAppController as well as
                        // shown on screen.
                        SignalAppController.weeklyPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        // A null binding throws the uninitialized-property exception, but
                        // weeklyPrice has already been set by then.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String label = premiumActivity.getResources().getString(R.string.weekly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) pricingPhases1.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        binding.weeklyPriceText.setText(label);
                    }

                    Intrinsics.checkNotNull(parts);
                    int monthlySize = parts.size();
                    // Same steps for the monthly plan, writing monthlyPrice and monthlyPriceText.
                    for (int index = 0; index < monthlySize; index++) {
                        String price = premiumActivity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) parts.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(price, "<set-?>");
                        SignalAppController.monthlyPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String label = premiumActivity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) parts.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        binding.monthlyPriceText.setText(label);
                    }

                    Intrinsics.checkNotNull(linkText);
                    int thirdSize = linkText.size();
                    // This repeats the pattern for index 2, the yearly plan.
                    for (int index = 0; index < thirdSize; index++) {
                        String price = premiumActivity.getResources().getString(R.string.yearly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) linkText.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        Intrinsics.checkNotNullParameter(price, "<set-?>");
                        // thirdPrice and thirdPriceText receive the yearly value.
                        SignalAppController.thirdPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String label = premiumActivity.getResources().getString(R.string.yearly) + " \n"
                                + ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) linkText.get(index)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                        binding.thirdPriceText.setText(label);
                    }
                }

                break;
            }

            case 1:
            {
                // Advance the loading progress every 80 ms while the splash screen is active
                kotlin.jvm.internal.Ref.IntRef percent = (kotlin.jvm.internal.Ref.IntRef) first;
                SplashScreen splash = (SplashScreen) second;

                Intrinsics.checkNotNullParameter(percent, "$percent");
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // Neither value is changed by this loop itself, so it stops only when
                // percent.element reaches 100 or splash.resumed turns false while it runs.
                while (percent.element < 100 && splash.resumed) {
                    try {
                        // The sleep blocks the running thread for 80 ms on every pass; an
                        // interrupt is printed and the loop carries on.
                        Thread.sleep(80L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each pass stores a new DispatchRunnable carrying the same percent and splash
                    // in loadingRunnable and then posts it, so the field always holds the latest
                    // one.
                    DispatchRunnable runnable = splash.loadingRunnable = new DispatchRunnable(7, percent, splash);
                    Handler handler = splash.loadingHandler;
                    if (handler != null) {
                        // Posting hands the runnable to the handler's thread instead of running it
                        // on this one.
                        handler.post(runnable);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingHandler");
                        throw null;
                    }
                }
                break;
            }

            case 2:
            {
                StatusBarNotification deleteWhat = (StatusBarNotification) this.first;
                MultiNotifications self = (MultiNotifications) this.second;

                // Passes the notification and the MultiNotifications instance to its static
                // handler.
                MultiNotifications.handleNotification(deleteWhat, self);
                break;
            }
        }
    }
}
