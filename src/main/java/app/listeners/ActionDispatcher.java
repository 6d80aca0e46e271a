package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;
import com.app.recoverdeletedmesasges.activities.InsidePermissionsActivity;
import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;

import app.binding.StatusSaverBinding;
import app.melrolio.MelroLioFragment;
import app.fragments.MediaFragment;
import app.dispatch.DispatchRunnable;
import app.billing.AppUtils;
import app.media.BothMediaViewModel;

/**
 * One callback object that stands in for many single-method interfaces. caseId picks the behaviour
 * and target is the object it acts on, cast per case. A caseId paired with the wrong target type
 * fails with ClassCastException at the cast.
 */
public final class ActionDispatcher implements ActivityResultCallback, s3.b, s3.i, SwipeRefreshLayout.OnRefreshListener, com.applovin.exoplayer2.c.i.a_2, com.applovin.exoplayer2.m.m_2.b.a_2, h6.b.a_2, g6.n_2.a_2, t8.b, m9.a_2.a_3, Continuation {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ Object target;

    /**
     * caseId and target are fixed for the object's lifetime, so each instance always takes the
     * same branch.
     */
    public /* synthetic */ ActionDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override // m9.a_2.a_3
    public final void a(m9.b provider) {
        // Case 15 stores what the provider yields. Every other caseId registers target as a
        // subscriber on the provider's result.
        switch (this.caseId) {
            case 15:
                r8.c_2 component = (r8.c_2) this.target;
                component.getClass();
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                r8.a_2 nativeComponent = (r8.a_2) provider.get();
                // The value is published through component.b.set rather than plain assignment, so
                // other readers of component.b see it once it arrives.
                component.b.set(nativeComponent);
                return;
            default:
                r8.d_2 subscriber = (r8.d_2) this.target;
                ((y9.a_2) provider.get()).a(subscriber);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
        }
    }

    @Override // t8.b
    public final void c(t8.a_2 handler) {
        q8.a_2 proxy = (q8.a_2) this.target;
        // The instanceof check, the add and the forward share the lock on proxy. Other code
        // holding the same lock cannot change proxy.b between them.
        synchronized (proxy) {
            // The handler is kept in proxy.c only while proxy.b is a t8.c_2. It is forwarded to
            // proxy.b in every case.
            if (proxy.b instanceof t8.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.c(handler);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Cases 0 and default receive a Boolean permission result. Case 1 receives an
        // ActivityResult from a started activity.
        switch (this.caseId) {
            case 0:
                AllowPermissionActivity allowPermissionActivity = (AllowPermissionActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                String[] permissions = AllowPermissionActivity.requiredPermissions;
                yb.j_2.e(allowPermissionActivity, "this$0");
                // Every denied path, whatever the SDK level or rationale state, starts the same
                // intent. A RuntimeException from startActivity, such as
                // ActivityNotFoundException, is printed and swallowed so the callback never takes
                // the activity down.
                if (!isGranted.booleanValue()) {
                    Log.e("Per_", "Permission Allowed: Enter ");
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so the
                    // rationale check is asked only there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (allowPermissionActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            try {
                                String packageName = allowPermissionActivity.getPackageName();
                                yb.j_2.d(packageName, "packageName");
                                allowPermissionActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String packageName = allowPermissionActivity.getPackageName();
                                yb.j_2.d(packageName, "packageName");
                                allowPermissionActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String packageName = allowPermissionActivity.getPackageName();
                            yb.j_2.d(packageName, "packageName");
                            allowPermissionActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // When granted, listener settings open only if the own package is missing from
                    // the set returned by h0.t_2.b. Otherwise nothing happens.
                    Set<String> enabledPackages = h0.t_2.b(allowPermissionActivity);
                    String ownPackage = allowPermissionActivity.getPackageName();
                    if (!enabledPackages.contains(ownPackage)) {
                        try {
                            String packageName = allowPermissionActivity.getPackageName();
                            yb.j_2.d(packageName, "packageName");
                            allowPermissionActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            return;
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                BusinessStatusSaver businessStatusSaver = (BusinessStatusSaver) this.target;
                ActivityResult result = (ActivityResult) obj;
                int requestCode = BusinessStatusSaver.REQUEST_CODE;
                yb.j_2.e(businessStatusSaver, "this$0");
                int resultCode = result.getResultCode();
                // -1 is RESULT_OK. 0 is RESULT_CANCELED and shows a short toast. Any other code is
                // ignored.
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        Toast.makeText(businessStatusSaver, "Allow Status Saver Permission to use this feature.", 0).show();
                        return;
                    }
                    return;
                }
                Intent intent = result.getData();
                // With no returned intent the grant is skipped, but the pager is still shown.
                if (intent != null) {
                    ContentResolver contentResolver = businessStatusSaver.getContentResolver();
                    Uri data = intent.getData();
                    yb.j_2.b(data);
                    // Flag 3 is read and write together. A persistable grant keeps access to the
                    // picked location after restarts.
                    contentResolver.takePersistableUriPermission(data, 3);
                }
                StatusSaverBinding statusSaverBinding = businessStatusSaver.binding;
                // An unset binding ends in a throw instead of a silent skip.
                if (statusSaverBinding == null) {
                    yb.j_2.j("binding");
                    throw null;
                }
                // 0 is VISIBLE and 8 is GONE, so the pager takes the place of the permission
                // prompt.
                statusSaverBinding.viewPager.setVisibility(0);
                StatusSaverBinding statusSaverBinding2 = businessStatusSaver.binding;
                if (statusSaverBinding2 != null) {
                    statusSaverBinding2.allowPermission.setVisibility(8);
                    return;
                } else {
                    yb.j_2.j("binding");
                    throw null;
                }
            default:
                InsidePermissionsActivity insidePermissionsActivity = (InsidePermissionsActivity) this.target;
                Boolean isInsideGranted = (Boolean) obj;
                String[] insidePermissions = InsidePermissionsActivity.requiredPermissions;
                yb.j_2.e(insidePermissionsActivity, "this$0");
                // Same flow as case 0, acting on InsidePermissionsActivity.
                if (!isInsideGranted.booleanValue()) {
                    Log.e("Per_", "Permission Allowed: Enter ");
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (insidePermissionsActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            try {
                                String packageName = insidePermissionsActivity.getPackageName();
                                yb.j_2.d(packageName, "packageName");
                                insidePermissionsActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                String packageName = insidePermissionsActivity.getPackageName();
                                yb.j_2.d(packageName, "packageName");
                                insidePermissionsActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String packageName = insidePermissionsActivity.getPackageName();
                            yb.j_2.d(packageName, "packageName");
                            insidePermissionsActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Set<String> enabledPackages = h0.t_2.b(insidePermissionsActivity);
                    String ownPackage = insidePermissionsActivity.getPackageName();
                    if (!enabledPackages.contains(ownPackage)) {
                        try {
                            String packageName = insidePermissionsActivity.getPackageName();
                            yb.j_2.d(packageName, "packageName");
                            insidePermissionsActivity.startActivity(AppUtils.buildNotificationListenerIntent(packageName));
                            return;
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // g6.n_2.a_2
    public final Object apply(Object obj) {
        // Case 12 writes to the database. Every other caseId reads cursor rows into the map held
        // as target. Both return null.
        switch (this.caseId) {
            case 12:
                g6.n_2 eventStore = (g6.n_2) this.target;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                w5.c_2 encoding = g6.n_2.f;
                eventStore.getClass();
                // Dropped-event rows are cleared first, then the upload time is recorded, both on
                // the same database handle.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The long from eventStore.b.a() is concatenated straight into the SQL text.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
                return null;
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                w5.c_2 encodingRef = g6.n_2.f;
                // Column 0 is the grouping key; columns 1 and 2 form each entry. Rows (7,a,x),
                // (7,b,y), (9,a,x) give 7 mapped to two entries and 9 to one. An empty cursor
                // leaves the map untouched.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    // Sets are created lazily, so a key exists only if at least one row had that
                    // id.
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new g6.n_2.b(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    @Override // h6.b.a_2
    public final Object execute() {
        switch (this.caseId) {
            case 9:
                return ((g6.d_2) this.target).y();
            default:
                f6.k_2 worker = (f6.k_2) this.target;
                // Each event from worker.b.H() is passed to worker.c.b with the value 1, one call
                // per event.
                for (z5.s_2 event : worker.b.H()) {
                    worker.c.b(event, 1);
                }
                return null;
        }
    }

    @Override // s3.i
    public final void d(com.android.billingclient.api.a_2 billingResult, List list) {
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.target;
        int requestCode = RemoveAdsActivity.REQUEST_CODE;
        yb.j_2.e(removeAdsActivity, "this$0");
        yb.j_2.e(billingResult, "billingResult");
        // Nothing is acknowledged unless the response code is 0 and a purchase list is present. A
        // null list returns early, so the loop below never sees null.
        if (billingResult.a != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            if (billingResult.a == 0) {
                for (Purchase pendingPurchase : (List<Purchase>) list) {
                    yb.j_2.b(pendingPurchase);
                    s3.a_2.a_3 paramsBuilder = new s3.a_2.a_3();
                    paramsBuilder.a = pendingPurchase.b();
                    s3.a_2 params = paramsBuilder.a();
                    // An unset billing client throws rather than dropping the acknowledgement.
                    s3.c_2 billingClient = removeAdsActivity.billingClientRemoveAds;
                    if (billingClient == null) {
                        yb.j_2.j("billingClientRemoveAds");
                        throw null;
                    }
                    billingClient.T(params, new AcknowledgeResponseHandler(removeAdsActivity, 0));
                }
            }
        }
    }

    @Override // s3.b
    public final void e(com.android.billingclient.api.a_2 billingResult) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        int requestCode = PremiumActivity.REQUEST_CODE;
        yb.j_2.e(premiumActivity, "this$0");
        yb.j_2.e(billingResult, "billingResult");
        // Only response code 0 restarts the app. Other codes leave the premium screen as it is.
        if (billingResult.a == 0) {
            Intent launchIntentForPackage = premiumActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(premiumActivity.getBaseContext().getPackageName());
            // getLaunchIntentForPackage may return null, so the result is asserted before flags
            // are added.
            yb.j_2.b(launchIntentForPackage);
            // The flags are SINGLE_TOP, CLEAR_TOP and CLEAR_TASK.
            launchIntentForPackage.addFlags(536870912);
            launchIntentForPackage.addFlags(67108864);
            launchIntentForPackage.addFlags(32768);
            premiumActivity.startActivity(launchIntentForPackage);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Case 5 reloads deleted media. Every other caseId reloads messages. A RuntimeException is
        // printed so a refresh gesture never crashes the screen.
        switch (this.caseId) {
            case 5:
                MelroLioFragment melroLioFragment = (MelroLioFragment) this.target;
                boolean playbackActive = MelroLioFragment.isPlaybackActive;
                yb.j_2.e(melroLioFragment, "this$0");
                try {
                    BothMediaViewModel bothMediaViewModel = melroLioFragment.viewModel;
                    if (bothMediaViewModel == null) {
                        yb.j_2.j("viewModel");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException once the fragment is detached.
                    // The catch below absorbs it.
                    FragmentActivity requireActivity = melroLioFragment.requireActivity();
                    yb.j_2.d(requireActivity, "requireActivity()");
                    bothMediaViewModel.loadFiles(requireActivity, MediaFragment.appType);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                UserMessengerActivity userMessengerActivity = (UserMessengerActivity) this.target;
                boolean selectionActive = UserMessengerActivity.selectionActive;
                yb.j_2.e(userMessengerActivity, "this$0");
                Log.e(userMessengerActivity.tag, "On Refresh Call");
                try {
                    userMessengerActivity.loadMessages();
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override // com.applovin.exoplayer2.m.m_2.b.a_2
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override // com.applovin.exoplayer2.c.i.a_2
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).releaseOutputBuffer((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Case 17 copies a task's outcome into a completion source. Every other caseId handles an
        // activation result and returns whether it succeeded.
        switch (this.caseId) {
            case 17:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = u8.o0_2.a;
                if (task.isSuccessful()) {
                    // trySetResult and trySetException return false instead of throwing when the
                    // source is already complete, so a second completion is harmless.
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                // A task that failed without an exception is a cancelled one. The source is then
                // left incomplete.
                if (task.getException() == null) {
                    return null;
                }
                taskCompletionSource.trySetException(task.getException());
                return null;
            default:
                v9.d_2 remoteConfig = (v9.d_2) this.target;
                boolean activated = false;
                remoteConfig.getClass();
                if (task.isSuccessful()) {
                    w9.b configCache = remoteConfig.d;
                    // Field c is replaced under the configCache lock so concurrent readers see
                    // either the old or the new task.
                    synchronized (configCache) {
                        configCache.c = Tasks.forResult(null);
                    }
                    configCache.b.a();
                    w9.c_2 configContainer = (w9.c_2) task.getResult();
                    if (configContainer != null) {
                        JSONArray experiments = configContainer.d;
                        i8.c_2 abtExperiments = remoteConfig.b;
                        // ABT errors are only logged. They do not stop rollouts from being
                        // published.
                        if (abtExperiments != null) {
                            try {
                                abtExperiments.c(v9.d_2.d(experiments));
                            } catch (i8.a_2 e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            }
                        }
                        x9.b rolloutsStateSubscriptionsHandler = remoteConfig.l;
                        rolloutsStateSubscriptionsHandler.getClass();
                        try {
                            z9.c_2 rolloutsState = rolloutsStateSubscriptionsHandler.b.a(configContainer);
                            for (z9.f_2 subscriber : rolloutsStateSubscriptionsHandler.d) {
                                // Each subscriber gets its own runnable on executor c, so a slow
                                // subscriber does not hold back the rest.
                                rolloutsStateSubscriptionsHandler.c.execute(new DispatchRunnable(26, subscriber, rolloutsState));
                            }
                        } catch (v9.f_2 e) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    // Success is reported whenever the task succeeded, even if the config was null
                    // or publishing failed.
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }
}
