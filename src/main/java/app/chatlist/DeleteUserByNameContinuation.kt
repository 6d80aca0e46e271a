package app.chatlist

import android.util.Log
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import app.model.UserRepository

suspend fun InstagramActivity.deleteUserByName(userRepository: UserRepository) {
    try {
        for (i in deletedItems.indices) {
            if (deletedItems[i].isSelected == true) {

                userRepository.deleteUser(
                    deletedItems[i].name.toString(), "Instagram"
                )

            }
        }
    } catch (e: RuntimeException) {
        e.printStackTrace()
    } finally {
        Log.e(logTag, "Finally Call")

    }
}
