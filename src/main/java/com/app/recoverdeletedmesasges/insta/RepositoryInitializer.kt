/*
 * Empties the activity's user list, then gives it a fresh messages repository and a fresh user
 * repository, stored in pendingDialog.
 */
package com.app.recoverdeletedmesasges.insta

import app.model.MessagesRepository
import app.model.UserRepository

class RepositoryInitializer(
    private val activity: InstagramActivity,
) : () -> Unit {
    override fun invoke() {
        activity.allUsersArray.clear()
        activity.messagesRepository = MessagesRepository(activity)
        activity.pendingDialog = UserRepository(activity)
    }
}
