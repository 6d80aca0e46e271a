package app.handlers

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity

/** The WhatsApp chat-media "Chats" tab: highlights it and shows page 0. */
class ChatTabClickListener(val activity: ChatMediaWhatsAppActivity, val pager: ViewPager) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectChatTab()
        pager.currentItem = 0
    }
}
