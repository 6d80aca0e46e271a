/*
 * Turns each Messenger list from LiveData into screen content. An empty list swaps the activity's
 * messages for one demo chat entry and builds the adapter right away. A non-empty list is passed
 * to launchAsyncTask with three actions in order: RepositoryInitAction, MessageSaveAction and
 * PostLoadAction. MessageSaveAction reads the repositories that RepositoryInitAction assigns, so
 * the init action has to run first.
 */
package com.app.recoverdeletedmesasges.messenger

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.launchAsyncTask
import app.messenger.adapter.UserMessagesAdapter
import app.model.MessageItem2
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.text.SimpleDateFormat
import java.util.Calendar

class MessageListHandler(
    private val activity: UserMessengerActivity
) : (List<MessageItem2>) -> Unit {

    override fun invoke(list: List<MessageItem2>) {
        if (list.isEmpty()) {
            // The empty-list message is hidden in both branches, so on this path the demo entry
            // stands in for it.
            activity.binding.llNoMedia.visibility = View.GONE
            activity.binding.refreshLayout.isRefreshing = false

            val calendar = Calendar.getInstance()
            // Both formats follow the default locale; the time uses a 12-hour hour followed by the
            // am/pm marker.
            val formatter = SimpleDateFormat("MMMM dd, yyyy")
            val timeFormatter = SimpleDateFormat("hh:mm aaa")

            // Both strings come from the same Calendar reading, so the date and time shown on the
            // demo entry match.
            val formattedDate = formatter.format(calendar.time)
            val formattedTime = timeFormatter.format(calendar.time)

            val currentTime = System.currentTimeMillis()

            // With nothing stored yet, a demo chat entry is shown instead
            activity.messages.clear()
            activity.messages.add(
                MessageItem2(
                    activity.resources.getString(R.string.demo_chat),
                    currentTime,
                    formattedDate,
                    formattedTime,
                    "", "", "Messenger",
                    false,
                    false
                )
            )
            // The adapter is built over activity.messages, which at this point holds only the demo
            // entry, and it replaces any adapter set before.
            val adapter = UserMessagesAdapter(
                activity,
                activity.messages,
                activity,
                activity
            )
            activity.messagesAdapter = adapter
            activity.binding.recycler.adapter = adapter
            activity.binding.refreshLayout.isRefreshing = false

        } else {
            // The adapter is not touched here; on this path the three actions below fill
            // activity.messages.
            activity.binding.llNoMedia.visibility = View.GONE

            launchAsyncTask(
                activity.lifecycleScope,
                RepositoryInitAction(activity),

                MessageSaveAction(list, activity),

                PostLoadAction(activity)
            )
        }
    }
}
