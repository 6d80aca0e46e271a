// Google datatransport JobInfoSchedulerService (case 22), AppLovin SDK/ExoPlayer/mediation/Nimbus adapter (3-21, 12), firebase-components OptionalProvider / firebase-concurrent / Remote Config rollouts (23-25), Vungle (26, 27, default). Cut from the app's merged Runnable: nothing of the app constructs these numbers.

package app.listeners;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;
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
import java.util.concurrent.Callable;
import p8.g_2$a;

// ---- lines 62-222 of src/main/java/app/listeners/MultiTaskRunnable.java ----
            case 22: {
                // Like the other cases here, this one casts first and second to the types it
                // expects, so a wrong type throws ClassCastException before any call is made.
                JobInfoSchedulerService self = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                int serviceField = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler the job is complete and should not be
                // rescheduled.
                self.jobFinished(params, false);
                break;
            }
            case 8: {
                // Cases 8, 14 and 15 pass the target and its argument to a static method on the
                // target's own class, with the target first.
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
                // In the call below the Uri comes first and the ImageView second, the opposite of
                // the order in which first and second hold them.
                ImageView imageView = (ImageView) first;
                Uri uri = (Uri) second;
                ImageViewUtils.f(uri, imageView);
                break;
            }
            case 25: {
                // Unlike the static forwarders around it, this case calls a on the instance in
                // first and gives it the callback from second.
                z9.f_2 self = (z9.f_2) first;
                z9.e_2 callback = (z9.e_2) second;
                self.a(callback);
                break;
            }
            case 23: {
                // first holds the provider whose fields a (listener) and b (placement) are swapped
                // below, and b must still equal o8.u.d for the call to go ahead.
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
                        // After a is set to null, the listener is reachable only through the local
                        // variable, which is used once after the lock is released.
                        self.a = null;
                        self.b = placement;
                    }

                    // The placement passed to the listener is the same object just stored in b.
                    listener.a(placement);
                }
                break;
            }
            case 24: {
                // second must be a g_2$a at run time, because both the result and the error are
                // delivered through its this$0.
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
                // Cases 6 and 5 share the same self type and differ only in the static method
                // called (c or j) and the type second is cast to.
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
                // The audio sink in second is passed after self to the static f of the same nested
                // class.
                com.applovin.exoplayer2.d.g_2.a_2 self = (com.applovin.exoplayer2.d.g_2.a_2) first;
                com.applovin.exoplayer2.d.g_2 audioSink = (com.applovin.exoplayer2.d.g_2) second;
                com.applovin.exoplayer2.d.g_2.a_2.f(self, audioSink);
                break;
            }
            case 3: {
                com.applovin.exoplayer2.b.g_2.a_2 self = (com.applovin.exoplayer2.b.g_2.a_2) first;
                // second must already hold an Exception object, and it is handed on here, not
                // thrown.
                Exception error = (Exception) second;
                com.applovin.exoplayer2.b.g_2.a_2.a(self, error);
                break;
            }
            case 7: {
                com.applovin.impl.adview.p_2 self = (com.applovin.impl.adview.p_2) first;
                Runnable notification = (Runnable) second;
                // The static method called belongs to com.applovin.impl.adview.activity.b.a_2, not
                // to the p_2 type that self is cast to.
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
                // Cases 18 and 19 both call static methods on com.applovin.impl.sdk.utils.l_2 (J
                // for a playback listener, T for a click listener), with the listener first and
                // the ad second.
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
                // The listener's own static method a receives the listener itself as its first
                // argument, followed by the ad.
                NimbusMediationAdapter.NimbusAdapterAdViewListener self = (NimbusMediationAdapter.NimbusAdapterAdViewListener) this.first;
                AppLovinAd ad = (AppLovinAd) this.second;
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a(self, ad);
                break;
            }
            case 20: {
                Context context = (Context) this.first;
                String DeleteWhat = (String) this.second;
                // The context comes first and the string second, in the same order as first and
                // second.
                com.applovin.impl.sdk.utils.t_2.j(context, DeleteWhat);
                break;
            }
            case 10: {
                // Case 10 hands a MaxError to c on f_2, and case 9 below hands a b.f_2 to c on
                // d.a_2, each with the target first.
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
                // The context in second is passed after self to the static b of the debugger class
                // held in first.
                com.applovin.impl.mediation.debugger.ui.b.a_2 self = (com.applovin.impl.mediation.debugger.ui.b.a_2) this.first;
                Context context = (Context) this.second;
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(self, context);
                break;
            }


// ---- lines 318-333 of src/main/java/app/listeners/MultiTaskRunnable.java ----
            case 26:
            {
                // The static b called here lives on the nested class r0_2$b, not on r0_2 itself.
                com.vungle.ads.r0_2 self = (com.vungle.ads.r0_2) this.first;
                com.vungle.ads.r1_2 factory = (com.vungle.ads.r1_2) this.second;
                r0_2$b.b(self, factory);
                break;
            }

            case 12:
            {
                // The list in second is passed after self to the static b on aa_2.
                aa_2 self = (aa_2) this.first;
                List s = (List) this.second;
                aa_2.b(self, s);
                break;
            }


// ---- lines 375-391 of src/main/java/app/listeners/MultiTaskRunnable.java ----

            case 27:
            {
                // The ImageView and Bitmap are passed to r0_2$c.a in the order first and second
                // hold them.
                ImageView imageView = (ImageView) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                r0_2$c.a(imageView, bitmap);
                break;
            }

            // Reached only by a number below 0 or above 27.
            default:
            {
                com.vungle.ads.internal.g_2 self = (com.vungle.ads.internal.g_2) this.first;
                // The argument order is swapped here: second, cast to h0_2, goes first, and the
                // g_2 self goes last.
                com.vungle.ads.internal.g_2.b((com.vungle.ads.h0_2) this.second, self);
                break;
            }
