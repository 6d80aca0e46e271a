/*
 * Click handler for the WhatsApp status saver screen, which either asks the screen to show an
 * interstitial or moves its view pager back to the first page, depending on the action code.
 */
package app.listeners;

import android.view.View;

import com.app.recoverdeletedmesasges.activities.WAStatusSaver;

import app.binding.StatusSaverBinding;

/**
 * Action 0 calls showInterstitialAd with 2. Any other value returns the pager to its first page.
 */
public final class WAStatusSaverTabListener implements View.OnClickListener {

    public final int action;
    public final WAStatusSaver statusSaver;

    /**
     * Here the action comes before the activity, the same order as the Business status saver
     * listeners.
     */
    public WAStatusSaverTabListener(int i, WAStatusSaver statusSaver1) {
        this.action = i;
        this.statusSaver = statusSaver1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WAStatusSaver statusSaver1 = this.statusSaver;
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
