/*
 * Handles two kinds of click for ChatMediaBusinessActivity, and the constant action picks which.
 * Action 0 logs the analytics event "ChatMedia_Placement_Click" and then calls
 * PurchaseUtils.purchase. Any other value selects the second tab and moves the view pager to page
 * 1. Both branches act only on the activity passed at construction.
 */
package app.clicks;

import android.view.View;

import app.binding.ChatMediaBinding;
import app.billing.AppUtilsKt;
import app.billing.PurchaseUtils;

import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaPremiumClickListener implements View.OnClickListener {

    public final int action;
    public final ChatMediaBusinessActivity activity;

    public ChatMediaPremiumClickListener(int action, ChatMediaBusinessActivity chatMediaBusinessActivity) {
        this.action = action;
        this.activity = chatMediaBusinessActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChatMediaBusinessActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is logged before the purchase call, so it is recorded even if the
                // purchase call throws.
                AppUtilsKt.logAnalyticsEvent(activity, "ChatMedia_Placement_Click");
                // The purchase call gets the text of R.string.recover_remove_weekly together with
                // the fixed id "business_chat_media_prem_weekly". Changing either string changes
                // what is passed to PurchaseUtils.purchase.
                String string = activity.getResources().getString(R.string.recover_remove_weekly);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.recover_remove_weekly)");
                PurchaseUtils.purchase(activity, string, "business_chat_media_prem_weekly");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tab highlight and pager index 1 are set together so the two stay in step. A
                // null binding throws after the tab has already been selected.
                activity.selectSecondTab();
                ChatMediaBinding chatMediaBinding = activity.binding;
                if (chatMediaBinding != null) {
                    chatMediaBinding.viewPager.setCurrentItem(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
