// Firebase Remote Config ConfigCacheClient.put continuation (then, SuccessContinuation). Cut from the app's merged product-details callback; the app keeps c(). The class header is copied whole.
// (second part) Play Billing library (com.android.billingclient:billing) internals: ProductDetailsParams.Builder.setProductDetails/build checks, BillingFlowParams.Builder.build checks and BillingClientImpl.launchBillingFlow, inlined into the app's product-details callback c(); the app now calls BillingFlowParams.newBuilder()...build() and BillingClient.launchBillingFlow.

package app.billing;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;

// ---- lines 34-34 of src/main/java/app/billing/ProductDetailsCallback.java ----
public final class ProductDetailsCallback implements s3.h_2, SuccessContinuation {

// ---- lines 563-586 of src/main/java/app/billing/ProductDetailsCallback.java ----

    /**
     * Stores the activated values as the cache's current task only when shouldLaunch is true. In
     * both cases it returns an already completed task holding configValues, and obj is not used.
     */
    @Override
    public final Task then(Object obj) {
        w9.b configCache = (w9.b) this.target;
        boolean z = this.shouldLaunch;
        w9.c_2 configValues = (w9.c_2) this.context;

        Void result = (Void) obj;

        HashMap hashMap = w9.b.d;
        if (z) {
            // The write to c holds the lock on configCache.
            synchronized (configCache) {
                configCache.c = Tasks.forResult(configValues);
            }
        } else {
            configCache.getClass();
        }
        return Tasks.forResult(configValues);
    }

// ==== second cut ====

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// ---- lines 98-107 of src/main/java/app/billing/ProductDetailsCallback.java ----
                    if (qRSkuDetail.a() != null) {

                        qRSkuDetail.a().getClass();

                        String offerToken = qRSkuDetail.a().a;

                        if (offerToken != null) {
                            newBuilder.b = offerToken;
                        }
                    }

// ---- lines 115-120 of src/main/java/app/billing/ProductDetailsCallback.java ----
                    zzaa.zzc(newBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                    // When h is non-null, a missing offer token makes zzc reject the params.
                    if (newBuilder.a.h != null) {
                        zzaa.zzc(newBuilder.b,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }

// ---- lines 129-554 of src/main/java/app/billing/ProductDetailsCallback.java ----
                    // Always true here, since exactly one entry was added above.
                    boolean hasProducts = !arrayList2.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }

                    s3.e_2.a_2 productDetailsParams2 = (s3.e_2.a_2) arrayList2.get(0);

                    for (int i = 0; i < arrayList2.size(); i++) {
                        s3.e_2.a_2 productDetailsParams3 = (s3.e_2.a_2) arrayList2.get(i);
                        if (productDetailsParams3 == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // The first entry sets the expected type. Entries of type "play_pass_subs"
                        // may differ from it.
                        if (i != 0) {
                            s3.g_2 qRSkuDetail2 = productDetailsParams3.a;
                            if (!qRSkuDetail2.d.equals(productDetailsParams2.a.d) && !qRSkuDetail2.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    String optString = productDetailsParams2.a.b.optString("packageName");
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        s3.e_2.a_2 productDetailsParams4 = (s3.e_2.a_2) it3.next();
                        // Package names are compared only when neither the first entry nor the
                        // current one is "play_pass_subs".
                        if (!productDetailsParams2.a.d.equals("play_pass_subs") && !productDetailsParams4.a.d.equals("play_pass_subs") && !optString.equals(productDetailsParams4.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    s3.e_2 billingFlowParams = new s3.e_2();
                    // Flag a is true only when the first product has a non-empty "packageName".
                    // That alone makes the flow count as needing extra params below.
                    boolean isEmpty = !hasProducts || ((s3.e_2.a_2) arrayList2.get(0)).a.b.optString("packageName").isEmpty();

                    billingFlowParams.a = !isEmpty;
                    billingFlowParams.b = null;
                    billingFlowParams.c = null;

                    // Both inputs are null, so neither flag can be true and this check never
                    // throws.
                    boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }

                    // All replacement fields are empty: no old purchase token, no external id, and
                    // both modes 0.
                    s3.e_2.b subscriptionUpdateParams = new s3.e_2.b();

                    subscriptionUpdateParams.a = null;
                    subscriptionUpdateParams.c = 0;
                    subscriptionUpdateParams.d = 0;
                    subscriptionUpdateParams.b = null;

                    billingFlowParams.d = subscriptionUpdateParams;

                    // f stays empty, so the ProductDetails list in e is the one used below.
                    billingFlowParams.f = new ArrayList();
                    billingFlowParams.g = false;
                    billingFlowParams.e = zzai.zzj(arrayList2);

                    s3.e_2 billingFlowParams2 = billingFlowParams;
                    s3.c_2 billingClientImpl = PurchaseUtils.billingClient;
                    if (billingClientImpl == null) {
                        yb.j_2.j("billingClient");
                        throw null;
                    }
                    // A missing e or e.b only logs event 12. Unlike the branches below, no result
                    // is passed to Y.
                    if (billingClientImpl.e == null || billingClientImpl.e.b == null) {
                        s3.u billingEventLogger = billingClientImpl.g;

                        zzgh event = s3.t_2.b(12, 2, com.android.billingclient.api.b.q);
                        ((s3.v_2) billingEventLogger).a(event);

                    } else if (!billingClientImpl.U()) {
                        // When U() is false, event 2 is logged and result j is delivered through
                        // Y.
                        s3.u billingEventLogger2 = billingClientImpl.g;

                        com.android.billingclient.api.a_2 billingResult2 = com.android.billingclient.api.b.j;

                        zzgh event2 = s3.t_2.b(2, 2, billingResult2);
                        ((s3.v_2) billingEventLogger2).a(event2);

                        billingClientImpl.Y(billingResult2);

                    } else {
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.addAll(billingFlowParams2.f);
                        List productDetailsParamsList = billingFlowParams2.e;

                        // arrayList3 is copied from the empty f, so skuDetails is null here.
                        SkuDetails skuDetails = (SkuDetails) zzan.zza(arrayList3, null);
                        s3.e_2.a_2 productDetailsParams5 = (s3.e_2.a_2) zzan.zza(productDetailsParamsList, null);
                        if (skuDetails != null) {
                            throw null;
                        }

                        s3.g_2 productDetails = productDetailsParams5.a;
                        String productId = productDetails.c;
                        String productType = productDetails.d;
                        // Subscriptions need j. Without it, result l is delivered and nothing
                        // launches.
                        if (productType.equals("subs") && !billingClientImpl.j) {
                            zzb.zzl("BillingClient", "Current client doesn't support subscriptions.");
                            s3.u billingEventLogger2 = billingClientImpl.g;

                            com.android.billingclient.api.a_2 billingResult2 = com.android.billingclient.api.b.l;

                            zzgh event2 = s3.t_2.b(9, 2, billingResult2);
                            ((s3.v_2) billingEventLogger2).a(event2);

                            billingClientImpl.Y(billingResult2);

                        } else {
                            s3.e_2.b subscriptionUpdateParams2;
                            boolean z;
                            // z is true when any extra parameter is present. Here only a can make
                            // it true, because b, c, g and the update params are fixed empty
                            // above.
                            if (billingFlowParams2.b == null && billingFlowParams2.c == null
                                    && (subscriptionUpdateParams2 = billingFlowParams2.d).b == null
                                    && subscriptionUpdateParams2.c == 0 && subscriptionUpdateParams2.d == 0
                                    && !billingFlowParams2.a && !billingFlowParams2.g) {
                                z = false;
                            } else {
                                z = true;
                            }
                            // Extra params need l. Without it, result f is delivered.
                            if (z && !billingClientImpl.l) {
                                zzb.zzl("BillingClient", "Current client doesn't support extra params for buy intent.");
                                s3.u billingEventLogger3 = billingClientImpl.g;

                                com.android.billingclient.api.a_2 billingResult3 = com.android.billingclient.api.b.f;

                                zzgh event3 = s3.t_2.b(18, 2, billingResult3);
                                ((s3.v_2) billingEventLogger3).a(event3);

                                billingClientImpl.Y(billingResult3);

                            } else if (arrayList3.size() > 1 && !billingClientImpl.p) {
                                zzb.zzl("BillingClient", "Current client doesn't support multi-item purchases.");
                                s3.u billingEventLogger4 = billingClientImpl.g;

                                com.android.billingclient.api.a_2 billingResult4 = com.android.billingclient.api.b.m;

                                zzgh event4 = s3.t_2.b(19, 2, billingResult4);
                                ((s3.v_2) billingEventLogger4).a(event4);

                                billingClientImpl.Y(billingResult4);

                            } else if (!productDetailsParamsList.isEmpty() && !billingClientImpl.q) {
                                // Any ProductDetails purchase needs q. This branch is taken
                                // whenever the list is non-empty and q is false.
                                zzb.zzl("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                s3.u billingEventLogger5 = billingClientImpl.g;

                                com.android.billingclient.api.a_2 billingResult5 = com.android.billingclient.api.b.o;

                                zzgh event5 = s3.t_2.b(20, 2, billingResult5);
                                ((s3.v_2) billingEventLogger5).a(event5);

                                billingClientImpl.Y(billingResult5);

                            } else {
                                Future panGesture;
                                int i2;
                                // With l set, the flow builds an extras bundle and runs task n_2.
                                // Otherwise task l_2 runs without extras.
                                if (billingClientImpl.l) {
                                    boolean enablePendingPurchases = billingClientImpl.m;
                                    boolean enableAlternativeBilling = billingClientImpl.u;
                                    String libraryVersion = billingClientImpl.c;
                                    Bundle extras = new Bundle();
                                    extras.putString("playBillingLibraryVersion", libraryVersion);
                                    s3.e_2.b updateParams = billingFlowParams2.d;
                                    // A non-zero d wins over c, and both are written under the
                                    // same "prorationMode" key. For example, d=0 and c=3 writes 3,
                                    // while d=2 and c=3 writes 2. Here both are 0, so nothing is
                                    // written.
                                    int prorationMode = updateParams.d;
                                    if (prorationMode != 0) {
                                        extras.putInt("prorationMode", prorationMode);
                                    } else {
                                        int replacementMode = updateParams.c;
                                        if (replacementMode != 0) {
                                            extras.putInt("prorationMode", replacementMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams2.b)) {
                                        extras.putString("accountId", billingFlowParams2.b);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams2.c)) {
                                        extras.putString("obfuscatedProfileId", billingFlowParams2.c);
                                    }
                                    if (billingFlowParams2.g) {
                                        extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams2.d.a)) {
                                        extras.putString("oldSkuPurchaseToken", billingFlowParams2.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams2.d.b)) {
                                        extras.putString("originalExternalTransactionId", billingFlowParams2.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("paymentsPurchaseParams", null);
                                    }
                                    if (enablePendingPurchases) {
                                        extras.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (enableAlternativeBilling) {
                                        extras.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // arrayList3 is always empty here, so the else branch builds
                                    // the lists.
                                    if (!arrayList3.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuIterator = arrayList3.iterator();
                                        if (skuIterator.hasNext()) {
                                            ((SkuDetails) skuIterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (arrayList3.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(arrayList3.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList3.size() - 1);
                                            if (1 < arrayList3.size()) {
                                                ((SkuDetails) arrayList3.get(1)).getClass();
                                                throw null;
                                            }
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Capacity is size-1 because the first product is the
                                        // primary item. With three products, two go into
                                        // additionalSkus.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int k = 0; k < productDetailsParamsList.size(); k++) {
                                            s3.e_2.a_2 params = (s3.e_2.a_2) productDetailsParamsList.get(k);
                                            s3.g_2 details = params.a;
                                            if (!details.f.isEmpty()) {
                                                detailsTokens.add(details.f);
                                            }
                                            // One token is added per product, even when it is
                                            // null, so positions match productDetailsParamsList.
                                            offerTokens.add(params.b);
                                            if (!TextUtils.isEmpty(details.g)) {
                                                serializedDocIds.add(details.g);
                                            }
                                            if (k > 0) {
                                                additionalSkus.add(((s3.e_2.a_2) productDetailsParamsList.get(k)).a.c);
                                                additionalSkuTypes.add(((s3.e_2.a_2) productDetailsParamsList.get(k)).a.d);
                                            }
                                        }
                                        extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // The ProductDetails branch always adds the offer-token list.
                                    // A client with n false therefore always stops here with
                                    // result n.
                                    if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.n) {
                                        s3.u billingEventLogger6 = billingClientImpl.g;

                                        com.android.billingclient.api.a_2 billingResult6 = com.android.billingclient.api.b.n;

                                        zzgh event6 = s3.t_2.b(21, 2, billingResult6);
                                        ((s3.v_2) billingEventLogger6).a(event6);

                                        billingClientImpl.Y(billingResult6);
                                        // Moves to the next loaded entry; the current one is not
                                        // launched.
                                        continue;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasPackageName;
                                    // hasPackageName later decides whether API version 15 may be
                                    // chosen.
                                    if (!TextUtils.isEmpty(productDetailsParams5.a.b.optString("packageName"))) {
                                        extras.putString("skuPackageName", productDetailsParams5.a.b.optString("packageName"));
                                        hasPackageName = true;
                                    } else {
                                        hasPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("accountName", null);
                                    }
                                    // A "PROXY_PACKAGE" extra on the Activity's intent is
                                    // forwarded along with its installed version. An uninstalled
                                    // package records "package not found" instead of failing.
                                    Intent activityIntent = activity.getIntent();
                                    if (activityIntent == null) {
                                        zzb.zzl("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        extras.putString("proxyPackage", proxyPackage);
                                        try {
                                            extras.putString("proxyPackageVersion",
                                                    billingClientImpl.f.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            extras.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The first match wins: q with products gives 17, o with a
                                    // package name gives 15, m gives 9, and anything else gives 6.
                                    // For example, q false, o true and a package name set gives
                                    // 15.
                                    int apiVersion = billingClientImpl.q && !productDetailsParamsList.isEmpty() ? 17
                                            : billingClientImpl.o && hasPackageName ? 15
                                            : billingClientImpl.m ? 9 : 6;
                                    // The task is scheduled with a 5000 ms limit. Event code 78
                                    // here, or 80 below, is logged only if an error comes back
                                    // with a null bundle.
                                    panGesture = billingClientImpl.b0(new s3.n_2(billingClientImpl, apiVersion, productId, productType, billingFlowParams2, extras), 5000L, null, billingClientImpl.d);
                                    i2 = 78;
                                } else {
                                    panGesture = billingClientImpl.b0(new s3.l_2(billingClientImpl, productId, productType, 1), 5000L, null, billingClientImpl.d);
                                    i2 = 80;
                                }

                                try {
                                    // A null future means the task was not scheduled. Event 25 is
                                    // logged with result j.
                                    if (panGesture == null) {
                                        s3.u billingEventLogger15 = billingClientImpl.g;

                                        com.android.billingclient.api.a_2 billingResult15 = com.android.billingclient.api.b.j;

                                        zzgh event15 = s3.t_2.b(25, 2, billingResult15);
                                        ((s3.v_2) billingEventLogger15).a(event15);

                                        billingClientImpl.Y(billingResult15);
                                        continue;
                                    }

                                    // The wait is capped at 5000 ms. A slower result raises
                                    // TimeoutException, which is handled below as event 4.
                                    final Bundle bundle = (Bundle) panGesture.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(bundle, "BillingClient");
                                    String debugMessage = zzb.zzh(bundle, "BillingClient");
                                    if (responseCode != 0) {
                                        zzb.zzl("BillingClient", "Unable to buy item, Error response code: " + responseCode);

                                        final com.android.billingclient.api.a_2 newBuilder6 = com.android.billingclient.api.b.a(responseCode, debugMessage);

                                        s3.u billingEventLogger21 = billingClientImpl.g;
                                        // A non-null bundle with an error code logs event 23. Only
                                        // a null bundle keeps 78 or 80.
                                        if (bundle != null) {
                                            i2 = 23;
                                        }

                                        zzgh event21 = s3.t_2.b(i2, 2, newBuilder6);
                                        ((s3.v_2) billingEventLogger21).a(event21);

                                        billingClientImpl.Y(newBuilder6);
                                        continue;
                                    }

                                    // The returned PendingIntent is handed to ProxyBillingActivity
                                    // rather than started directly.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);

                                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException timeoutException) {
                                    zzb.zzm("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);

                                    s3.u billingEventLogger22 = billingClientImpl.g;

                                    com.android.billingclient.api.a_2 billingResult22 = com.android.billingclient.api.b.k;
                                    zzgh event22 = s3.t_2.b(4, 2, billingResult22);

                                    ((s3.v_2) billingEventLogger22).a(event22);
                                    billingClientImpl.Y(billingResult22);
                                    continue;
                                } catch (Exception e) {
                                    zzb.zzm("BillingClient", "Exception while launching billing flow. Try to reconnect", e);

                                    s3.u billingEventLogger151 = billingClientImpl.g;

                                    com.android.billingclient.api.a_2 billingResult152 = com.android.billingclient.api.b.j;

                                    zzgh event151 = s3.t_2.b(5, 2, billingResult152);
                                    ((s3.v_2) billingEventLogger151).a(event151);

                                    billingClientImpl.Y(billingResult152);
                                    continue;
                                }
                                com.android.billingclient.api.a_2 billingResultOk = com.android.billingclient.api.b.a;
                            }
                        }
                    }
