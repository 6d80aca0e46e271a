package com.app.recoverdeletedmesasges.insta

import app.chatlist.ChatAdapter

class AdapterRefresher(
    private val activity: InstagramActivity,
) : (Unit) -> Unit {
    override fun invoke(arg: Unit) {
        try {
            val chatAdapter = ChatAdapter(
                activity,
                activity.allUsers,
                activity,
                activity,
            )
            activity.adapter = chatAdapter
            activity.binding.recyclerView.adapter = chatAdapter
            // Runs only if adapter setup completes; an ArrayIndexOutOfBoundsException leaves the
            // refresh spinner running.
            activity.binding.swipeRefresh.isRefreshing = false
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
