/*
 * Shows a list of chat summaries as cards and opens a chat when one is tapped, sometimes after an
 * interstitial ad. onCreateViewHolder inflates and checks the card layout, and it also creates the
 * MessagesRepository that onBindViewHolder then reads, so binding relies on a holder having been
 * created first. Each bind sets the selection marker, the profile image, the name and the last
 * message text. The text comes from repository LiveData and is read once through
 * ChatMessageObserver. openChat chooses between starting the intent at once and going through
 * showAdThenOpen, using tap counters shared through SignalAppController.
 */
package app.chatlist

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import app.ads.OpenChatCallable
import app.binding.ChatItemBinding
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import app.ads.interstitial.InterstitialManager
import app.model.MessageItem2
import app.model.MessagesRepository
import app.billing.SelectAllCallback
import app.billing.SelectionController

class ChatAdapter(
    context: InstagramActivity,
    @JvmField val chatList: ArrayList<MessageItem2>,
    isSelectedListener: InstagramActivity,
    selectedAllCallBack: InstagramActivity,
) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    @JvmField
    val activity: Activity = context
    /**
     * The activity is passed in three times and is stored under the interface types it must
     * implement, SelectionController and SelectAllCallback.
     */
    @JvmField
    val isSelectedListener: SelectionController = isSelectedListener
    @JvmField
    val selectAllCallback: SelectAllCallback = selectedAllCallBack

    /**
     * This is set in onCreateViewHolder, so reading it in onBindViewHolder before any holder
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var messagesRepository: MessagesRepository

    /**
     * Shows the "Instant_Item" interstitial ad, handing the intent to the ad callback.
     */
    fun showAdThenOpen(intent: Intent) {
        // The shared manager is created on first use, so the showAd call below never sees a null
        // instance.
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = InterstitialManager()
        }
        InterstitialManager.instance?.showAd(activity, true, "Instant_Item",
            OpenChatCallable(
                3,
                this,
                intent
            )
        )
    }

    /**
     * Opens the chat directly or shows an interstitial first, depending on the
     * tap counters kept in [SignalAppController].
     */
    fun openChat(intent: Intent) {
        // Both counters grow on every tap. adRetryCount is compared with adDelaySeconds as a tap
        // threshold, and sessionAdCount spaces the ads that come after that threshold.
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        when {
            // Threshold reached: reset the tap counter and show an ad
            SignalAppController.adRetryCount == SignalAppController.adDelaySeconds -> {
                // Restarting sessionAdCount here makes the later modulo check count taps from the
                // threshold tap.
                SignalAppController.sessionAdCount = 0
                if (!SignalAppController.adsDisabled)
                    showAdThenOpen(intent)
                else
                    activity.startActivity(intent)
            }
            // Below the threshold: open directly
            SignalAppController.adRetryCount < SignalAppController.adDelaySeconds -> {
                activity.startActivity(intent)
            }
            // Past the threshold: show an ad every Nth tap
            SignalAppController.adsDisabled -> activity.startActivity(intent)
            // For example, with adDelaySeconds 3 and maxAdsPerSession 2, taps 1 and 2 open
            // directly. Tap 3 resets sessionAdCount to 0 and shows an ad, tap 4 brings it to 1 and
            // opens directly, and tap 5 brings it to 2 and shows an ad again.
            SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0 ->
                showAdThenOpen(intent)
            else -> activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = chatList.size

    /**
     * Each position gets its own view type, so a holder is reused only for the same position. As a
     * result, onCreateViewHolder runs for each position not yet seen and replaces
     * messagesRepository each time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = chatList[position]
        try {
                holder.binding.apply {

                val isSelected = chat.selected == true
                    llSelected.visibility = if (isSelected) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }




                // A Glide failure is only printed, so the rest of the row still binds. A null dp
                // falls back to the bundled default image.
                try {
                    val profileUrl = chat.dp
                    if (profileUrl != null) {
                        Glide.with(holder.itemView.context).load(profileUrl)
                            .into(profile)
                    } else {
                        Glide.with(holder.itemView.context).load(R.drawable.dp)
                            .into(profile)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
                name.text = chatList[position].name
                // A row whose name exactly equals the demo_chat string (case-sensitive) gets a
                // fixed explanatory message and icon instead of repository data. That icon
                // replaces the profile image loaded above.
                val isDemoResponse = chat.name.equals(activity.resources.getString(R.string.demo_chat), false)
                if (isDemoResponse) {
                    message.text =
                        holder.itemView.context.resources.getString(R.string.if_message_deleted_insta)
                    Glide.with(holder.itemView.context).load(R.drawable.ic_sp).into(profile)
                } else {
                    // The last message text is looked up as LiveData by app type and id. The
                    // observer writes the first value it receives into the message view and then
                    // removes itself, so later changes do not reach this row.
                    val chatLact =
                        messagesRepository.getMessageText(chatList[position].appType, chatList[position].id.toString())
                    val lastMessageObserver =
                        ChatMessageObserver(message, chatLact)
                    chatLact.observeForever(lastMessageObserver)

                }






                // Both listeners keep the position and holder from this bind.
                mainLL.setOnClickListener(MessageItemClickListener(
                    this@ChatAdapter, position, holder,holder))
                  mainLL.setOnLongClickListener(MessageItemLongClickListener(holder,this@ChatAdapter,position))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        messagesRepository = MessagesRepository(activity)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.chat_layout_signal, parent, false)
        // Look up each child view; the id last tried names the missing one
        var missingId = R.id.llSelected
        val llSelected = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llSelected)
        if (llSelected != null) {
            missingId = R.id.mainLL
            val mainLL = ViewBindings.findChildViewById<LinearLayout>(view, R.id.mainLL)
            if (mainLL != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                if (message != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    if (name != null) {
                        missingId = R.id.profile
                        val profile = ViewBindings.findChildViewById<ImageView>(view, R.id.profile)
                        if (profile != null) {
                            missingId = R.id.times
                            // times and view2 are only checked for presence; neither is kept in
                            // the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.times) != null) {
                                missingId = R.id.view2
                                if (ViewBindings.findChildViewById<CardView>(view, R.id.view2) != null) {
                                    // The cast requires the layout root to be a CardView, or it
                                    // throws ClassCastException.
                                    val binding = ChatItemBinding(
                                        view as CardView,
                                        llSelected,
                                        mainLL,
                                        message,
                                        name,
                                        profile
                                    )
                                    // These are StaggeredGridLayoutManager params only when the
                                    // RecyclerView uses that manager, because the inflater asks
                                    // the parent for them. In that case each card takes a single
                                    // column.
                                    val layoutParams = binding.root.layoutParams
                                    if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                                        layoutParams.isFullSpan = false
                                    }
                                    return ChatViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null, and missingId then holds the id of the
        // first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class ChatViewHolder(@JvmField val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)
}
