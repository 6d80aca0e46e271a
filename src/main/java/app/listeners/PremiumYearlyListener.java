/*
 * Click handler for the premium screen. Action 0 selects the yearly plan in the same way as the
 * monthly selection. It resets the plan selection, puts the yearly plan ID from resources into
 * selectedSku, and styles the yearly card with a solid border and white text. Any other action
 * finishes the activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.binding.PremiumBinding;

public final class PremiumYearlyListener implements View.OnClickListener {

    public final int action;
    public final PremiumActivity activity;

    public PremiumYearlyListener(PremiumActivity premiumActivity, int i) {
        this.action = i;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivity activity = this.activity;
        switch (i) {
            case 0:
                // Select the yearly plan
                activity.resetPlanSelection();
                activity.selectedSku = "";
                String string = activity.getResources().getString(R.string.recover_remove_yearly);
                // This overwrites any monthly ID chosen earlier, so PremiumPurchaseListener buys
                // whichever plan was tapped last.
                activity.selectedSku = string;
                PremiumBinding premiumBinding = activity.binding;
                premiumBinding.yearlyPlanLayout.setBackgroundResource(R.drawable.border_prem_solid);
                PremiumBinding premiumBinding2 = activity.binding;
                premiumBinding2.yearlyPlanText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                return;
            default:
                // Every action other than 0 closes the premium screen without a purchase.
                activity.finish();
                return;
        }
    }
}
