/*
 * Handles a product-details query result: for each returned product it takes the formatted price
 * of the first pricing phase of the first subscription offer and passes it to the price callback.
 * When shouldLaunch is set, it also builds billing-flow parameters holding that product and its
 * first offer token. It then launches the purchase flow on the Activity through the shared
 * PurchaseUtils.billingClient, which must already be initialized. The BillingResult is not
 * consulted; only the list contents decide what runs.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared callback: reports the loaded subscription price (optionally launching the purchase flow).
public final class ProductDetailsCallback implements ProductDetailsResponseListener {

    /**
     * Set once by the constructor.
     */
    public final boolean shouldLaunch;
    /**
     * Price callback, cast to Function1 on each response.
     */
    public final Object target;
    /**
     * Cast to Context on every response and to Activity only when launching.
     */
    public final Object context;

    /**
     * target is the price callback (a Function1) and context a Context, which must be an Activity
     * when shouldLaunch is true. Passing the wrong pair fails with a ClassCastException at the cast.
     */
    public ProductDetailsCallback(Object target, boolean shouldLaunch, Object context) {
        this.target = target;
        this.shouldLaunch = shouldLaunch;
        this.context = context;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        Function1 callback = (Function1) this.target;
        boolean isRun = this.shouldLaunch;
        Context context = (Context) this.context;

        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(context, "$context");
        // An empty list reports nothing and launches nothing, so the callback is never invoked.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            // Each product is handled independently: with two products the callback runs twice
            // and, when shouldLaunch is true, two purchase flows are launched.
            while (it.hasNext()) {
                ProductDetails qRSkuDetail = (ProductDetails) it.next();

                Intrinsics.checkNotNull(qRSkuDetail);
                List subscriptionOfferDetails = qRSkuDetail.getSubscriptionOfferDetails();
                // A product with no subscription offers fails here with a NullPointerException,
                // and an empty offers or phases list fails at get(0) with
                // IndexOutOfBoundsException.
                Intrinsics.checkNotNull(subscriptionOfferDetails);

                String influPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetails.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                Intrinsics.checkNotNullExpressionValue(influPrice, "qRSkuDetail!!.subscripti…aseList[0].formattedPrice");

                // The price is reported before any flow is launched, so the callback sees it even
                // if launching then fails.
                callback.invoke(influPrice);

                List subscriptionOfferDetails2 = qRSkuDetail.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(subscriptionOfferDetails2);

                ((ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetails2.get(0)).getPricingPhases().getPricingPhaseList().size();

                if (isRun) {
                    Activity activity = (Activity) context;

                    BillingFlowParams.ProductDetailsParams[] productDetailsParamsArray = new BillingFlowParams.ProductDetailsParams[1];

                    BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

                    newBuilder.setProductDetails(qRSkuDetail);

                    List subscriptionOfferDetailsList = qRSkuDetail.getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(subscriptionOfferDetailsList);

                    // The first offer's token is the one sent.
                    newBuilder.setOfferToken(((ProductDetails.SubscriptionOfferDetails) subscriptionOfferDetailsList.get(0)).getOfferToken());

                    BillingFlowParams.ProductDetailsParams productDetailsParams = newBuilder.build();

                    productDetailsParamsArray[0] = productDetailsParams;

                    // The one-element array becomes a list that is copied into a fresh ArrayList
                    // for setProductDetailsParamsList.
                    ArrayList paramsList = CollectionsKt.arrayListOf(productDetailsParamsArray);

                    ArrayList arrayList2 = new ArrayList(paramsList);

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(arrayList2).build();
                    // The BillingResult returned by launchBillingFlow is not checked here.
                    PurchaseUtils.billingClient.getClient().launchBillingFlow(activity, billingFlowParams);
                }
            }
        }
    }
}
