/*
 * Click handler for the premium screen. Action 0 picks the monthly plan. It clears the previous
 * selection, loads the monthly plan ID from string resources into selectedSku, where the purchase
 * listener reads it, and highlights the monthly card. Any other action opens the policy page with
 * a VIEW intent and shows a toast if no app can open it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.binding.PremiumBinding;

public final class PremiumClickListener implements View.OnClickListener {

    public final int action;
    public final PremiumActivity activity;

    /**
     * The activity comes first and the action second, the reverse of the status saver listeners.
     */
    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.action = i;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivity activity = this.activity;
        switch (i) {
            case 0:
                // Select the monthly plan
                activity.resetPlanSelection();
                activity.selectedSku = "";
                String string = activity.getResources().getString(R.string.recover_remove_monthly);
                // PremiumPurchaseListener checks this value and passes it to
                // PurchaseUtils.purchase.
                activity.selectedSku = string;
                PremiumBinding premiumBinding = activity.binding;
                premiumBinding.monthlyPlanLayout.setBackgroundResource(R.drawable.border_prem_solid);
                PremiumBinding premiumBinding2 = activity.binding;
                premiumBinding2.monthlyPlanText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                return;
            default:
                // Open the policy page in a browser
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/example-policy/example-policy")));
                    return;
                } catch (RuntimeException e) {
                    Toast.makeText(activity, "No Link Found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    return;
                }
        }
    }
}
