package app.ads

import android.content.Intent
import app.chatlist.ChatAdapter
import java.util.concurrent.Callable

/**
 * Opens the chat the user tapped in the Instagram list, once the interstitial shown first is closed.
 */
class OpenChatCallable(
    private val kind: Int,
    private val adapter: ChatAdapter,
    private val intent: Intent
) : Callable<Void?> {
    override fun call(): Void? {
        adapter.activity.startActivity(intent)
        return null
    }
}
