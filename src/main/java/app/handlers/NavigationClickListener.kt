package app.handlers

import android.view.View
import app.listeners.CancelClickListener
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity

/**
 * The WhatsApp chat-media toolbar and banner row: kind 0 is back; kind 1 is the upgrade card,
 * which buys the weekly plan as the upgrade button does.
 */
class NavigationClickListener(val kind: Int, val activity: ChatMediaWhatsAppActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> CancelClickListener(activity, 7).onClick(view)
        }
    }
}
