/*
 * Click handler for the premium screen that either starts a purchase of the plan held in
 * selectedSku or closes the screen. The purchase path needs one of the plan listeners to have set
 * selectedSku first. While selectedSku is still empty, the user gets a toast instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.billing.PurchaseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseListener implements View.OnClickListener {

    public final int action;
    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity premiumActivity, int i) {
        this.action = i;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivity activity = this.activity;
        switch (i) {
            case 0:
                // Start the purchase of the selected plan, if any
                try {
                    // Intrinsics.areEqual is Kotlin's null-safe equality test, used here to
                    // compare the stored plan ID with the empty string.
                    if (!Intrinsics.areEqual(activity.selectedSku, "")) {
                        PurchaseUtils.purchase(activity, activity.selectedSku, "Old_Prem");
                    } else {
                        Toast.makeText(activity, R.string.noText, Toast.LENGTH_LONG).show();
                    }
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Every action other than 0 closes the premium screen.
                activity.finish();
                return;
        }
    }
}
