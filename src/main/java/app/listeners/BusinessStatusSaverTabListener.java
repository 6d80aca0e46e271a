/*
 * Click handler for the Business status saver screen, which either asks the screen to show an
 * interstitial or moves its view pager back to the first page, depending on the action code.
 */
package app.listeners;

import android.view.View;

import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;

import app.binding.StatusSaverBinding;

/**
 * Action 0 calls showInterstitialAd with 2. Any other value returns the pager to its first page, index
 * 0.
 */
public final class BusinessStatusSaverTabListener implements View.OnClickListener {

    public final int action;
    public final BusinessStatusSaver statusSaver;

    /**
     * Here the action comes before the activity, the reverse of the Premium listeners' argument
     * order.
     */
    public BusinessStatusSaverTabListener(int i, BusinessStatusSaver statusSaver1) {
        this.action = i;
        this.statusSaver = statusSaver1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BusinessStatusSaver statusSaver1 = this.statusSaver;
        switch (i) {
            case 0:
                // The value 2 is passed through unchanged; what it selects is decided inside
                // showInterstitialAd.
                statusSaver1.showInterstitialAd(2);
                return;
            default:
                // Show the first page
                StatusSaverBinding statusSaverBinding = statusSaver1.binding;
                statusSaverBinding.viewPager.setCurrentItem(0);
                return;
        }
    }
}
