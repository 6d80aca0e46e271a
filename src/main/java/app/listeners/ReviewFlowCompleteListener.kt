package app.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** The end of the in-app review flow: the review API does not tell what the user did, so nothing follows. */
class ReviewFlowCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
    }
}
