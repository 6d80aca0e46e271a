package com.app.recoverdeletedmesasges.messenger

import app.messenger.adapter.UserMessagesAdapter

/**
 * The last step of the Messenger list load, on the main thread: shows the chats MessageSaveAction
 * kept and stops the refresh spinner.
 */
class PostLoadAction(
    private val activity: UserMessengerActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val adapter = UserMessagesAdapter(activity, activity.messages, activity, activity)
        activity.messagesAdapter = adapter
        activity.binding.recycler.adapter = adapter
        activity.binding.refreshLayout.isRefreshing = false
    }
}
