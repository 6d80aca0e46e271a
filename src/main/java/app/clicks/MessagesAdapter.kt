/*
 * Binds message rows from a list the caller owns and keeps refilling. Each row shows the time, the
 * text rendered as HTML and a delete marker for selected items. A row also gets a date header
 * spanning the full width of a staggered grid whenever its date differs from the row above. Click
 * and long-click handling is passed to MessageActionListener and LongPressHandler, which receive
 * the adapter, the position and the holder.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.formatRelativeDate
import app.binding.MessageItemBinding
import app.model.MessageItem
import app.recovery.ui.LongPressHandler
import app.recovery.ui.MessageActionListener
import com.app.recoverdeletedmesasges.activities.CheckMediaActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import java.text.ParseException

class MessagesAdapter(
    @JvmField val messages: ArrayList<MessageItem>,
    @JvmField val isSelectedListener: SelectionController,
    @JvmField val selectAllCallback: SelectAllCallback

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MessageViewHolder(@JvmField val binding: MessageItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    fun openCheckMediaActivity(context: Context?) {
        SignalAppController.isPurchased = true
        val intent = Intent(context, CheckMediaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        context!!.startActivity(intent)
    }

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MessageViewHolder
        val item = messages[position]

        vh.binding.timeTxt.text = item.time
        vh.binding.messageTxt.text = Html.fromHtml(item.text)
        // A null selected flag counts as not selected.
        val isSelected = item.selected == true
        vh.binding.deleteRl.isVisible = isSelected
        // A date header is shown when the date differs from the previous message
        val dataChange = if (position == 0) true else {
            // Dates are compared as stored strings, so two rows with equal strings share one
            // header. A null date on either row throws NullPointerException, a RuntimeException,
            // and the header is then left off.
            try {
                val thisDate = messages[position].date!!
                val prevDay = messages[position - 1].date!!

                thisDate != prevDay
            } catch (e: RuntimeException) {
                e.printStackTrace()
                false
            }
        }
        if (!dataChange) {
            val rowParams = vh.binding.rootView.layoutParams
            // The span is reset on every bind because a recycled view keeps the layout params of
            // the row it showed before.
            if (rowParams is StaggeredGridLayoutManager.LayoutParams) {
                rowParams.isFullSpan = false
            }
            vh.binding.dateChange.isVisible = false
        } else {
            val layoutParams = vh.binding.rootView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
            vh.binding.dateChange.isVisible = true
            try {
                // If parsing fails, the header stays visible with whatever text the recycled view
                // last held.
                vh.binding.dateChange.text = formatRelativeDate(item.date)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // New listeners are built on each bind, replacing those a recycled view held for its
        // earlier row.
        vh.binding.llMainChat.setOnClickListener(MessageActionListener(this,position,vh,item,vh,1))
        vh.binding.llMainChat.setOnLongClickListener (LongPressHandler(vh,item,this,1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val layoutParams = binding.rootView.layoutParams
        // New rows start at single-column width, and onBindViewHolder sets the span for each row.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = false
        }
        return MessageViewHolder(binding)
    }
}
