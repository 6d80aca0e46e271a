/*
 * Handles tab clicks for ChatMediaBusinessActivity, and the constant action picks the branch.
 * Action 0 calls showPage(0). Any other value selects the first tab and sets the view pager to
 * page 0. It is the page-0 counterpart of the second-tab branch in ChatMediaPremiumClickListener.
 */
package app.clicks;

import android.view.View;

import app.binding.ChatMediaBinding;

import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaTabClickListener implements View.OnClickListener {

    public final int action;
    public final ChatMediaBusinessActivity activity;

    public ChatMediaTabClickListener(int action, ChatMediaBusinessActivity chatMediaBusinessActivity) {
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
                activity.showPage(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tab state and the pager position change together. If the binding is not yet
                // set, the tab is already selected when the throw below happens.
                activity.selectFirstTab();
                ChatMediaBinding chatMediaBinding = activity.binding;
                if (chatMediaBinding != null) {
                    chatMediaBinding.viewPager.setCurrentItem(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
