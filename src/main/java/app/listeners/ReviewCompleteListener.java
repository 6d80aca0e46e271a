/*
 * Completion handler for a Play in-app review request. On success it launches the review flow from
 * MessagesActivity with the returned ReviewInfo and attaches ReviewFlowCompleteListener to that
 * flow's task. On failure it opens the app's store listing through an ACTION_VIEW intent instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.app.recoverdeletedmesasges.activities.MessagesActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final MessagesActivity activity;
    public final ReviewManager manager;

    public ReviewCompleteListener(MessagesActivity messagesActivity, ReviewManager reviewManager) {
        this.activity = messagesActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ReviewManager manager2 = this.manager;
        Intrinsics.checkNotNullParameter(manager2, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful returns true, since Task.getResult throws
            // for a failed task.
            ReviewInfo result = (ReviewInfo) task.getResult();
            Log.e(this.activity.tag, "reviewManager: '" + result);
            // launchReviewFlow runs the review UI over the activity; the listener added to its
            // task is called when that flow ends.
            Task reviewFlowTask = manager2.launchReviewFlow(this.activity, result);
            Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow…agesActivity, reviewInfo)");
            reviewFlowTask.addOnCompleteListener(new ReviewFlowCompleteListener());
            return;
        }
        // On the failure path, the store listing is opened by URL before the error is logged.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                "https://play.google.com/store/apps/details?id=com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages")));
        Log.e(this.activity.tag, "reviewManager: Error");
    }
}
