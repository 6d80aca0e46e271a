/*
 * Handles clicks on RemoveAdsActivity. Mode 0 makes the yearly plan the current choice, and any
 * other mode closes the screen. The yearly path follows the monthly listener's order: reset the
 * selection, store the yearly SKU from resources, then style the yearly option and its text
 * through the binding.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ActivityRemoveAdsBinding;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsYearlyClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoveAdsActivity activity;

    public RemoveAdsYearlyClickListener(RemoveAdsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                onYearlyClicked(this.activity, view);
                break;
            default:
                onCloseClicked(this.activity, view);
                break;
        }
    }

    private static final void onCloseClicked(RemoveAdsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, MainActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, a MainActivity already at the top of the task gets this
        // intent through onNewIntent, so no second copy is created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this$0.startActivity(intent);
        // finish comes after startActivity, so the remove-ads screen is removed from the back
        // stack once MainActivity has been requested.
        this$0.finish();
    }

    private static final void onYearlyClicked(RemoveAdsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.resetSelection();
        // Emptying the SKU first ensures a failed string lookup does not leave the previous plan
        // selected.
        this$0.selectedSku = "";
        String str = this$0.getResources().getString(R.string.recover_remove_yearly);
        Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st\u2026ng.recover_remove_yearly)");
        this$0.selectedSku = str;
        ActivityRemoveAdsBinding binding = this$0.binding;
        // Each read of the binding throws an uninitialised-property exception if the activity has
        // not assigned it yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.yearlyOption.setBackgroundResource(R.drawable.border_prem_solid);
        ActivityRemoveAdsBinding bindingForText = this$0.binding;
        if (bindingForText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindingForText.yearlyText.setTextColor(ContextCompat.getColor(this$0, R.color.white));
    }
}
