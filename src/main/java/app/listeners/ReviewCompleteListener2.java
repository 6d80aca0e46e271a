/*
 * Handles the result of requesting review info from the Play in-app review API. On success it
 * launches the review flow over ShareMediaActivity and attaches ReviewFlowCompleteListener to the
 * flow's task. On failure it opens the app's store web page in a browser instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.app.recoverdeletedmesasges.activities.ShareMediaActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener2 implements OnCompleteListener<ReviewInfo> {
    /**
     * The ReviewManager that produced the task; the review flow must be launched through this same
     * manager.
     */
    public final ReviewManager manager;
    /**
     * Activity that hosts the review flow or starts the fallback browser intent.
     */
    public final ShareMediaActivity activity;

    public ReviewCompleteListener2(ReviewManager reviewManager, ShareMediaActivity shareMediaActivity) {
        this.manager = reviewManager;
        this.activity = shareMediaActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        int i = ShareMediaActivity.DEFAULT_MODE;
        ReviewManager reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        ShareMediaActivity shareMediaActivity = this.activity;
        Intrinsics.checkNotNullParameter(shareMediaActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is only read after isSuccessful, so the ReviewInfo is present here.
            Task reviewFlow = reviewManager.launchReviewFlow(shareMediaActivity, (ReviewInfo) task.getResult());
            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow\u2026ediaActivity, reviewInfo)");
            // The completion listener is attached after launch; the flow's own result is not
            // examined here.
            reviewFlow.addOnCompleteListener(new ReviewFlowCompleteListener());
            return;
        }
        // Review flow unavailable: open the store page instead
        shareMediaActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages")));
    }
}
