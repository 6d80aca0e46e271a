package com.app.recoverdeletedmesasges.insta

import app.chatlist.ChatAdapter

class AdapterRefresher(
    private val activity: InstagramActivity,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        try {
            val chatAdapter = ChatAdapter(
                activity,
                activity.allUsersArray,
                activity,
                activity,
            )
            activity.adapter = chatAdapter
            activity.binding.recyclerView.adapter = chatAdapter
            // Runs only if adapter setup completes; an ArrayIndexOutOfBoundsException clears the
            // refresh spinner in the catch block.
            activity.binding.refreshLayout.isRefreshing = false
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            activity.binding.refreshLayout.isRefreshing = false
        }
    }
}
