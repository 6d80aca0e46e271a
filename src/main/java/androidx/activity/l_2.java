package androidx.activity;

import app.ipc.dispatch.t_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.activities.SplashScreen;
import com.applovin.impl.mediation.debugger.b_2;
import com.applovin.impl.sdk.e.p_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.vungle.ads.r0_2;
import com.vungle.ads.z_2;

import e3.e0;
import e3.q_2;

import app.recovery.ui.VoiceNoteAdapter;
import databinding.ActivityRemoveAdsBinding;
import app.listeners.ActionDispatcher;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import l0.o_2;

import q0.m_2;

import s9.l0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many unrelated actions, picked by the tag a_5, on the object b_4. The object must be
 * of the type the chosen case casts it to, or run() throws ClassCastException. Any tag without its
 * own case, 21 included, runs the default branch.
 */
public final class l_2 implements Runnable {
    public final int a_5;
    public final Object b_4;

    public l_2(Object obj, int i) { this.a_5 = i; this.b_4 = obj; }

    @Override
    public final void run() {
        int i = this.a_5;
        boolean result = true;
        switch (i) {
            case 0:
                ((OnBackPressedDispatcher) this.b_4).b();
                return;
            case 1:
                Activity activity = (Activity) this.b_4;
                int compatState = h0.a_2.a;
                // An activity that is already finishing is left alone rather than recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    Class<?> activityThreadClass = h0.f_2.a;
                    activity.recreate();
                } else {
                    // Before API 28 try a reflective relaunch, falling back to recreate().
                    Class<?> activityThreadClass2 = h0.f_2.a;
                    // On 26 and 27 the relaunch goes through the reflected method f, so that
                    // method must exist. On other levels below 28, recreate() runs inside the same
                    // callback window instead.
                    boolean isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = h0.f_2.f;
                    // Stays false unless every reflective step succeeds. Any Throwable below is
                    // swallowed, and the activity is then recreated plainly at the end.
                    result = false;
                    if ((!isApi26Or27 || relaunchMethod != null) && (h0.f_2.e != null || h0.f_2.d != null)) {
                        try {
                            Object token = h0.f_2.c.get(activity);
                            if (token != null) {
                                Object activityThread = h0.f_2.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    h0.f_2.a_2 lifecycleCallbacks = new h0.f_2.a_2(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    Handler handler = h0.f_2.g;
                                    // Posted before the relaunch so that it is queued ahead of the
                                    // new instance's lifecycle events.
                                    handler.post(new h0.c_2(lifecycleCallbacks, token));
                                    try {
                                        if (isApi26Or27) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // In finally, so the cleanup is posted even when invoke()
                                        // throws. The throw is then caught below, and recreate()
                                        // runs as the fallback.
                                        handler.post(new h0.d_2(application, lifecycleCallbacks));
                                    }
                                    result = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                }
                if (result) {
                    return;
                }
                activity.recreate();
                return;
            case 2:
                final androidx.emoji2.text.l_2.b loader = (androidx.emoji2.text.l_2.b) this.b_4;
                // A null callback means there is no one left to report to, so fetching the font is
                // skipped.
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
                    // Any non-zero fetch result is thrown here. That sends it to the error
                    // callback below, not the success path.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int traceState = p0.l_2.a;
                        // Each trace section begun with a() is ended by exactly one b() on every
                        // path. On success, 148 and 154 close the two sections. If creating the
                        // repo fails, 145 and 151 close them. If building the typeface fails
                        // before the second a(), only 151 runs.
                        p0.l_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        Typeface typeface = l0.g_2.a.b(context, new m_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = o_2.e(loader.a, fontInfo.a);
                        // Both the typeface and the mapped font file are needed to build the repo.
                        // Either one missing counts as a failure.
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
                    // The callback is read under the lock, so a callback cleared concurrently is
                    // not invoked. b() then runs after both success and failure.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable error) {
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
                androidx.profileinstaller.c_2.b((Context) this.b_4, new w1.b(2), androidx.profileinstaller.c_2.a, false);
                return;
            case 4:
                t_2.i(this.b_4);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                InputStream inputStream = (InputStream) this.b_4;
                HashMap taskCache = q_2.a;
                q3.h_2.b(inputStream);
                return;
            case 6:
                Drawable drawable = (e0) this.b_4;
                boolean drawableFlag = e0.a0_3;
                // Without an attached callback there is nothing to redraw, so this case does
                // nothing.
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                    return;
                }
                return;
            case 7:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.b_4;
                int flags = RemoveAdsActivity.flags;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                ActivityRemoveAdsBinding binding = removeAdsActivity.binding;
                // A null binding means the lateinit property was never set. Kotlin then throws
                // UninitializedPropertyAccessException instead of a plain NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. The close button and its label are revealed together.
                binding.closeButton.setVisibility(0);
                ActivityRemoveAdsBinding binding2 = removeAdsActivity.binding;
                if (binding2 != null) {
                    binding2.closeLabel.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                SplashScreen splashScreen = (SplashScreen) this.b_4;
                String[] permissions = SplashScreen.PERMISSIONS;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                int sdkVersion = Build.VERSION.SDK_INT;
                // PERMISSIONS is copied before checking. A non-zero checkSelfPermission result
                // means the permission is not granted, and one denial is enough to route to the
                // permission screen. An empty list counts as all granted.
                if (sdkVersion < 30) {
                    String[] requiredPermissions = SplashScreen.PERMISSIONS;
                    String[] permissionsCopy = Arrays.copyOf(requiredPermissions, requiredPermissions.length);
                    for (String permission : permissionsCopy) {
                        if (i0.a_2.checkSelfPermission(splashScreen, permission) != 0) {
                            result = false;
                            break;
                        }
                    }
                    if (result) {
                        splashScreen.openHomeScreen();
                    } else {
                        splashScreen.openPermissionScreen();
                    }
                } else if (sdkVersion >= 30) {
                    // The app must also be an enabled notification listener.
                    if (h0.t_2.b(splashScreen).contains(splashScreen.getPackageName())) {
                        // From API 30 on, home is opened only when the package is listed and every
                        // permission is granted. Every other outcome falls through to the
                        // permission screen.
                        String[] requiredPermissions2 = SplashScreen.PERMISSIONS;
                        String[] permissionsCopy2 = Arrays.copyOf(requiredPermissions2, requiredPermissions2.length);
                        for (String permission2 : permissionsCopy2) {
                            if (i0.a_2.checkSelfPermission(splashScreen, permission2) != 0) {
                                result = false;
                                break;
                            }
                        }
                        if (result) {
                            splashScreen.openHomeScreen();
                            return;
                        }
                    }
                    splashScreen.openPermissionScreen();
                } else {
                    splashScreen.openHomeScreen();
                }
                return;
            case 9:
                VoiceNoteAdapter voiceNoteAdapter = (VoiceNoteAdapter) this.b_4;
                Intrinsics.checkNotNullParameter(voiceNoteAdapter, "this$0");
                try {
                    // A null player or holder makes checkNotNull throw NullPointerException, which
                    // the catch below logs and swallows. The text is then simply not updated.
                    MediaPlayer mediaPlayer = VoiceNoteAdapter.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Position 0 is treated as not playing yet, so only the total length is shown,
                    // without a "/total" suffix.
                    if (currentPosition != 0) {
                        // For example, 42000 ms gives minutes 0 and seconds 42, shown as "0:42/…".
                        // 75000 ms gives minutes 1 and seconds 75, shown as "1:15/…". Seconds are
                        // not zero-padded, so 125000 ms shows "2:5".
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition);
                        if (minutes == 0) {
                            VoiceNoteAdapter.ViewHolder holder = voiceNoteAdapter.playingHolder;
                            Intrinsics.checkNotNull(holder);
                            TextView textView = holder.durationText;
                            MediaPlayer player = VoiceNoteAdapter.mediaPlayer;
                            Intrinsics.checkNotNull(player);
                            textView.setText("0:" + seconds + "/" + voiceNoteAdapter.formatDuration(player.getDuration()));
                        } else if (seconds >= 60) {
                            VoiceNoteAdapter.ViewHolder holder2 = voiceNoteAdapter.playingHolder;
                            Intrinsics.checkNotNull(holder2);
                            TextView textView2 = holder2.durationText;
                            MediaPlayer player2 = VoiceNoteAdapter.mediaPlayer;
                            Intrinsics.checkNotNull(player2);
                            textView2.setText(minutes + ":" + (seconds - (60 * minutes)) + "/" + voiceNoteAdapter.formatDuration(player2.getDuration()));
                        }
                    } else {
                        MediaPlayer player3 = VoiceNoteAdapter.mediaPlayer;
                        Intrinsics.checkNotNull(player3);
                        int duration = player3.getDuration();
                        // For example, a duration of 200000 ms gives minutes 3 and seconds 200,
                        // shown as "3:20".
                        long minutes2 = TimeUnit.MILLISECONDS.toMinutes(duration);
                        long seconds2 = TimeUnit.MILLISECONDS.toSeconds(duration);
                        if (minutes2 == 0) {
                            VoiceNoteAdapter.ViewHolder holder3 = voiceNoteAdapter.playingHolder;
                            Intrinsics.checkNotNull(holder3);
                            holder3.durationText.setText("0:" + seconds2);
                        } else if (seconds2 >= 60) {
                            VoiceNoteAdapter.ViewHolder holder4 = voiceNoteAdapter.playingHolder;
                            Intrinsics.checkNotNull(holder4);
                            holder4.durationText.setText(minutes2 + ":" + (seconds2 - (60 * minutes2)));
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 10:
                ((MediaCodec) this.b_4).start();
                return;
            case 11:
                com.applovin.exoplayer2.ui.f_2.u((com.applovin.exoplayer2.ui.f_2) this.b_4);
                return;
            case 12:
                com.applovin.impl.adview.activity.b.b.n((com.applovin.impl.adview.activity.b.b) this.b_4);
                return;
            case 13:
                com.applovin.impl.adview.activity.b.g_2.j((com.applovin.impl.adview.activity.b.g_2) this.b_4);
                return;
            case 14:
                b_2.d((b_2) this.b_4);
                return;
            case 15:
                com.applovin.impl.mediation.nativeAds.a.c_2.a((com.applovin.impl.mediation.nativeAds.a.c_2) this.b_4);
                return;
            case 16:
                ((SharedPreferences.Editor) this.b_4).commit();
                return;
            case 17:
                p_2.c((p_2) this.b_4);
                return;
            case 18:
                com.applovin.impl.sdk.utils.t_2.i((com.applovin.impl.sdk.utils.t_2.a_2) this.b_4);
                return;
            case 19:
                MaxAdPlacer.a((MaxAdPlacer) this.b_4);
                return;
            case 20:
                f6.k_2 source = (f6.k_2) this.b_4;
                source.getClass();
                // Defers the work by posting an ActionDispatcher with tag 10 to source.d, rather
                // than running it inline.
                source.d.b(new ActionDispatcher(source, 10));
                return;
            case 22:
                ((r7.d_2) this.b_4).t(true);
                return;
            case 23:
                ((com.google.android.material.timepicker.c_2) this.b_4).i();
                return;
            case 24:
                n9.c_2 installations = (n9.c_2) this.b_4;
                Object sharedObject = n9.c_2.m;
                installations.c(false);
                return;
            case 25:
                l0_2.a_2 bindRequest = (l0_2.a_2) this.b_4;
                // Fires on timeout. Setting the result to null releases anyone waiting on the
                // task. trySetResult does nothing if the task has already completed.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
                bindRequest.b.trySetResult(null);
                return;
            case 26:
                com.vungle.ads.q_2.a.e((com.vungle.ads.q_2) this.b_4);
                return;
            case 27:
                z_2.a.d((z_2) this.b_4);
                return;
            case 28:
                r0_2.b.f((r0_2) this.b_4);
                return;
            default:
                com.vungle.ads.internal.presenter.e_2.a((com.vungle.ads.internal.presenter.e_2) this.b_4);
                return;
        }
    }
}
