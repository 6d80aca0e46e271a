package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.app.recoverdeletedmesasges.activities.BlankTextActivity;
import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;
import com.app.recoverdeletedmesasges.business.BusinessMessagesActivity;
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity;
import com.app.recoverdeletedmesasges.insta.InstagramActivity;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.binding.AdBinding;
import app.fragments.WhatsAppFragment;

/**
 * One class serves several unrelated callbacks. Each method casts owner, payload and extra to its
 * own types, so callers must pass them in exactly that order and of those types, or the cast
 * throws ClassCastException. The kind field only matters to onNativeAdLoaded.
 */
public final class AdAndTokenCallback implements NativeAd.OnNativeAdLoadedListener, com.applovin.impl.sdk.utils.b.a_2, g6.n_2.a_2, SuccessContinuation {

    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public AdAndTokenCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * Runs on an open database. Payload is an update statement and extra a counting query. The
     * steps run in order, so both the count and the delete see the rows as the update left them.
     */
    @Override // g6.n_2.a_2
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        g6.n_2 eventStore = (g6.n_2) this.owner;
        String updateQuery = (String) this.payload;
        String countQuery = (String) this.extra;
        database.compileStatement(updateQuery).execute();
        g6.n_2.p(database.rawQuery(countQuery, null), new g6.l_2(eventStore, 1));
        // This runs after the count query, so events with 16 or more attempts are still included
        // in that result before they are removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    /**
     * Passes the newly created debugger activity on with the three stored objects, cast to the
     * types this call expects.
     */
    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.owner, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.payload, (com.applovin.impl.sdk.n_2) this.extra, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Kind 0 is BlankTextActivity, 1 BusinessStatusSaver, 2 BusinessMessagesActivity, 3
     * ChatMediaWhatsAppActivity, 4 WhatsAppFragment, and any other value InstagramActivity. Each
     * branch keeps the ad on its owner, shows it in the template, stops and hides the skeleton
     * placeholder, and clears the loading flag.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 0:
                BlankTextActivity blankTextActivity = (BlankTextActivity) this.owner;
                TemplateView templateView = (TemplateView) this.payload;
                AdBinding binding = (AdBinding) this.extra;
                blankTextActivity.nativeAd = nativeAd;
                templateView.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
                skeletonRelativeLayout.a();
                // 8 is View.GONE and 0 is View.VISIBLE.
                skeletonRelativeLayout.setVisibility(8);
                Log.e(blankTextActivity.logTag, "loadNativeAds: ");
                templateView.setVisibility(0);
                blankTextActivity.isAdLoading = false;
                return;
            case 1:
                BusinessStatusSaver businessStatusSaver = (BusinessStatusSaver) this.owner;
                TemplateView templateView2 = (TemplateView) this.payload;
                AdBinding binding2 = (AdBinding) this.extra;
                businessStatusSaver.nativeAd = nativeAd;
                templateView2.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout2 = binding2.skeletonLayout;
                skeletonRelativeLayout2.a();
                skeletonRelativeLayout2.setVisibility(8);
                Log.e(businessStatusSaver.logTag, "loadNativeAds: ");
                templateView2.setVisibility(0);
                businessStatusSaver.isAdLoading = false;
                return;
            case 2:
                BusinessMessagesActivity businessMessagesActivity = (BusinessMessagesActivity) this.owner;
                TemplateView templateView3 = (TemplateView) this.payload;
                AdBinding binding3 = (AdBinding) this.extra;
                businessMessagesActivity.nativeAd = nativeAd;
                templateView3.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout3 = binding3.skeletonLayout;
                skeletonRelativeLayout3.a();
                skeletonRelativeLayout3.setVisibility(8);
                Log.e(businessMessagesActivity.TAG, "loadNativeAds: ");
                templateView3.setVisibility(0);
                businessMessagesActivity.adLoading = false;
                return;
            case 3:
                ChatMediaWhatsAppActivity chatMediaWhatsAppActivity = (ChatMediaWhatsAppActivity) this.owner;
                TemplateView templateView4 = (TemplateView) this.payload;
                AdBinding binding4 = (AdBinding) this.extra;
                chatMediaWhatsAppActivity.nativeAd = nativeAd;
                templateView4.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout4 = binding4.skeletonLayout;
                skeletonRelativeLayout4.a();
                skeletonRelativeLayout4.setVisibility(8);
                templateView4.setVisibility(0);
                chatMediaWhatsAppActivity.adLoading = false;
                return;
            case 4:
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) this.owner;
                TemplateView templateView5 = (TemplateView) this.payload;
                AdBinding binding5 = (AdBinding) this.extra;
                // The ad is stored even when it is not shown. If the fragment is detached or
                // hidden, adRequested stays set and the template stays as it was.
                whatsAppFragment.nativeAd = nativeAd;
                // Only show the ad while the fragment is still on screen
                if (whatsAppFragment.isAdded() && whatsAppFragment.isVisible()) {
                    templateView5.setNativeAd(nativeAd);
                    templateView5.setVisibility(0);
                    SkeletonRelativeLayout skeletonRelativeLayout5 = binding5.skeletonLayout;
                    skeletonRelativeLayout5.a();
                    skeletonRelativeLayout5.setVisibility(8);
                    Log.e(whatsAppFragment.tag, "loadNative: ");
                    whatsAppFragment.adRequested = false;
                    return;
                }
                return;
            // Every kind outside 0 to 4 ends up here and is cast to InstagramActivity.
            default:
                InstagramActivity instagramActivity = (InstagramActivity) this.owner;
                TemplateView templateView6 = (TemplateView) this.payload;
                AdBinding binding6 = (AdBinding) this.extra;
                instagramActivity.nativeAd = nativeAd;
                templateView6.setNativeAd(nativeAd);
                SkeletonRelativeLayout skeletonRelativeLayout6 = binding6.skeletonLayout;
                skeletonRelativeLayout6.a();
                skeletonRelativeLayout6.setVisibility(8);
                instagramActivity.adLoading = false;
                templateView6.setVisibility(0);
                Log.e(instagramActivity.logTag, "loadNative: ");
                return;
        }
    }

    /**
     * Stores a freshly fetched messaging token for the given scope and returns it. Extra is the
     * previously cached token and may be null.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String scope = (String) this.payload;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.extra;
        String token = (String) obj;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(firebaseMessaging.c);
        h8.e_2 app = firebaseMessaging.a;
        app.a();
        // The default app uses an empty key prefix. For example, scope "s" is stored under
        // "|T|s|*" for the default app, and under app.d() followed by "|T|s|*" for any other app.
        String keyPrefix = "[DEFAULT]".equals(app.b_4) ? "" : app.d();
        String appVersion = firebaseMessaging.j.a();
        // Persist the new token
        synchronized (store) {
            String encodedToken = com.google.firebase.messaging.a_2.a_3.a(token, System.currentTimeMillis(), appVersion);
            // When encoding returns null nothing is written, and the previously stored entry is
            // kept.
            if (encodedToken != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(keyPrefix + "|T|" + scope + "|*", encodedToken);
                // commit writes synchronously, so the entry is on disk before the lock on store is
                // released.
                editor.commit();
            }
        }
        // Notify the default app when the token changed
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            h8.e_2 app2 = firebaseMessaging.a;
            app2.a();
            // Only the default app receives the NEW_TOKEN intent. Other apps just get the stored
            // token.
            if ("[DEFAULT]".equals(app2.b_4)) {
                // 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app2.a();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.b_4);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new s9.j_2(firebaseMessaging.c).b(intent);
            }
        }
        // Returns the received token whether or not it was written.
        return Tasks.forResult(token);
    }
}
