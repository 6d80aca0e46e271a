// Material SideSheetBehavior (a), androidx.core InputConnectionCompat (d), datatransport (execute), Firebase Crashlytics (g, then(Task)), AppLovin ExoPlayer/privacy/SDK (getUpdatedValue, invoke, onFlowCompleted, timeUsToTargetTime), Firebase Messaging / Remote Config (onSuccess, then(Object)): methods and interfaces cut from the merged callback; the app keeps b (SAF grant), c (product details) and f (refresh).

package com.applovin.exoplayer2.a;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputContentInfo;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.lang.ref.Reference;
import java.util.WeakHashMap;
import s9.f0_2;
import t0.a0_2;
import t0.h0_2;
import u0.k_2;
import u8.e0;
import u8.n0_2;
import w0.i;

// ---- lines 54-56 of src/main/java/com/applovin/exoplayer2/a/u.java ----
	implements p_2.a_2,
	k_2,
	w0.f_2,

// ---- lines 60-67 of src/main/java/com/applovin/exoplayer2/a/u.java ----
	com.applovin.exoplayer2.e.a_2.d_2,
	com.applovin.impl.privacy.a.c_2.b,
	com.applovin.impl.sdk.d.e_2.a_2,
	h6.b.a_2,
	s8.a_2,
	Continuation,
	OnSuccessListener,
	SuccessContinuation {

// ---- lines 81-118 of src/main/java/com/applovin/exoplayer2/a/u.java ----
    @Override
    public final boolean a(View view) {
        // Here field a holds the requested sheet state, not a behaviour selector. States 1 and 2
        // are rejected. Any other state is applied and the method returns true.
        SideSheetBehavior sheet = (SideSheetBehavior) this.b;
        sheet.getClass();
        int state = this.a;
        if (state != 1 && state != 2) {
            Reference reference = sheet.o;
            if (reference != null && reference.get() != null) {
                View child = (View) sheet.o.get();
                com.applovin.impl.adview.c0_2 runnable = new com.applovin.impl.adview.c0_2(state, 1, sheet);
                ViewParent parent = child.getParent();
                // Defer the state change while a layout pass is pending on an attached child
                boolean isAttachedToWindow;
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap<View, h0_2> map = a0_2.a;
                    isAttachedToWindow = a0_2.g_2.b(child);
                } else {
                    isAttachedToWindow = false;
                }
                if (isAttachedToWindow) {
                    child.post(runnable);
                } else {
                    runnable.run();
                }
            } else {
                // If there is no child view, or its weak reference has been cleared, the state is
                // applied at once without posting.
                sheet.s(state);
            }
            return true;
        }
        // The message reads "STATE_DRAGGING should not be set externally." for state 1 and says
        // SETTLING instead for state 2.
        throw new IllegalArgumentException(a0.a_2.f(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }


// ---- lines 197-236 of src/main/java/com/applovin/exoplayer2/a/u.java ----
    public final boolean d(i contentInfo, int flags, Bundle bundle) {
        i.c_2 impl;
        View view = (View) this.b;
        // Bit 1 of flags asks for a read grant, and it is honoured only from API 25. If the grant
        // request fails, the insert is abandoned and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.a.d();
            // The caller's bundle is copied, not modified, before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(contentInfo.a.getDescription(), new ClipData.Item((impl = contentInfo.a).a()));
        t0.c_2.b builder;
        // From API 31 the first builder type is used. Both builders get the same clip and source
        // value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new t0.c_2.a_2(clipData, 2);
        } else {
            builder = new t0.c_2.c_3(clipData, 2);
        }
        builder.a(impl.c());
        builder.setExtras(bundle);
        return a0_2.n(view, builder.build()) == null;
    }

    @Override
    public final Object execute() {
        return ((g6.c_2) this.b).f();
    }


// ---- lines 250-357 of src/main/java/com/applovin/exoplayer2/a/u.java ----

    @Override
    public final void g(Bundle bundle) {
        ((q8.a_2) this.b).a.g(bundle);
    }

    @Override
    public final Object getUpdatedValue(Object obj) {
        return com.applovin.impl.sdk.d.g_2.b((Long) this.b, (Long) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // Field a is passed on as an argument here, not used for dispatch.
        a_2.Y((com.applovin.exoplayer2.a.b.a_2) this.b, this.a, (com.applovin.exoplayer2.a.b) obj);
    }

    @Override
    public final void onFlowCompleted(com.applovin.impl.privacy.a.c_2.a_2 flowResult) {
        com.applovin.impl.privacy.a.c_2.d((com.applovin.impl.privacy.a.c_2) this.b, flowResult);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b;
        f0_2 subscriber = (f0_2) obj;
        com.google.firebase.messaging.a_2 staticInstance = FirebaseMessaging.m;
        boolean enabled;
        // The flag is read while holding the lock on f. A stored value wins, and the fallback
        // through field a is used only when none is stored.
        synchronized (firebaseMessaging.f) {
            firebaseMessaging.f.a();
            Boolean storedValue = firebaseMessaging.f.c;
            if (storedValue != null) {
                enabled = storedValue.booleanValue();
            } else {
                enabled = firebaseMessaging.a.h();
            }
        }
        // subscriber.h() runs only when the resolved flag is true. Otherwise the success result is
        // ignored.
        if (enabled) {
            subscriber.h();
        }
    }

    @Override
    public final Object then(Task task) {
        ((n0_2) this.b).getClass();
        if (task.isSuccessful()) {
            e0 report = (e0) task.getResult();
            androidx.work.d_2 logger = androidx.work.d_2.q0;
            StringBuilder sb = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            sb.append(report.c());
            logger.o(sb.toString());
            File reportFile = report.b();
            // If the report file cannot be deleted, this is only logged. The result is still TRUE
            // because the report was already enqueued.
            if (reportFile.delete()) {
                logger.o("Deleted report file: " + reportFile.getPath());
            } else {
                logger.K("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            return Boolean.TRUE;
        }
        // On failure the task's exception is logged and FALSE is returned; the exception is never
        // rethrown.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.b).an(timeUs);
    }

    @Override
    public final Task then(Object obj) {
        Task<w9.c_2> firstTask;
        // Kind 14 captures a String. Any other kind captures a v9.d_2 and ignores the Void input.
        switch (this.a) {
            case 14:
                String value = (String) this.b;
                f0_2 subscriber = (f0_2) obj;
                com.google.firebase.messaging.a_2 staticInstance = FirebaseMessaging.m;
                subscriber.getClass();
                s9.c0_2 operation = new s9.c0_2("S", value);
                // The operation is recorded while holding the lock on pending before it is queued.
                // h() is called only after the returned task exists.
                s9.d0_2 pending = subscriber.h;
                synchronized (pending) {
                    pending.b.a(operation.c);
                }
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                subscriber.a(operation, taskCompletionSource);
                Task task = taskCompletionSource.getTask();
                subscriber.h();
                return task;
            default:
                v9.d_2 remoteConfig = (v9.d_2) this.b;
                Void ignored = (Void) obj;
                firstTask = remoteConfig.d.b();
                Task<w9.c_2> secondTask = remoteConfig.e.b();
                // whenAllComplete waits for both tasks even if one fails, so the continuation
                // running on executor c always gets both tasks.
                return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new u3.f_2(remoteConfig, firstTask, secondTask, 8));
        }
    }
