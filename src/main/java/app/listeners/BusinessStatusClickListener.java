/*
 * Handles taps on the business status saver screen and picks one of three actions by the number
 * fixed at construction. Each branch works on the BusinessStatusSaver it was given. The activity's
 * binding, and for branch 0 its shared view model, must be set before a tap arrives. If one of
 * them is missing, the tap ends in an uninitialized-property exception rather than a silent skip.
 */
package app.listeners;

import android.view.View;

import app.billing.AppUtilsKt;
import app.billing.PurchaseUtils;
import app.binding.StatusSaverBinding;
import app.media.SharedViewModel;
import com.app.recoverdeletedmesasges.activities.BusinessStatusSaver;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * functionNo 0 switches the screen to business statuses, 1 moves the pager to the saved page, and any
 * other value starts the weekly premium purchase for business statuses.
 */
public final class BusinessStatusClickListener implements View.OnClickListener {
    public final int functionNo;
    /**
     * The activity whose views, view model and ad methods every branch uses; it is null-checked on
     * each tap, which throws if it is null.
     */
    public final BusinessStatusSaver self;

    public BusinessStatusClickListener(int functionNo, BusinessStatusSaver self) {
        this.functionNo = functionNo;
        this.self = self;
    }

    @Override
    public final void onClick(View view) {
        switch (functionNo) {
            case 0:
            {
                BusinessStatusSaver obj = self;
                int i2 = BusinessStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // This runs before the view model or binding is read, so it still happens when one
                // of them is missing and a throw follows.
                obj.updateAppIcons();

                SharedViewModel sharedViewModel = obj.sharedViewModel;
                if (sharedViewModel != null) {
                    // Stores "Business" as the current app type in the shared view model before
                    // the views are changed.
                    sharedViewModel.appType.setValue("Business");

                    StatusSaverBinding statusSaverBinding = obj.binding;
                    if (statusSaverBinding != null) {
                        statusSaverBinding.userName.setText("Business Statuses");
                        // The binding is read again before each use, and any null read falls
                        // through to the binding exception below.
                        statusSaverBinding = obj.binding;
                        if (statusSaverBinding != null) {
                            statusSaverBinding.business.setImageResource(R.drawable.ic_wb_selected);
                            // With the start-up ad flag set, a native ad loads and the method
                            // returns with the container untouched; otherwise the container gets
                            // visibility 8, which is View.GONE, so it takes no space.
                            if (SignalAppController.showAdsOnStart) {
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

                    // Reached only after a null binding read, because every successful path
                    // returns earlier.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            case 1:
            {
                BusinessStatusSaver obj = self;
                int i2 = BusinessStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(obj, "this$0");

                StatusSaverBinding statusSaverBinding = obj.binding;
                if (statusSaverBinding != null) {
                    // Index 2 is the third page, since pager indexes start at 0.
                    statusSaverBinding.viewPager.setCurrentItem(2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            default:
            {
                BusinessStatusSaver viewPager = self;
                int i2 = BusinessStatusSaver.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(viewPager, "this$0");
                // The event is logged before the purchase starts, so the tap is recorded even if
                // the purchase call throws.
                AppUtilsKt.logAnalyticsEvent(viewPager, "WABStatusSaver");

                String listArrayList = viewPager.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(listArrayList, "resources.getString(R.st\u2026ng.recover_remove_weekly)");
                // Passes the localized weekly label and the business weekly product id to the
                // purchase helper.
                PurchaseUtils.purchase(viewPager, listArrayList, "business_status_prem_weekly");
                break;
            }
        }
    }
}
