package app.fragments

import app.model.MessagesRepository
import app.model.UserRepository

/** Before a chat load: empties the list and opens the repositories the load uses. */
class ChatLoader(
    private val fragment: WhatsAppFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.chats.clear()
        fragment.selectedChats.clear()
        fragment.chatSource = MessagesRepository(fragment.requireContext())
        fragment.messageStore = UserRepository(fragment.requireContext())
    }
}
