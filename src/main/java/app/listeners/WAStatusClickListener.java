/*
 * Handles taps on the WAStatusSaver screen with the same three actions as the business listener:
 * an app-type switch, a jump to the third pager page, or a weekly premium purchase. Each branch
 * needs the activity's binding, and branch 0 also its shared view model, to be set before the tap.
 * Otherwise an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.view.View;

import app.billing.AppUtilsKt;
import app.billing.PurchaseUtils;
import app.binding.StatusSaverBinding;
import app.media.SharedViewModel;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.WAStatusSaver;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * functionNo 0 switches the screen to business statuses, 1 moves the pager to the saved page, and any
 * other value starts the weekly premium purchase.
 */
public final class WAStatusClickListener implements View.OnClickListener {
    public final int functionNo;
    /**
     * The activity that every branch reads and drives; a null value throws on each tap.
     */
    public final WAStatusSaver self;

    public WAStatusClickListener(int functionNo, WAStatusSaver self) {
        this.functionNo = functionNo;
        this.self = self;
    }

    @Override
    public final void onClick(View view) {
        switch (functionNo) {
            case 0:
            {
                WAStatusSaver obj = self;
                int i2 = WAStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Called before any field is read, so it still runs when a null view model or
                // binding throws afterwards.
                obj.updateAppIcons();

                SharedViewModel sharedViewModel = obj.sharedViewModel;
                if (sharedViewModel != null) {
                    // Stores "Business" as the app type in the shared view model before the views
                    // change.
                    sharedViewModel.appType.setValue("Business");
                    StatusSaverBinding statusSaverBinding = obj.binding;
                    if (statusSaverBinding != null) {
                        statusSaverBinding.userName.setText("Business Statuses");
                        statusSaverBinding = obj.binding;
                        if (statusSaverBinding != null) {
                            statusSaverBinding.business.setImageResource(R.drawable.ic_wb_selected);
                            // This listener checks showAdsOnResume rather than the start-up flag.
                            // When it is set, a native ad loads and the method returns; otherwise
                            // the container gets visibility 8, which is View.GONE.
                            if (SignalAppController.showAdsOnResume) {
                                obj.loadNativeAd();
                                return;
                            }

                            statusSaverBinding = obj.binding;
                            if (statusSaverBinding != null) {
                                statusSaverBinding.includedBinding.adContainer.setVisibility(8);
                                return;
                            }
                        }
                    }

                    // Reached only after a null binding read, since every successful path returns
                    // first.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            case 1:
            {
                WAStatusSaver obj = self;
                int i2 = WAStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(obj, "this$0");

                StatusSaverBinding statusSaverBinding = obj.binding;
                if (statusSaverBinding != null) {
                    // Page index 2 is the third page of the pager.
                    statusSaverBinding.viewPager.setCurrentItem(2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default:
            {
                WAStatusSaver viewPager = self;
                int i2 = WAStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(viewPager, "this$0");
                // Logs under "WAStatusSaver" before the purchase flow starts, so the event is
                // recorded even if the purchase throws.
                AppUtilsKt.logAnalyticsEvent(viewPager, "WAStatusSaver");

                String listArrayList = viewPager.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(listArrayList, "resources.getString(R.st\u2026ng.recover_remove_weekly)");
                // Uses the wa_status_prem_weekly product id with the same localized weekly label
                // the business screen passes.
                PurchaseUtils.purchase(viewPager, listArrayList, "wa_status_prem_weekly");
                break;
            }
        }
    }
}
