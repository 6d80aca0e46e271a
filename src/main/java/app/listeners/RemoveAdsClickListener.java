/*
 * Handles clicks on the remove-ads screen by mode: mode 0 selects the weekly plan, and every other
 * mode opens the Play Store subscription management page for the selected SKU. Mode 0 stores the
 * weekly SKU in RemoveAdsActivity.selectedSku, which the other mode later reads to build its link,
 * so the link names whichever plan was last chosen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.util.Arrays;

import app.billing.SignalPreference;
import app.binding.ActivityRemoveAdsBinding;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final RemoveAdsActivity activity;

    public final int mode;

    public RemoveAdsClickListener(RemoveAdsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        RemoveAdsActivity removeAdsActivity = this.activity;
        int needsPurchase = 0;
        switch (mode) {
            case 0:
                // Weekly plan selected
                removeAdsActivity.selectedSku = "";
                // The weekly SKU comes from a string resource, not a constant.
                String string = removeAdsActivity.getResources().getString(R.string.recover_remove_weekly);
                removeAdsActivity.selectedSku = string;
                // The weekly layout and text are highlighted after resetSelection runs.
                removeAdsActivity.resetSelection();
                ActivityRemoveAdsBinding binding = removeAdsActivity.binding;
                binding.weeklyLayout.setBackgroundResource(R.drawable.border_prem_solid);
                ActivityRemoveAdsBinding currentBinding = removeAdsActivity.binding;
                currentBinding.weeklyText.setTextColor(ContextCompat.getColor(removeAdsActivity, R.color.white));
                return;
            default:
                // Open the Play Store subscription page, only after a purchase
                SignalPreference preference = removeAdsActivity.signalPreference;
                // needsPurchase becomes 1 only when isMonthly is false and the user is not
                // premium; for example, isMonthly false with isPremium true leaves it 0 and the
                // page opens.
                if (!preference.preferences.getBoolean("isMonthly", false)) {
                    SignalPreference currentPreference = removeAdsActivity.signalPreference;
                    needsPurchase = currentPreference.isPremium() ^ true ? 1 : 0;
                }
                if (needsPurchase != 0) {
                    Toast.makeText(removeAdsActivity, removeAdsActivity.getResources().getString(R.string.purchase_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Object[] formatArgs = new Object[2];
                    String packageName = removeAdsActivity.getPackageName();
                    formatArgs[0] = removeAdsActivity.selectedSku;
                    formatArgs[1] = packageName;
                    // Builds the link with selectedSku as the product and this app's package name
                    // as the package.
                    String format = String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", Arrays.copyOf(formatArgs, 2));
                    removeAdsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
                    return;
                } catch (RuntimeException e) {
                    Toast.makeText(removeAdsActivity, removeAdsActivity.getResources().getString(R.string.noText), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    return;
                }
        }
    }
}
