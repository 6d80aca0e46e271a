// androidx.activity, appcompat Toolbar/TooltipCompatHandler, emoji2, Room (InvalidationTracker, RoomTrackingLiveData), WorkManager (cases 0-8); AppLovin (11-22); Material SideSheetBehavior (23); Firebase Messaging (24); dotsindicator BaseDotsIndicator (25); Vungle (26, 27, default). Cut from the app's merged Runnable: nothing of the app constructs these kinds.

package androidx.activity;

import core.ClickDispatcher;
import customview.DragHelper;
import dispatch.CancelListener;
import dispatch.ChangeTracker;
import dispatch.DeleteConfirmListener;
import app.ipc.dispatch.StringUtils;
import futures.FutureBase;
import indicator.PageChangeHelper;
import indicator.PageIndicator;
import tasks.PendingTask;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u1_2;
import androidx.work.CoroutineWorker;
import com.applovin.impl.sdk.ae;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.q_2;
import com.vungle.ads.q_2$a;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// ---- lines 49-71 of src/main/java/androidx/activity/DispatchRunnable.java ----

    private final void shutDownTracker() {
        // The tracker is deactivated and its connection released while holding tracker.lock, so
        // other code synchronized on that lock never sees a half-reset tracker. A Throwable from
        // close() is handed to sneakyThrow, which lets it leave this method without being wrapped
        // or declared.
        try {
            ChangeTracker tracker = (ChangeTracker) this.target;
            synchronized (tracker.lock) {
                tracker.active = false;
                // active is cleared before reset() and close(), so a failure in either of them
                // still leaves the tracker marked inactive.
                tracker.tableTracker.reset();
                Closeable closeable = tracker.connection;
                // A null connection is skipped; the tracker is still marked inactive and reset.
                if (closeable != null) {
                    closeable.close();
                    ClickDispatcher action = ClickDispatcher.action;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, so the throw keyword here only satisfies the compiler's
            // flow check.
            throw sneakyThrow(th);
        }
    }

// ---- lines 76-158 of src/main/java/androidx/activity/DispatchRunnable.java ----
            case 0:
                i.b((i) this.target);
                return;
            case 1:
                ((Toolbar) this.target).m();
                return;
            case 2:
                ((u1_2) this.target).c(false);
                return;
            case 3:
                ((androidx.emoji2.text.l_2.b) this.target).c();
                return;
            case 4:
                StringUtils.verify(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                shutDownTracker();
                return;
            case 6: {
                CancelListener liveData = (CancelListener) this.target;
                int state = CancelListener.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // The compare-and-set lets only the first run register the observer with the
                // database's invalidation tracker; every later run, concurrent or not, skips
                // registration.
                if (liveData.observerRegistered.compareAndSet(false, true)) {
                    ChangeTracker tracker = liveData.database.invalidationTracker;
                    DeleteConfirmListener observer = liveData.observer;
                    tracker.getClass();
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    tracker.addObserver(new ChangeTracker.ObserverWrapper(tracker, observer));
                }
                AtomicBoolean invalid;
                int computed;
                do {
                    AtomicBoolean computing = liveData.computing;
                    // computing acts as a try-lock. A run that loses this compare-and-set does no
                    // work and leaves, relying on the run that holds computing to see the invalid
                    // flag.
                    boolean started = computing.compareAndSet(false, true);
                    invalid = liveData.invalid;
                    if (started) {
                        try {
                            Object obj = null;
                            computed = 0;
                            // Each true-to-false swap of invalid consumes one invalidation and
                            // recomputes, and only the last computed value is posted. For example,
                            // if invalid is set twice during the first call, computeFunction runs
                            // twice in total and postValue runs once.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    obj = liveData.computeFunction.call();
                                    computed = 1;
                                } catch (Exception e) {
                                    // Any Exception from computeFunction is wrapped in a
                                    // RuntimeException here. The finally block still clears
                                    // computing, so a later run can claim it.
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            if (computed != 0) {
                                liveData.postValue(obj);
                            }
                        } finally {
                            // Releasing computing is what lets another run claim it. An
                            // invalidation that lands after the inner loop ends but before this
                            // line may have been skipped by a run that lost the compare-and-set,
                            // and the outer loop condition picks it up.
                            computing.set(false);
                        }
                    } else {
                        computed = 0;
                    }
                    // Recompute while another invalidation arrived during the last computation
                } while (computed != 0 && invalid.get());
                return;
            }
            case 7: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Acts only when the worker's future b.a holds a FutureBase.Cancelled value, in
                // which case a_5.a is called with null; otherwise the task does nothing.
                if (coroutineWorker.b.a instanceof FutureBase.Cancelled) {
                    coroutineWorker.a_5.a(null);
                }
                return;
            }
            case 8:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;

// ---- lines 186-324 of src/main/java/androidx/activity/DispatchRunnable.java ----
            case 11:
                ((com.applovin.exoplayer2.ui.f_2) this.target).nt();
                return;
            case 12:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) this.target);
                return;
            case 13:
                com.applovin.impl.adview.activity.b.b.j((com.applovin.impl.adview.activity.b.b) this.target);
                return;
            case 14:
                ((com.applovin.impl.adview.a_2) this.target).qO();
                return;
            case 15:
                com.applovin.impl.adview.activity.b.g_2.p((com.applovin.impl.adview.activity.b.g_2) this.target);
                return;
            case 16:
                ((com.applovin.impl.mediation.debugger.ui.b.b) this.target).notifyDataSetChanged();
                return;
            case 17:
                com.applovin.impl.sdk.a.b.b((com.applovin.impl.sdk.a.b) this.target);
                return;
            case 18:
                com.applovin.impl.sdk.a.f_2.a((com.applovin.impl.sdk.a.f_2) this.target);
                return;
            case 19:
                ae.d((ae) this.target);
                return;
            case 20:
                com.applovin.impl.sdk.d.d_2.a((com.applovin.impl.sdk.d.d_2) this.target);
                return;
            case 21:
                com.applovin.impl.sdk.utils.t_2.e((com.applovin.impl.sdk.utils.t_2.a_2) this.target);
                return;
            case 22:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 23: {
                SideSheetBehavior.c_2 settleTask = (SideSheetBehavior.c_2) this.target;
                // If the drag helper is absent or no longer settling and h is not 2, the task only
                // clears b and ends.
                settleTask.b = false;
                SideSheetBehavior sideSheetBehavior = settleTask.this$0;
                DragHelper dragHelper = sideSheetBehavior.i_3;
                // While the helper is still settling, the task calls its own a(...) again with the
                // same target a. Once settling has stopped and h equals 2, that target goes to the
                // behavior's s(...) instead.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleTask.a(settleTask.a);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(settleTask.a);
                }
                return;
            }
            case 24: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.m;
                FirebaseMessaging.a_2 autoInit = firebaseMessaging.f;
                boolean enabled;
                // autoInit is read under its own monitor after autoInit.a(). A non-null c takes
                // precedence, and h() decides only when c is null. For example, c equal to FALSE
                // skips g() even if h() would return true.
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean bool = autoInit.c;
                    enabled = bool != null ? bool.booleanValue() : autoInit.this$0.a.h();
                }
                if (enabled) {
                    firebaseMessaging.g();
                }
                return;
            }
            case 25: {
                PageIndicator dotsView = (PageIndicator) this.target;
                int defaultValue = PageIndicator.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dotsView, "this$0");
                ArrayList<ImageView> arrayList = dotsView.dots;
                // Brings the number of dot views in line with the pager's count. For example, 3
                // dots and a count of 5 give two addDot calls with indexes 0 and 1, 7 dots and a
                // count of 5 give two removeDot calls, and equal sizes change nothing.
                int size = arrayList.size();
                PageIndicator.Pager pager = dotsView.pager;
                // Each checkNotNull on pager throws NullPointerException when no pager is set, so
                // a pager must be attached before this task runs.
                Intrinsics.checkNotNull(pager);
                if (size < pager.getCount()) {
                    PageIndicator.Pager currentPager = dotsView.pager;
                    Intrinsics.checkNotNull(currentPager);
                    int count = currentPager.getCount() - arrayList.size();
                    for (int index = 0; index < count; index++) {
                        dotsView.addDot(index);
                    }
                } else {
                    int dotCount = arrayList.size();
                    PageIndicator.Pager currentPager = dotsView.pager;
                    Intrinsics.checkNotNull(currentPager);
                    if (dotCount > currentPager.getCount()) {
                        int extraCount = arrayList.size();
                        PageIndicator.Pager checkedPager = dotsView.pager;
                        Intrinsics.checkNotNull(checkedPager);
                        int count = extraCount - checkedPager.getCount();
                        for (int index = 0; index < count; index++) {
                            dotsView.removeDot();
                        }
                    }
                }
                // Every dot is refreshed by its index only after the count has been reconciled, so
                // the indexes cover the final set of dots.
                int dotCount = dotsView.dots.size();
                for (int index = 0; index < dotCount; index++) {
                    dotsView.refreshDot(index);
                }
                // Each view in arrayList gets its layout width set to dotSize truncated toward
                // zero (12.9f gives 12) and then requests a new layout.
                for (ImageView imageView : arrayList) {
                    int width = (int) dotsView.dotSize;
                    Intrinsics.checkNotNullParameter(imageView, "<this>");
                    imageView.getLayoutParams().width = width;
                    imageView.requestLayout();
                }
                PageIndicator.Pager currentPager = dotsView.pager;
                Intrinsics.checkNotNull(currentPager);
                // For a non-empty pager, the old listener is removed before the new helper is
                // added. onPageScrolled is then called once with offset 0 and the pager's current
                // item. An empty pager keeps its existing listener.
                if (currentPager.isNotEmpty()) {
                    PageIndicator.Pager oldPager = dotsView.pager;
                    Intrinsics.checkNotNull(oldPager);
                    oldPager.removeListener();
                    PageChangeHelper helper = dotsView.createPageChangeHelper();
                    PageIndicator.Pager newPager = dotsView.pager;
                    Intrinsics.checkNotNull(newPager);
                    newPager.addListener(helper);
                    PageIndicator.Pager scrolledPager = dotsView.pager;
                    Intrinsics.checkNotNull(scrolledPager);
                    helper.onPageScrolled(0.0f, scrolledPager.getCurrentItem());
                }
                return;
            }
            case 26:
                q_2$a.d((q_2) this.target);
                return;
            case 27:
                PendingTask.execute((PendingTask) this.target);
                return;
            /**
             * Any kind value without its own case runs the Vungle presenter's e_2.c call.
             */
            default:
                com.vungle.ads.internal.presenter.e_2.c((com.vungle.ads.internal.presenter.e_2) this.target);
                return;

// ---- lines 327-332 of src/main/java/androidx/activity/DispatchRunnable.java ----

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast performs no
        // check, so the original Throwable object, with its own type and stack trace, is what
        // propagates.
        throw (T) thrown;
    }
