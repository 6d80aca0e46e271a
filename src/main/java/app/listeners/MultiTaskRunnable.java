package app.listeners;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.binding.PremiumBinding;
import app.config.AdConfig;
import app.dispatch.DispatchRunnable;
import app.util.PathUtils;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.app.recoverdeletedmesasges.utils.MultiNotifications;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.vungle.ads.r0_2$b;
import com.vungle.ads.r0_2$c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import p8.g_2$a;
import s3.ProductDetails;
import yb.Intrinsics;

/**
 * Runs one of many deferred calls, chosen by number, with first and second as its two arguments.
 * Each case casts them to fixed types, so a mismatched pair fails with ClassCastException only
 * when run() executes. The cases cover every number from 0 to 27.
 */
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
            case 22: {
                JobInfoSchedulerService self = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int serviceField = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler the job is complete and should not be
                // rescheduled.
                self.jobFinished(params, false);
                break;
            }
            case 8: {
                com.applovin.impl.adview.b self = (com.applovin.impl.adview.b) first;
                MotionEvent event = (MotionEvent) second;
                com.applovin.impl.adview.b.l(self, event);
                break;
            }
            case 14: {
                com.applovin.impl.sdk.n_2 self = (com.applovin.impl.sdk.n_2) first;
                String query = (String) second;
                com.applovin.impl.sdk.n_2.f(self, query);
                break;
            }
            case 15: {
                com.applovin.impl.sdk.nativeAd.e_2 self = (com.applovin.impl.sdk.nativeAd.e_2) first;
                AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl) second;
                com.applovin.impl.sdk.nativeAd.e_2.c(self, ad);
                break;
            }
            case 16: {
                ImageView imageView = (ImageView) first;
                Uri uri = (Uri) second;
                ImageViewUtils.f(uri, imageView);
                break;
            }
            case 25: {
                z9.f_2 self = (z9.f_2) first;
                z9.e_2 callback = (z9.e_2) second;
                self.a(callback);
                break;
            }
            case 23: {
                o8.u self = (o8.u) first;
                m9.b placement = (m9.b) second;
                // After the first call, b holds the placement, so a second call throws unless that
                // placement equals d.
                if (self.b != o8.u.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    m9.a_2.a_3 listener;

                    // The listener and placement are swapped under the object's lock. The listener
                    // is called after the block, so it never runs while the lock is held.
                    synchronized (self) {
                        listener = self.a;
                        self.a = null;
                        self.b = placement;
                    }

                    listener.a(placement);
                }
                break;
            }
            case 24: {
                Callable self = (Callable) first;
                p8.g_2.b callback = (p8.g_2.b) second;
                // Any Exception from call() is routed to j instead of i, so none escapes run().
                // Errors still propagate.
                try {
                    Object result = self.call();
                    ((g_2$a) callback).this$0.i(result);
                } catch (Exception error) {
                    ((g_2$a) callback).this$0.j(error);
                }
                break;
            }
            case 6: {
                com.applovin.exoplayer2.m.n_2.a_2 self = (com.applovin.exoplayer2.m.n_2.a_2) first;
                com.applovin.exoplayer2.c.e_2 parameters = (com.applovin.exoplayer2.c.e_2) second;
                com.applovin.exoplayer2.m.n_2.a_2.c(self, parameters);
                break;
            }
            case 5: {
                com.applovin.exoplayer2.m.n_2.a_2 self = (com.applovin.exoplayer2.m.n_2.a_2) first;
                com.applovin.exoplayer2.m.o_2 size = (com.applovin.exoplayer2.m.o_2) second;
                com.applovin.exoplayer2.m.n_2.a_2.j(self, size);
                break;
            }
            case 4: {
                com.applovin.exoplayer2.d.g_2.a_2 self = (com.applovin.exoplayer2.d.g_2.a_2) first;
                com.applovin.exoplayer2.d.g_2 audioSink = (com.applovin.exoplayer2.d.g_2) second;
                com.applovin.exoplayer2.d.g_2.a_2.f(self, audioSink);
                break;
            }
            case 3: {
                com.applovin.exoplayer2.b.g_2.a_2 self = (com.applovin.exoplayer2.b.g_2.a_2) first;
                Exception error = (Exception) second;
                com.applovin.exoplayer2.b.g_2.a_2.a(self, error);
                break;
            }
            case 7: {
                com.applovin.impl.adview.p_2 self = (com.applovin.impl.adview.p_2) first;
                Runnable notification = (Runnable) second;
                com.applovin.impl.adview.activity.b.a_2.d(self, notification);
                break;
            }
            case 13: {
                com.applovin.impl.sdk.m_2 self = (com.applovin.impl.sdk.m_2) first;
                Activity activity = (Activity) second;
                com.applovin.impl.sdk.m_2.a(self, activity);
                break;
            }
            case 17: {
                com.applovin.impl.sdk.utils.f_2 self = (com.applovin.impl.sdk.utils.f_2) first;
                Runnable send = (Runnable) second;
                com.applovin.impl.sdk.utils.f_2.a(self, send);
                break;
            }
            case 18: {
                AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                com.applovin.impl.sdk.utils.l_2.J(listener, ad);
                break;
            }
            case 19: {
                AppLovinAdClickListener listener = (AppLovinAdClickListener) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                com.applovin.impl.sdk.utils.l_2.T(listener, ad);
                break;
            }

            case 21: {
                NimbusMediationAdapter.NimbusAdapterAdViewListener self = (NimbusMediationAdapter.NimbusAdapterAdViewListener) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a(self, ad);
                break;
            }
            case 20: {
                Context context = (Context) this.first;
                String DeleteWhat = (String) this.second;
                com.applovin.impl.sdk.utils.t_2.j(context, DeleteWhat);
                break;
            }
            case 10: {
                com.applovin.impl.mediation.d.f_2 self = (com.applovin.impl.mediation.d.f_2) this.first;
                MaxError error = (MaxError) this.second;
                com.applovin.impl.mediation.d.f_2.c(self, error);
                break;
            }

            case 9: {
                com.applovin.impl.mediation.d.a_2 self = (com.applovin.impl.mediation.d.a_2) this.first;
                com.applovin.impl.mediation.b.f_2 t = (com.applovin.impl.mediation.b.f_2) this.second;
                com.applovin.impl.mediation.d.a_2.c(self, t);
                break;
            }
            case 11: {
                com.applovin.impl.mediation.debugger.ui.b.a_2 self = (com.applovin.impl.mediation.debugger.ui.b.a_2) this.first;
                Context context = (Context) this.second;
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(self, context);
                break;
            }

            case 0:
            {
                // Show the price of each subscription plan from the loaded products
                PremiumActivity premiumActivity = (PremiumActivity) first;
                List productDetails = (List) second;
                int selectedPlan = PremiumActivity.SELECTED_PLAN;

                Intrinsics.e(premiumActivity, "this$0");

                // New products are appended, so earlier entries stay in the list. A repeated load
                // keeps indexes 0 to 2 pointing at the first batch.
                ArrayList arrayList = premiumActivity.productDetailsList;
                Intrinsics.b(arrayList);
                Intrinsics.b(productDetails);
                arrayList.addAll((Collection) productDetails);

                ArrayList arrayList2 = premiumActivity.productDetailsList;
                // The reads below need at least three entries: index 1 feeds the weekly text,
                // index 0 the monthly text and index 2 the third text.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    ArrayList arrayList3 = premiumActivity.productDetailsList;
                    Intrinsics.b(arrayList3);
                    List pricingPhases1 = ((ProductDetails) arrayList3.get(1)).h;
                    ArrayList arrayList4 = premiumActivity.productDetailsList;
                    Intrinsics.b(arrayList4);
                    List parts = ((ProductDetails) arrayList4.get(0)).h;
                    ArrayList arrayList5 = premiumActivity.productDetailsList;
                    Intrinsics.b(arrayList5);
                    List linkText = ((ProductDetails) arrayList5.get(2)).h;

                    Intrinsics.b(pricingPhases1);
                    int weeklySize = pricingPhases1.size();
                    // The same index picks both the outer entry and the element inside it, and
                    // each pass overwrites the label, so the last pass wins. With two entries, the
                    // shown price comes from entry 1's element 1, which must exist.
                    for (int index = 0; index < weeklySize; index++) {
                        AdConfig adConfig = SignalAppController.adConfig;
                        String price = premiumActivity.getResources().getString(R.string.weekly) + " \n"
                                + ((ProductDetails.b) ((ProductDetails.d_2) pricingPhases1.get(index)).b.a.get(index)).a;
                        Intrinsics.e(price, "<set-?>");
                        // The price is kept in a static field, so it outlives this activity.
                        SignalAppController.weeklyPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        // A missing binding ends in a thrown exception instead of leaving the
                        // price unset.
                        if (binding == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        String label = PathUtils.concat(premiumActivity.getResources().getString(R.string.weekly), " \n",
                                ((ProductDetails.b) ((ProductDetails.d_2) pricingPhases1.get(index)).b.a.get(index)).a);
                        binding.weeklyPriceText.setText(label);
                    }

                    Intrinsics.b(parts);
                    int monthlySize = parts.size();
                    for (int index = 0; index < monthlySize; index++) {
                        AdConfig adConfig = SignalAppController.adConfig;
                        String price = premiumActivity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.b) ((ProductDetails.d_2) parts.get(index)).b.a.get(index)).a;
                        Intrinsics.e(price, "<set-?>");
                        SignalAppController.monthlyPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        if (binding == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        String label = PathUtils.concat(premiumActivity.getResources().getString(R.string.monthly), " \n",
                                ((ProductDetails.b) ((ProductDetails.d_2) parts.get(index)).b.a.get(index)).a);
                        binding.monthlyPriceText.setText(label);
                    }

                    Intrinsics.b(linkText);
                    int thirdSize = linkText.size();
                    // This repeats the pattern for index 2 and labels it with the monthly string.
                    for (int index = 0; index < thirdSize; index++) {
                        AdConfig adConfig = SignalAppController.adConfig;
                        String price = premiumActivity.getResources().getString(R.string.monthly) + " \n"
                                + ((ProductDetails.b) ((ProductDetails.d_2) linkText.get(index)).b.a.get(index)).a;
                        Intrinsics.e(price, "<set-?>");
                        SignalAppController.thirdPrice = price;
                        PremiumBinding binding = premiumActivity.binding;
                        if (binding == null) {
                            Intrinsics.j("binding");
                            throw null;
                        }
                        String label = PathUtils.concat(premiumActivity.getResources().getString(R.string.monthly), " \n",
                                ((ProductDetails.b) ((ProductDetails.d_2) linkText.get(index)).b.a.get(index)).a);
                        binding.thirdPriceText.setText(label);
                    }
                }

                break;
            }

            case 26:
            {
                com.vungle.ads.r0_2 self = (com.vungle.ads.r0_2) this.first;
                com.vungle.ads.r1_2 factory = (com.vungle.ads.r1_2) this.second;
                r0_2$b.b(self, factory);
                break;
            }

            case 12:
            {
                aa_2 self = (aa_2) this.first;
                List s = (List) this.second;
                aa_2.b(self, s);
                break;
            }

            case 1:
            {
                // Advance the loading progress every 80 ms while the splash screen is active
                yb.r_2 percent = (yb.r_2) first;
                SplashScreen splash = (SplashScreen) second;
                String[] permissions = SplashScreen.PERMISSIONS;

                Intrinsics.e(percent, "$percent");
                Intrinsics.e(splash, "this$0");
                // This sleeps on the calling thread, so it must not run on the main thread. The
                // loop exits only when percent.a reaches 100 or resumed turns false, and the loop
                // never changes percent.a itself.
                while (percent.a < 100 && splash.resumed) {
                    try {
                        Thread.sleep(80L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A new runnable is built for each 80 ms step and replaces the previous one in
                    // loadingRunnable.
                    DispatchRunnable runnable = splash.loadingRunnable = new DispatchRunnable(7, percent, splash);
                    Handler handler = splash.loadingHandler;
                    if (handler != null) {
                        handler.post(runnable);
                    } else {
                        // A missing handler ends the loop with an exception.
                        Intrinsics.j("loadingHandler");
                        throw null;
                    }
                }
                break;
            }

            case 2:
            {
                StatusBarNotification deleteWhat = (StatusBarNotification) this.first;
                MultiNotifications self = (MultiNotifications) this.second;

                MultiNotifications.handleNotification(deleteWhat, self);
                break;
            }

            case 27:
            {
                ImageView imageView = (ImageView) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                r0_2$c.a(imageView, bitmap);
                break;
            }

            // Reached only by a number below 0 or above 27.
            default:
            {
                com.vungle.ads.internal.g_2 self = (com.vungle.ads.internal.g_2) this.first;
                com.vungle.ads.internal.g_2.b((com.vungle.ads.h0_2) this.second, self);
                break;
            }

        }
    }
}
