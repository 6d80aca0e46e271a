package app.fragments

import app.model.MessageItem2

/**
 * The chat load's background task: returns, in a list of its own, each stored chat that still has
 * messages, and removes the others from the database.
 */
class SavedChatFilter(
    private val chats: List<MessageItem2>,
    private val fragment: WhatsAppFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        val kept = ArrayList<MessageItem2>()
        for (item in chats) {
            if (fragment.chatSource!!.isSaved(item.id, item.appType.toString())) {
                kept.add(item)
            } else {
                fragment.messageStore!!.database!!.getSettingsDao().deleteById(item.id)
            }
        }
        return kept
    }
}
