package app.handlers

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity

/** The WhatsApp chat-media "Media" tab (kind 0, the only one): highlights it and shows page 1. */
class TabClickListener(val kind: Int, val activity: ChatMediaWhatsAppActivity, val pager: ViewPager) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectMediaTab()
        pager.currentItem = 1
    }
}
