package app.fragments

import app.model.MessageItem2
import app.recovery.ui.ChatAdapter

/**
 * After a chat load: puts the kept chats into the list and its backup (which the delete job reads),
 * shows them and ends the pull-to-refresh.
 */
class ChatListRefresher(
    private val fragment: WhatsAppFragment,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        try {
            @Suppress("UNCHECKED_CAST")
            val kept = result as List<MessageItem2>
            fragment.chats.clear()
            fragment.chats.addAll(kept)
            fragment.selectedChats.clear()
            fragment.selectedChats.addAll(kept)
            fragment.whatsAppAdapter = ChatAdapter(fragment.requireActivity(), fragment.chats, fragment)
            fragment.binding!!.commonRecyclerView.adapter = fragment.whatsAppAdapter
            fragment.binding!!.refreshLayout.isRefreshing = false
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            fragment.binding!!.refreshLayout.isRefreshing = false
        }
    }
}
