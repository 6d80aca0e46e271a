/*
 * Binds MessageItem rows of one conversation into RecyclerView holders. Each row shows time,
 * HTML-rendered text, a delete marker driven by the item's selected flag and, where the date
 * changes, a relative-date header. onCreateViewHolder inflates the row and wraps its views in a
 * MessageLayoutBinding. onBindViewHolder fills that binding and attaches click and long-click
 * listeners built from the adapter, position, holder and item. The SelectionController and
 * SelectAllCallback are kept as public fields and are not called in this file.
 */
package app.messenger.adapter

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
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.formatRelativeDate
import app.binding.MessageLayoutBinding
import app.model.MessageItem
import app.recovery.ui.SelectionLongClickListener
import com.app.recoverdeletedmesasges.activities.CheckMediaActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.text.ParseException

class MessagesAdapter(
  @JvmField val items: ArrayList<MessageItem>?,
  @JvmField val isSelectedListener: SelectionController,
  @JvmField val selectedAllCallBack: SelectAllCallback
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

  /**
   * Sets the shared isPurchased flag before starting CheckMediaActivity. With SINGLE_TOP, an
   * instance already on top of the task is reused. A null context throws at the !! step.
   */
  fun openCheckMediaActivity(context: Context?) {
    SignalAppController.isPurchased = true
    val intent = Intent(
      context,
      CheckMediaActivity::class.java
    )
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    context!!.startActivity(intent)
  }


  override fun getItemCount(): Int {
    // items must be non-null while the adapter is in use, or this throws.
    return items!!.size
  }

  override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
    var callDate: String?
    val messageLayoutBinding = holder.binding
    val messageItem = items!![position]
    messageLayoutBinding.timeTxt.text = messageItem?.time
    messageLayoutBinding.messageTxt.text =
      Html.fromHtml(messageItem!!.text)
    // A null selected flag counts as unselected and hides the delete marker.
    val selected = messageItem.selected == true
    messageLayoutBinding.deleteRl.visibility =
      if (selected) View.VISIBLE else View.GONE
    callDate = messageItem.date
    // The date header is shown only when the date differs from the previous message
    var isNewDate = false
    // The first row always gets a header; for dates A, A, B, headers appear on rows 0 and 2.
    if (position == 0) {
      isNewDate = true
    } else {
      // If either row or either date is null, the comparison throws, the exception is printed and
      // isNewDate stays false, so no header is shown.
      try {
        isNewDate = items[position]!!.date!! != items[position - 1]!!.date!!
      } catch (e: RuntimeException) {
        e.printStackTrace()
      }
    }
    if (!isNewDate) {
      messageLayoutBinding.dateChange.visibility = View.GONE
    } else {
      val layoutParams = messageLayoutBinding.root.layoutParams
      // In a staggered grid, a header row spans every column.
      if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
        layoutParams.isFullSpan = true
      }
      messageLayoutBinding.dateChange.visibility = View.VISIBLE
      try {
        // A ParseException is printed and the header stays visible without new text.
        messageLayoutBinding.dateChange.text = formatRelativeDate(
                      callDate
                    )
      } catch (e: ParseException) {
        e.printStackTrace()
      }
    }
    // Listeners are recreated on every bind so they capture this bind's position and item.
    messageLayoutBinding.llMainChat.setOnClickListener(
      MessageClickListener(
        this,
        position,
        holder,
        messageItem,
        holder
      )
    )
    messageLayoutBinding.llMainChat.setOnLongClickListener(
      SelectionLongClickListener(
        holder, messageItem, this, 2
      )
    )
  }

  /**
   * Builds the row by hand. Each required view is looked up, and a missing one throws
   * NullPointerException naming its resource.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val root = layoutInflater.inflate(R.layout.layout_messages_messanger, parent, false)
    val dateChange = root.findViewById<TextView>(R.id.dateChange)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dateChange))
    val deleteRl = root.findViewById<RelativeLayout>(R.id.deleteRl)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.deleteRl))
    val llMainChat = root.findViewById<LinearLayout>(
      R.id.llMainChat
    ) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llMainChat))
    val messageTxt = root.findViewById<TextView>(
      R.id.messageTxt
    ) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.messageTxt))
    // rlMain and textDeleted are only checked to exist; they are not kept in the binding.
    root.findViewById<RelativeLayout>(R.id.rlMain)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rlMain))
    root.findViewById<TextView>(R.id.textDeleted)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textDeleted))
    val timeTxt = root.findViewById<TextView>(R.id.timeTxt)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.timeTxt))
    // The layout's root must be a RelativeLayout for this cast to succeed.
    val binding = MessageLayoutBinding(
      root as RelativeLayout, dateChange,
      deleteRl, llMainChat, messageTxt, timeTxt
    )
    // A new holder starts one column wide; onBindViewHolder widens header rows.
    val layoutParams = root.layoutParams
    if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
      layoutParams.isFullSpan = false
    }
    return MessageViewHolder(binding)
  }

  inner class MessageViewHolder(@JvmField val binding: MessageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
}
