/*
 * Binds message items into chat rows that show the time, HTML-formatted text, a selection overlay
 * and a date header, and can open CheckMediaActivity on request. The header shows only on the
 * first row and where an item's date differs from the one before it. Header rows are set to span
 * the full width of a staggered grid. Clicks go to MessageActionListener and long presses to
 * LongPressHandler, each given the adapter, the item and the holder. onCreateViewHolder checks
 * that every expected child view exists before it builds the ChatDataHolder.
 */
package app.chatlist

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import app.binding.ChatDataHolder
import com.app.recoverdeletedmesasges.activities.CheckMediaActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.insta.InstagramMessagesActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import app.model.MessageItem
import app.recovery.ui.LongPressHandler
import app.recovery.ui.MessageActionListener
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.formatRelativeDate
import java.text.ParseException

class MessagesAdapter(
    @JvmField val items: ArrayList<MessageItem>,
    isSelectedListener: InstagramMessagesActivity,
    selectedAllCallBack: InstagramMessagesActivity,
) :
    RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    /**
     * The messages activity is stored under the SelectionController and SelectAllCallback types,
     * which it must implement.
     */
    @JvmField
    val isSelectedListener: SelectionController = isSelectedListener
    @JvmField
    val selectAllCallback: SelectAllCallback = selectedAllCallBack

    /**
     * Sets the shared isPurchased flag in SignalAppController, then starts CheckMediaActivity with
     * FLAG_ACTIVITY_SINGLE_TOP so an instance already on top is reused. A null context throws at
     * the !! call.
     */
    fun openCheckMedia(context: Context?) {
        SignalAppController.isPurchased = true
        val intent = Intent(context, CheckMediaActivity::class.java)
        intent.flags= Intent.FLAG_ACTIVITY_SINGLE_TOP
        context!!.startActivity(intent)

    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {

        holder.binding.apply {
            val message = items[position]
            with(timeTxt) {
                text = message.time
            }
            // The text is parsed as HTML, so markup in a message shows as formatting rather than
            // as raw tags.
            messageTxt.text = Html.fromHtml(message.text)

            // A null selected flag counts as not selected and hides the overlay container.
            val isSelected = message.selected == true
            if (isSelected) {
                container.visibility = View.VISIBLE

            } else {
                container.visibility = View.GONE

            }
            // The date header is shown only where the date differs from the previous item
            var showItem = false

            if (position == 0) {
                showItem = true

            } else {

                // For dates A, A, B, headers show only at positions 0 and 2. If either date is
                // null, the !! throws NullPointerException, which is caught here, so showItem
                // stays false and no header is drawn.
                try {
                    val firsTime = items[position].date!!
                    val secondTime = items[position - 1].date!!
                    if (firsTime != secondTime) {
                        showItem = true
                    } else {
                        showItem = false
                    }

                } catch (e: RuntimeException) {
                    e.printStackTrace()

                }
            }
            if (!showItem) {
                dateChange.visibility = View.GONE
            } else {
                // A full-span row stretches across every column of a staggered grid, so the header
                // is not squeezed into one column.
                val layoutParams = root.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
                dateChange.visibility = View.VISIBLE
                try {
                    // formatRelativeDate turns the stored date into display text. A ParseException
                    // is only printed and leaves the header text as it was.
                    val date = formatRelativeDate(message.date)
                    dateChange.text = date
                } catch (e: ParseException) {
                    e.printStackTrace()

                }


            }



            // Both listeners keep the position and item from this bind.
            llMainChat.setOnClickListener(MessageActionListener(this@MessagesAdapter, position, holder, message, holder, 2))


            llMainChat.setOnLongClickListener(LongPressHandler(holder, message, this@MessagesAdapter, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_messages_insta, parent, false)
        // Look up each child view; the id last tried names the missing one
        var missingId = R.id.dateChange
        val dateChange = ViewBindings.findChildViewById<TextView>(view, R.id.dateChange)
        if (dateChange != null) {
            missingId = R.id.deleteRl
            val deleteRl = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.deleteRl)
            if (deleteRl != null) {
                missingId = R.id.llMainChat
                val llMainChat = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llMainChat)
                if (llMainChat != null) {
                    missingId = R.id.messageTxt
                    val messageTxt = ViewBindings.findChildViewById<TextView>(view, R.id.messageTxt)
                    if (messageTxt != null) {
                        missingId = R.id.rlMain
                        val rlMain = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlMain)
                        if (rlMain != null) {
                            missingId = R.id.textDeleted
                            val textDeleted = ViewBindings.findChildViewById<TextView>(view, R.id.textDeleted)
                            if (textDeleted != null) {
                                missingId = R.id.timeTxt
                                val timeTxt = ViewBindings.findChildViewById<TextView>(view, R.id.timeTxt)
                                if (timeTxt != null) {
                                    // The cast requires the layout root to be a RelativeLayout, or
                                    // it throws ClassCastException.
                                    val binding = ChatDataHolder(
                                        view as RelativeLayout,
                                        dateChange,
                                        deleteRl,
                                        llMainChat,
                                        messageTxt,
                                        rlMain,
                                        textDeleted,
                                        timeTxt
                                    )
                                    // New holders start as single-column, and onBindViewHolder may
                                    // switch header rows to full span.
                                    val layoutParams = binding.root.layoutParams
                                    if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                                        layoutParams.isFullSpan = false
                                    }
                                    return MessageViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the name of the first child view whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    inner class MessageViewHolder(@JvmField val binding: ChatDataHolder) : RecyclerView.ViewHolder(binding.root)
}
