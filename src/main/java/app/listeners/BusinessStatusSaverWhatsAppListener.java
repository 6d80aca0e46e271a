/*
 * Click handler for the Business status saver screen with two actions. Action 0 switches the
 * screen to WhatsApp statuses. It resets the app icons, marks the WhatsApp icon selected and
 * publishes "WhatsApp" to the shared view model's appType. It then retitles the header and either
 * loads a native ad or hides the ad container, according to SignalAppController.showAdsOnStart.
 * Any other action moves the view pager to its second page.
 */
package app.listeners;

import android.view.View;

import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import app.binding.StatusSaverBinding;
import app.media.SharedViewModel;

public final class BusinessStatusSaverWhatsAppListener implements View.OnClickListener {

    public final int action;
    public final BusinessStatusSaver statusSaver;

    public BusinessStatusSaverWhatsAppListener(int i, BusinessStatusSaver statusSaver1) {
        this.action = i;
        this.statusSaver = statusSaver1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BusinessStatusSaver statusSaver1 = this.statusSaver;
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
                // The flag is read on every tap, not at construction. When it is false, the ad
                // container is set GONE rather than left empty on screen.
                if (SignalAppController.showAdsOnStart) {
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
