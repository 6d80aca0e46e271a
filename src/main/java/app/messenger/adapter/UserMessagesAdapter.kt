/*
 * Lists chat threads with a profile picture, name, time, relative date and a last-message preview.
 * Item taps pass through an ad-frequency gate before an activity starts. onCreateViewHolder builds
 * a ChatLayoutBinding and creates the MessagesRepository that onBindViewHolder uses to fetch
 * preview text as LiveData. A self-removing MessageObserver writes that text into the row. The tap
 * gate reads counters and flags held on SignalAppController, so every user of that class shares
 * them.
 */
package app.messenger.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.formatRelativeDate
import app.binding.ChatLayoutBinding
import app.model.MessageItem2
import app.model.MessagesRepository
import app.recovery.ui.ActionTask
import app.recovery.ui.ItemLongPressListener
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

class UserMessagesAdapter(
  @JvmField val context: Activity, @JvmField val arr: ArrayList<MessageItem2>,
  @JvmField val isSelectedListener: SelectionController,
  @JvmField val selectedAllCallBack: SelectAllCallback
) : RecyclerView.Adapter<UserMessagesAdapter.UserMessageViewHolder>() {
  /**
   * Reassigned each time a holder is created. onBindViewHolder needs it set, which holds because
   * RecyclerView creates a holder before binding it.
   */
  lateinit var messagesRepository: MessagesRepository

  fun showAdThenOpen(intent: Intent?) {
    // Creates the shared InterstitialManager on first use. The intent travels with this adapter
    // inside an ActionTask handed to showAd under the "messenger_item" placement.
    if (InterstitialManager.instance == null) {
      InterstitialManager.instance = InterstitialManager()
    }
    val interstitialManager = InterstitialManager.instance
    if (interstitialManager != null) {
      val action = ActionTask(2, this, intent)
      interstitialManager.showAd(
        context, true, "messenger_item", action
      )
    }
  }

  // Opens the intent directly or, depending on the click counters, behind an interstitial ad
  fun openMessageWithAdFrequency(intent: Intent?) {
    // Example with adDelaySeconds 3 and maxAdsPerSession 2: taps 1 and 2 open directly, and tap 3
    // shows an ad and resets sessionAdCount. Tap 4 (sessionAdCount 1) opens directly, and tap 5
    // (sessionAdCount 2) shows an ad, so every second tap shows one from then on. With
    // adsDisabled, every branch opens directly.
    SignalAppController.sessionAdCount++
    SignalAppController.adRetryCount++
    if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
      SignalAppController.sessionAdCount = 0
      if (!SignalAppController.adsDisabled) {
        showAdThenOpen(intent)
      } else {
        context.startActivity(intent)
      }
    } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
      context.startActivity(intent)
    } else if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
      showAdThenOpen(intent)
    } else {
      context.startActivity(intent)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Each position is its own view type, so a holder is reused only at the same position and each
    // new position gets its own onCreateViewHolder call.
    return position
  }


  override fun getItemCount(): Int {
    return arr.size
  }

  override fun onBindViewHolder(holder: UserMessageViewHolder, position: Int) {
    val binding = holder.binding
    val item = arr[position]
    // An exception anywhere in binding is printed and logged, leaving the row partly filled
    // instead of crashing.
    try {
      val selected = item.selected
      val name = item.name.toString()
      binding.llSelected.visibility = if (selected == true) View.VISIBLE else View.GONE
      try {
        // The profile falls back to a bundled drawable when dp is null. Glide errors here are
        // printed and binding continues.
        if (item.dp != null) {
          Glide.with(holder.itemView.context).load(item.dp)
            .into(binding.profile)
        } else
          Glide.with(holder.itemView.context).load(R.drawable.dp).into(
            binding.profile
          )
      } catch (e: Exception) {
        e.printStackTrace()
      }
      binding.name.text = name
      binding.time.text = item.time
      binding.date.text = formatRelativeDate(
                              item.date
                            )
      // Rows whose name contains the demo_chat string (case-sensitive) get fixed text and an icon
      // that replaces the profile loaded above, and they skip the repository lookup.
      val isContains = name.contains(context.resources.getString(R.string.demo_chat), false)
      if (isContains) {
        binding.message.text =
          holder.itemView.context.resources.getString(R.string.if_message_deleted_messenger)
        Glide.with(context.applicationContext).load(R.drawable.ic_sp).into(
          binding.profile
        )
      } else {
        // The lookup is keyed by appType and the id as text. observeForever is not tied to a
        // lifecycle, so the observer stays registered until its first change removes it.
        val repository = messagesRepository.getMessageText(arr[position].appType, arr[position].id.toString())
        repository.observeForever(
          MessageObserver(binding.message, repository)
        )
      }
      // Listeners are recreated on each bind so they capture the current position.
      val clickListener =
        UserMessageClickListener(this, position, holder, holder)
      binding.mainLL.setOnClickListener(clickListener)
      val longListener = ItemLongPressListener(holder, this, position, 2)
      binding.mainLL.setOnLongClickListener(longListener)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("RuntimeException", "" + e.message)
    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): UserMessagesAdapter.UserMessageViewHolder {
    // Each new holder replaces the repository with a fresh one built from the adapter's Activity.
    messagesRepository = MessagesRepository(context)

    val layoutInflater = LayoutInflater.from(parent.context)
    val root = layoutInflater.inflate(
                                          R.layout.chat_layout_messenger, parent,
                                          false
                                        )
    // Missing required views throw NullPointerException naming the resource. layoutDateTime, times
    // and view2 are only checked to exist.
    val date = root.findViewById<TextView>(R.id.date)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.date))
    root.findViewById<LinearLayout>(R.id.layoutDateTime)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutDateTime))
    val llSelected = root.findViewById<RelativeLayout>(
      R.id.llSelected
    ) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llSelected))
    val mainLL = root.findViewById<RelativeLayout>(R.id.mainLL)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.mainLL))
    val message = root.findViewById<TextView>(R.id.message)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.message))
    val name = root.findViewById<TextView>(R.id.name)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.name))
    val profile = root.findViewById<ImageView>(R.id.profile)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.profile))
    val time = root.findViewById<TextView>(R.id.time)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.time))
    root.findViewById<TextView>(R.id.times)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.times))
    root.findViewById<CardView>(R.id.view2)
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view2))

    // The layout's root must be a CardView for this cast to succeed.
    val binding = ChatLayoutBinding(
      root as CardView, date, llSelected, mainLL,
      message, name, profile, time
    )
    return UserMessageViewHolder(binding)
  }

  inner class UserMessageViewHolder(@JvmField val binding: ChatLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
}
