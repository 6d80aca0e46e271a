/*
 * Sorts users by whether the messages repository has them saved: saved items go to both activity
 * lists, and unsaved ones are deleted by id through pendingDialog's settings DAO.
 */
package com.app.recoverdeletedmesasges.insta

import app.model.MessageItem2

class UserFilter(
    private val users: List<MessageItem2>,
    private val activity: InstagramActivity,
) : () -> Unit {
    override fun invoke() {
        for (item in users) {
            if (activity.messagesRepository.isSaved(item.id, item.appType.toString())) {
                activity.allUsersArray.add(item)
                activity.deletedItems.add(item)
            } else {
                activity.pendingDialog.database!!.getSettingsDao().deleteById(item.id)
            }
        }
    }
}
