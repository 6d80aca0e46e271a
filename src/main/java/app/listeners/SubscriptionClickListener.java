/*
 * Handles two clicks on the premium screen, picked by mode. Mode 0 selects the weekly plan: it
 * stores that plan's product id from a string resource into the activity's selectedSku, calls
 * resetPlanSelection and then highlights the weekly option. Any other mode opens the store's
 * subscription page for the selected product and this app's package, but only when the stored
 * isMonthly flag is true or signalPreference reports premium. Both paths read fields owned by
 * PremiumActivity, so the activity must have set binding and signalPreference before a click
 * arrives.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.billing.SignalPreference;
import app.binding.PremiumBinding;

import com.app.recoverdeletedmesasges.activities.PremiumActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import java.util.Arrays;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int mode;

    public SubscriptionClickListener(PremiumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {

            switch (mode) {
                case 0:
                    PremiumActivity premium = (PremiumActivity) activity;
                    Intrinsics.checkNotNullParameter(premium, "this$0");
                    premium.selectedSku = "";
                    String string = premium.getResources().getString(R.string.recover_remove_weekly);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.recover_remove_weekly)");
                    premium.selectedSku = string;
                    // The reset runs before the weekly option is styled, so the solid border and
                    // white label set below are what remain afterwards.
                    premium.resetPlanSelection();
                    PremiumBinding binding = premium.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.weeklyOption.setBackgroundResource(R.drawable.border_prem_solid);
                    PremiumBinding binding1 = premium.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding1.weeklyLabel;
                    int color = ContextCompat.getColor(premium, R.color.white);
                    textView.setTextColor(color);
                    break;
                default:
                    PremiumActivity premium2 = (PremiumActivity) activity;
                    Intrinsics.checkNotNullParameter(premium2, "this$0");
                    SignalPreference signalPreference = premium2.signalPreference;
                    if (signalPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                    // The toast and early return happen only when isMonthly is false (a missing
                    // key counts as false) and isPremium also returns false; either one being true
                    // lets the page open.
                    if (!signalPreference.preferences.getBoolean("isMonthly", false)) {
                        SignalPreference signalPreference2 = premium2.signalPreference;
                        if (signalPreference2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                            throw null;
                        }
                        if (!signalPreference2.isPremium()) {
                            Toast.makeText(premium2, premium2.getResources().getString(R.string.purchase_first), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Both %s slots are filled in order, first the selected product id and then
                    // the package name; Arrays.copyOf with length 2 keeps the two-element array as
                    // it is.
                    String format =
                            String.format("https://play.google.com/store/account/subscriptions?product=%s&package=%s", Arrays.copyOf(new Object[]{premium2.selectedSku, premium2.getPackageName()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    // If no app can handle the VIEW intent, startActivity throws
                    // ActivityNotFoundException, a RuntimeException, which is caught and shown as
                    // a long toast.
                    try {
                        premium2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(format)));
                        return;
                    } catch (RuntimeException e) {
                        Toast.makeText(premium2, premium2.getResources().getString(R.string.noText), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        return;
                    }
            }
    }
}
