/*
 * Click handler for the WhatsApp status saver screen with two actions. Action 0 switches the
 * screen to WhatsApp statuses. It resets the app icons, marks the WhatsApp icon selected and
 * publishes "WhatsApp" to the shared view model's appType. It then retitles the header and either
 * loads a native ad or hides the ad container, according to SignalAppController.showAdsOnResume.
 * Any other action moves the view pager to its second page.
 */
package app.listeners;

import android.view.View;

import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.WAStatusSaver;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.binding.StatusSaverBinding;
import app.media.SharedViewModel;

public final class WAStatusSaverWhatsAppListener implements View.OnClickListener {

    public final int action;
    public final WAStatusSaver statusSaver;

    public WAStatusSaverWhatsAppListener(int i, WAStatusSaver statusSaver1) {
        this.action = i;
        this.statusSaver = statusSaver1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WAStatusSaver statusSaver1 = this.statusSaver;
        switch (i) {
            case 0:
                // Switch the saver to WhatsApp statuses
                statusSaver1.updateAppIcons();
                StatusSaverBinding statusSaverBinding = statusSaver1.binding;
                statusSaverBinding.whatsApp.setImageResource(R.drawable.ic_whatsapp_selected);
                SharedViewModel sharedViewModel = statusSaver1.sharedViewModel;
                // Anything reading appType from the shared view model gets the chosen app from
                // this call.
                sharedViewModel.appType.setValue("WhatsApp");
                StatusSaverBinding statusSaverBinding2 = statusSaver1.binding;
                statusSaverBinding2.userName.setText("WA Statuses");
                // This flag, not showAdsOnStart, decides the ad here, and it is read on every tap.
                // When it is false, the ad container is set GONE.
                if (SignalAppController.showAdsOnResume) {
                    statusSaver1.loadNativeAd();
                } else {
                    StatusSaverBinding statusSaverBinding3 = statusSaver1.binding;
                    statusSaverBinding3.includedBinding.adContainer.setVisibility(8);
                }
                return;
            default:
                // Show the second page
                StatusSaverBinding statusSaverBinding4 = statusSaver1.binding;
                // Index 1 is the second page; the matching tab listener sends the pager to index
                // 0.
                statusSaverBinding4.viewPager.setCurrentItem(1);
                return;
        }
    }
}
