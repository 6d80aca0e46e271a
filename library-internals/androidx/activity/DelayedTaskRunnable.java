// androidx.activity OnBackPressedDispatcher (case 0), androidx.core ActivityRecreator (1), emoji2 FontRequestEmojiCompatConfig loader (2), profileinstaller (3), Room (4), Lottie (5, 6); AppLovin bundled ExoPlayer/SDK (10-19), datatransport (20), Material text field/time picker (22, 23), Firebase Installations/Messaging (24, 25), Vungle (26-28, default). Cut from the app's merged Runnable: nothing of the app constructs these kinds.

package androidx.activity;

import app.ipc.dispatch.t_2;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Handler;
import android.util.Log;
import com.applovin.impl.mediation.debugger.b_2;
import com.applovin.impl.sdk.e.p_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.vungle.ads.r0_2;
import com.vungle.ads.z_2;
import e3.e0;
import e3.q_2;
import app.listeners.ActionDispatcher;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import l0.o_2;
import q0.m_2;
import s9.l0_2;

// ---- lines 64-221 of src/main/java/androidx/activity/DelayedTaskRunnable.java ----
            case 0:
                ((OnBackPressedDispatcher) this.target).b();
                return;
            /**
             * Recreates the given activity unless it is already finishing, either directly through
             * recreate() or through the reflective relaunch below, with a plain recreate() as the
             * last resort.
             */
            case 1:
                Activity activity = (Activity) this.target;
                int compatState = h0.a_2.a;
                /**
                 * A finishing activity is returned from at once, with no recreate call of any
                 * kind.
                 */
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                /**
                 * From API 28 the platform recreate() is used directly and counted as success, so
                 * the fallback at the end is skipped.
                 */
                if (sdkInt >= 28) {
                    Class<?> activityThreadClass = h0.f_2.a;
                    activity.recreate();
                    result = true;
                } else {
                    // Before API 28 try a reflective relaunch, falling back to recreate().
                    Class<?> activityThreadClass2 = h0.f_2.a;
                    // On API 26 or 27 the relaunch method h0.f_2.f must be non-null, while on any
                    // other pre-28 level the first test passes at once. In both cases at least one
                    // of h0.f_2.e or h0.f_2.d must also be non-null, otherwise result stays false
                    // and the plain recreate() at the end runs.
                    boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = h0.f_2.f;
                    result = false;
                    if ((!isApi26Or27 || relaunchMethod != null) && (h0.f_2.e != null || h0.f_2.d != null)) {
                        try {
                            // Both reflective reads must give non-null values. A null token or a
                            // null h0.f_2.b value leaves result false, which also ends in the
                            // plain recreate() at the end.
                            Object token = h0.f_2.c.get(activity);
                            if (token != null) {
                                Object activityThread = h0.f_2.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks object is registered on the application before
                                    // the relaunch. It is later handed to h0.d_2 with the
                                    // application, posted from the finally block, so that post
                                    // happens even when the relaunch throws.
                                    h0.f_2.a_2 lifecycleCallbacks = new h0.f_2.a_2(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    // h0.c_2 gets the callbacks and the token and is queued on the
                                    // handler h0.f_2.g rather than run inline.
                                    Handler handler = h0.f_2.g;
                                    handler.post(new h0.c_2(lifecycleCallbacks, token));
                                    try {
                                        if (isApi26Or27) {
                                            // On API 26 and 27 the relaunch is invoked
                                            // reflectively on the object read through h0.f_2.b,
                                            // with the token and fixed null, zero and false
                                            // arguments. Other pre-28 levels still call recreate()
                                            // here.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new h0.d_2(application, lifecycleCallbacks));
                                    }
                                    // This is reached only when the call above returned normally.
                                    // Any Throwable from reflection or the relaunch is swallowed
                                    // by the catch below, leaving result false.
                                    result = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                /**
                 * Every pre-28 path that was skipped or failed ends here in a plain recreate(), so
                 * a relaunch that threw is followed by this call as well.
                 */
                if (result) {
                    return;
                }
                activity.recreate();
                return;
            case 2:
                /**
                 * If the loader's h is null at entry, this task returns before fetching anything.
                 */
                final androidx.emoji2.text.l_2.b loader = (androidx.emoji2.text.l_2.b) this.target;
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code becomes a RuntimeException that the outer catch
                    // hands to the callback's a(...). For example, code 1 gives the message
                    // "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceState = p0.l_2.a;
                        // The a(...) and b() calls on p0.l_2.a_2 are paired on every path. On
                        // success b() runs after creation and again after this block. On failure
                        // each catch runs b() before rethrowing, so every a(...) reached gets
                        // exactly one b().
                        p0.l_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        Typeface typeface = l0.g_2.a.b(context, new m_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = o_2.e(loader.a, fontInfo.a);
                        // Both the typeface and the mapped buffer are needed to build the
                        // repository, so either one being null is reported to the callback as
                        // "Unable to open file.".
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            p0.l_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable createError) {
                            int traceState2 = p0.l_2.a;
                            p0.l_2.a_2.b();
                            throw createError;
                        }
                        p0.l_2.a_2.b();
                    } catch (Throwable buildError) {
                        int traceState3 = p0.l_2.a;
                        p0.l_2.a_2.b();
                        throw buildError;
                    }
                    p0.l_2.a_2.b();
                    // h is read again under the lock because fetching ran outside it. If h is null
                    // by now, the built repository is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after delivery on both the success path and the failure
                    // path.
                    loader.b();
                } catch (Throwable error) {
                    // Any Throwable from fetching, building or delivering, including the
                    // result-code exception above, is passed to the callback's a(...) instead of
                    // propagating out of run().
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 loaderCallback2 = loader.h;
                        if (loaderCallback2 != null) {
                            loaderCallback2.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                /**
                 * Passes the context to the profile installer's c_2.b, together with a new
                 * w1.b(2), the shared c_2.a value and false.
                 */
                androidx.profileinstaller.c_2.b((Context) this.target, new w1.b(2), androidx.profileinstaller.c_2.a, false);
                return;
            case 4:
                t_2.i(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                InputStream inputStream = (InputStream) this.target;
                HashMap taskCache = q_2.a;
                q3.h_2.b(inputStream);
                return;
            case 6:
                Drawable drawable = (e0) this.target;
                boolean drawableFlag = e0.a0_3;
                /**
                 * With no callback set nothing is invalidated; otherwise the callback is asked to
                 * invalidate this same drawable.
                 */
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;

// ---- lines 343-409 of src/main/java/androidx/activity/DelayedTaskRunnable.java ----
            case 10:
                ((MediaCodec) this.target).start();
                return;
            case 11:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.target);
                return;
            case 12:
                com.applovin.impl.adview.activity.b.b.n((com.applovin.impl.adview.activity.b.b) this.target);
                return;
            case 13:
                com.applovin.impl.adview.activity.b.g_2.j((com.applovin.impl.adview.activity.b.g_2) this.target);
                return;
            case 14:
                b_2.d((b_2) this.target);
                return;
            case 15:
                com.applovin.impl.mediation.nativeAds.a.c_2.a((com.applovin.impl.mediation.nativeAds.a.c_2) this.target);
                return;
            /**
             * commit() writes the preferences synchronously on whichever thread runs this task,
             * and its boolean result is discarded.
             */
            case 16:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 17:
                p_2.c((p_2) this.target);
                return;
            case 18:
                com.applovin.impl.sdk.utils.t_2.i((com.applovin.impl.sdk.utils.t_2.a_2) this.target);
                return;
            case 19:
                MaxAdPlacer.a((MaxAdPlacer) this.target);
                return;
            case 20:
                /**
                 * Does no work here; instead it wraps the source in a new ActionDispatcher of kind
                 * 10 and hands that to source.d.b.
                 */
                f6.k_2 source = (f6.k_2) this.target;
                source.getClass();
                source.d.b(new ActionDispatcher(source, 10));
                return;
            case 22:
                ((r7.d_2) this.target).t(true);
                return;
            case 23:
                ((com.google.android.material.timepicker.c_2) this.target).i();
                return;
            case 24:
                n9.c_2 installations = (n9.c_2) this.target;
                Object sharedObject = n9.c_2.m;
                installations.c(false);
                return;
            case 25:
                /**
                 * After logging the intent's action, the request's b is completed with a null
                 * result through trySetResult.
                 */
                l0_2.a_2 bindRequest = (l0_2.a_2) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.b.trySetResult(null);
                return;
            case 26:
                com.vungle.ads.q_2.a.e((com.vungle.ads.q_2) this.target);
                return;
            case 27:
                z_2.a.d((z_2) this.target);
                return;
            case 28:
                r0_2.b.f((r0_2) this.target);
                return;
            /**
             * Any kind value without its own case runs the Vungle presenter's e_2.a call.
             */
            default:
                com.vungle.ads.internal.presenter.e_2.a((com.vungle.ads.internal.presenter.e_2) this.target);
                return;
