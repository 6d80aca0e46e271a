package com.app.recoverdeletedmesasges.messenger

import app.model.MessageItem2

class MessageSaveAction(
    private val messages: List<MessageItem2>,
    private val activity: UserMessengerActivity
) : () -> Unit {
    // Keeps the entries that are still saved and removes the rest from the database
    override fun invoke() {
        val it: Iterator<MessageItem2> = messages.iterator()
        while (true) {
            if (it.hasNext()) {
                val messageItem2 = it.next()
                // A chat is kept while it has messages of its app; an item appearing twice in the list
                // is added twice.
                if (activity.messagesRepository.isSaved(messageItem2.id, messageItem2.appType.toString())) {
                    activity.messages.add(messageItem2)
                    activity.recoveredMessages.add(messageItem2)
                } else {
                    // Throws NullPointerException if the database or its DAO is null.
                    activity.userRepository.database!!.getSettingsDao()
                        .deleteById(messageItem2.id)
                }
            } else {
                return
            }
        }
    }
}
