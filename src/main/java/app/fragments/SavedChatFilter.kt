package app.fragments

import app.model.MessageItem2

/**
 * The chat load's background task: keeps each stored chat that still has messages (in the list and
 * in its backup, which the delete job reads) and removes the others from the database.
 */
class SavedChatFilter(
    private val chats: List<MessageItem2>,
    private val fragment: WhatsAppFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        for (item in chats) {
            if (fragment.chatSource!!.isSaved(item.id, item.appType.toString())) {
                fragment.chats.add(item)
                fragment.selectedChats.add(item)
            } else {
                fragment.messageStore!!.database!!.getSettingsDao().deleteById(item.id)
            }
        }
        return null
    }
}
