/*
 * Handles two buttons on the permission screen, chosen by caseId: case 0 opens the feedback
 * screen, and any other value ends onboarding and picks the next screen. That second path first
 * stores isFirstTimeUser in SignalPreference, then consults remote configuration. An enabled
 * interest screen wins; otherwise a non-premium user with show_premium_htu set sees a purchase
 * screen, and everyone else goes to the main screen. Each route of the second path finishes the
 * permission activity, so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.app.recoverdeletedmesasges.activities.AllowPermissionActivity;
import com.app.recoverdeletedmesasges.activities.FeedBackActivity;
import com.app.recoverdeletedmesasges.activities.MainActivity;
import com.app.recoverdeletedmesasges.activities.PremiumWeeklyActivity;
import com.app.recoverdeletedmesasges.activities.RemoveAdsActivity;
import com.app.recoverdeletedmesasges.activities.SignalAppController;
import com.app.recoverdeletedmesasges.activities.UserInterestActivity;

import app.config.AdConfig;
import app.billing.AppUtilsKt;
import app.billing.SignalPreference;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * 0 selects the feedback button; every other value runs the continue-onboarding branch.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ AllowPermissionActivity activity;

    public /* synthetic */ PermissionClickListener(AllowPermissionActivity allowPermissionActivity, int caseId) {
        this.caseId = caseId;
        this.activity = allowPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AllowPermissionActivity allowPermissionActivity = this.activity;
                String[] permissions = AllowPermissionActivity.requiredPermissions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowPermissionActivity, "this$0");
                Intent intent = new Intent(allowPermissionActivity, FeedBackActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP, so a feedback screen already on top is
                // reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                allowPermissionActivity.startActivity(intent);
                return;
            default:
                AllowPermissionActivity allowPermissionActivity2 = this.activity;
                String[] permissions2 = AllowPermissionActivity.requiredPermissions;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allowPermissionActivity2, "this$0");
                SignalPreference preference = allowPermissionActivity2.signalPreference;
                if (preference == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                    throw null;
                }
                SharedPreferences.Editor editor = preference.editor;
                // apply() saves asynchronously; the flag is written before routing, so it is set
                // on all three routes.
                editor.putBoolean("isFirstTimeUser", true);
                editor.apply();
                // remoteConfig is null until remote settings are available; in that case the
                // interest screen is skipped and routing falls through to the premium check.
                AdConfig appConfig = SignalAppController.remoteConfig;
                if (appConfig != null && appConfig.interestScreen.getShowScreen()) {
                    SignalPreference interestPreference = allowPermissionActivity2.signalPreference;
                    if (interestPreference == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                    SharedPreferences.Editor interestEditor = interestPreference.editor;
                    interestEditor.putBoolean("isInterest", true);
                    interestEditor.apply();
                    SignalPreference onboardingPreference = allowPermissionActivity2.signalPreference;
                    if (onboardingPreference == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                    // Both isInterest and onboarding completion are recorded before the interest
                    // screen opens and this activity finishes.
                    onboardingPreference.completeOnboarding();
                    Intent intent2 = new Intent(allowPermissionActivity2, UserInterestActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    allowPermissionActivity2.startActivity(intent2);
                    allowPermissionActivity2.finish();
                    return;
                }
                // A non-premium user with show_premium_htu enabled gets the static
                // premiumFromOnboarding flag set, then newPremium picks PremiumWeeklyActivity over
                // RemoveAdsActivity.
                if (!allowPermissionActivity2.signalPreference.isPremium() && AppUtilsKt.getRemoteBoolean("show_premium_htu")) {
                    SignalAppController.premiumFromOnboarding = true;
                    allowPermissionActivity2.startActivity(AppUtilsKt.getRemoteBoolean("newPremium") ? new Intent(allowPermissionActivity2, PremiumWeeklyActivity.class) : new Intent(allowPermissionActivity2, RemoveAdsActivity.class));
                    allowPermissionActivity2.finish();
                    return;
                } else {
                    SignalPreference mainPreference = allowPermissionActivity2.signalPreference;
                    if (mainPreference == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signalPreference");
                        throw null;
                    }
                    mainPreference.completeOnboarding();
                    // Default route: onboarding has been marked complete, the main screen opens
                    // single-top and the permission screen finishes.
                    Intent intent3 = new Intent(allowPermissionActivity2, MainActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    allowPermissionActivity2.startActivity(intent3);
                    allowPermissionActivity2.finish();
                    return;
                }
        }
    }
}
