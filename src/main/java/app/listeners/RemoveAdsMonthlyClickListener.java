/*
 * Handles clicks on RemoveAdsActivity. Mode 0 makes the monthly plan the current choice, and any
 * other mode opens the privacy policy through a VIEW intent. Choosing monthly resets the
 * activity's selection and stores the monthly SKU string from resources in selectedSku. It then
 * highlights the monthly option through the activity's view binding, which must be set before a
 * tap arrives.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.binding.ActivityRemoveAdsBinding;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsMonthlyClickListener implements View.OnClickListener {
    public final int mode;
    public final RemoveAdsActivity activity;

    public RemoveAdsMonthlyClickListener(RemoveAdsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                onMonthlyClicked(this.activity, view);
                break;
            default:
                onPrivacyPolicyClicked(this.activity, view);
                break;
        }
    }

    private static final void onPrivacyPolicyClicked(RemoveAdsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // ActivityNotFoundException, a RuntimeException thrown when no app can open the link, is
        // caught here and shown as a long toast instead of crashing the screen.
        try {
            this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy")));
        } catch (RuntimeException e) {
            Toast.makeText(this$0, "No Link Found", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private static final void onMonthlyClicked(RemoveAdsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clearing selectedSku before the resource lookup means an exception from getString leaves
        // it empty rather than still naming the previously chosen plan.
        this$0.resetSelection();
        this$0.selectedSku = "";
        String str = this$0.getResources().getString(R.string.recover_remove_monthly);
        Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.st\u2026g.recover_remove_monthly)");
        this$0.selectedSku = str;
        ActivityRemoveAdsBinding binding = this$0.binding;
        // The binding is read and checked twice; a null value throws Kotlin's
        // uninitialised-property exception naming binding, not a bare NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.monthlyOption.setBackgroundResource(R.drawable.border_prem_solid);
        ActivityRemoveAdsBinding bindingForText = this$0.binding;
        if (bindingForText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindingForText.monthlyText.setTextColor(ContextCompat.getColor(this$0, R.color.white));
    }
}
