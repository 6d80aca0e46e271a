package app.fragments

import app.recovery.ui.ChatAdapter

/** After a chat load: shows the kept chats and ends the pull-to-refresh. */
class ChatListRefresher(
    private val fragment: WhatsAppFragment,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        try {
            fragment.whatsAppAdapter = ChatAdapter(fragment.requireActivity(), fragment.chats, fragment)
            fragment.binding!!.commonRecyclerView.adapter = fragment.whatsAppAdapter
            fragment.binding!!.refreshLayout.isRefreshing = false
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
