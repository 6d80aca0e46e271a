/*
 * Clears the activity's message list and assigns new message and user repositories to its lateinit
 * fields, which MessageSaveAction reads when it runs.
 */
package com.app.recoverdeletedmesasges.messenger

import app.model.MessagesRepository
import app.model.UserRepository

class RepositoryInitAction(private val activity: UserMessengerActivity) : () -> Unit {
    override fun invoke() {
        activity.messages.clear()

        val messagesRepo = MessagesRepository(activity)
        activity.messagesRepository = messagesRepo

        val userRepo = app.model.UserRepository(activity)
        activity.userRepository = userRepo
    }
}
