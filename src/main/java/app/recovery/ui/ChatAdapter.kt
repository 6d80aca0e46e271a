/*
 * Shows a list of chat entries in a RecyclerView, one card per MessageItem2, and opens a chosen
 * entry behind an optional interstitial ad. onCreateViewHolder inflates the row and checks every
 * required child before wrapping them in ChatItemBinding2. onBindViewHolder then fills the row
 * from the item and from a MessagesRepository that onCreateViewHolder keeps in a shared field.
 * Taps and long presses go to ChatClickListener and ChatLongClickListener, built with this
 * adapter. openWithAdFrequency uses counters kept in SignalAppController to decide whether an
 * intent goes through showAdThenOpen or starts at once.
 */
package app.recovery.ui

import android.app.Activity
import android.content.Context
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.binding.ChatItemBinding2
import app.billing.ChatSelectionListener
import app.billing.bindMessageContent
import app.billing.formatRelativeDate
import app.fragments.WhatsAppFragment
import app.model.MessageItem2
import app.model.MessagesRepository
import androidx.viewbinding.ViewBindings
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import java.util.ConcurrentModificationException

        class ChatAdapter(activity: FragmentActivity,
                          arr: java.util.ArrayList<MessageItem2>,
                          isSelectedListener: WhatsAppFragment) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Set from the parent in onCreateViewHolder. openWithAdFrequency starts activities
             * with it, so calling that before any holder exists throws
             * UninitializedPropertyAccessException.
             */
            lateinit var context: Context
            /**
             * Replaced by a new MessagesRepository on every onCreateViewHolder call, so all rows
             * bind through whichever instance was created last.
             */
            lateinit var messagesRepository: MessagesRepository
            val activity: Activity = activity
            /**
             * Refers to the same ArrayList the caller passed, not a copy, so getItemCount and
             * binding read the caller's current contents.
             */
            @JvmField val items: List<MessageItem2> = arr
            @JvmField val selectionListener: ChatSelectionListener = isSelectedListener


            inner class ChatViewHolder(@JvmField val binding: ChatItemBinding2) :
                RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                context = parent.context
                this.messagesRepository = MessagesRepository(context)
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.chat_layout_whatsapp, parent, false)
                /**
                 * missingId is moved to each id just before that id is looked up, so a failed
                 * lookup still names the first view the layout lacks. For example, if there is no
                 * R.id.message view, the chain stops there and the exception reports the resource
                 * name of R.id.message.
                 */
                var missingId = R.id.date
                val date = ViewBindings.findChildViewById<View>(itemView, R.id.date) as TextView?
                if (date != null) {
                    missingId = R.id.layoutDateTime
                    if ((ViewBindings.findChildViewById<View>(itemView, R.id.layoutDateTime) as LinearLayout?) != null) {
                        missingId = R.id.llSelected
                        val llSelected = ViewBindings.findChildViewById<View>(itemView, R.id.llSelected) as RelativeLayout?
                        if (llSelected != null) {
                            missingId = R.id.mainLL
                            val mainLL = ViewBindings.findChildViewById<View>(itemView, R.id.mainLL) as RelativeLayout?
                            if (mainLL != null) {
                                missingId = R.id.message
                                val message = ViewBindings.findChildViewById<View>(itemView, R.id.message) as TextView?
                                if (message != null) {
                                    missingId = R.id.name
                                    val name = ViewBindings.findChildViewById<View>(itemView, R.id.name) as TextView?
                                    if (name != null) {
                                        missingId = R.id.profile
                                        val profile = ViewBindings.findChildViewById<View>(itemView, R.id.profile) as ImageView?
                                        if (profile != null) {
                                            missingId = R.id.time
                                            val time = ViewBindings.findChildViewById<View>(itemView, R.id.time) as TextView?
                                            if (time != null) {
                                                missingId = R.id.times
                                                val times = ViewBindings.findChildViewById<View>(itemView, R.id.times) as TextView?
                                                if (times != null) {
                                                    missingId = R.id.view2
                                                    val view2 = ViewBindings.findChildViewById<View>(itemView, R.id.view2) as CardView?
                                                    if (view2 != null) {
                                                        // The root is cast to CardView, so the layout's top
                                                        // element must be one.
                                                        return ChatViewHolder(ChatItemBinding2(itemView as CardView, date, llSelected, mainLL, message, name, profile, time, times, view2))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A required child view is missing from the inflated layout
                val resourceName = itemView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val holder_ = holder as ChatViewHolder
                // A position past the end of the list returns before anything is written, so the
                // holder keeps its previous content.
                if (position >= items.size || position == -1 || position == -1) {
                    return
                }

                val item = items[position]
try {
                val newItem = item.selected
                val key = item.id
                // The local named date holds the item's name. Inside apply below it shadows the
                // binding's date view, which is why that view is reached as this.date.
                val date = item.name
                // Comparing with true means only an explicit true shows the selection overlay, and
                // a null counts as unselected.
                val selected = (newItem == true)
                holder_.binding.apply {
                    if (selected) {
                        llSelected.visibility = View.VISIBLE
                    } else {
                        llSelected.visibility = View.GONE
                    }
                    name.text = date
                    time.text = item.time
                    this.date.text = formatRelativeDate(item.date)
                    // Takes the repository's value for this chat's appType and id as text.
                    // bindMessageContent below receives the same times view.
                    val count = messagesRepository.getMessageText(item.appType, key.toString()).value.toString()
                    times.text = count

                    // Handle profile image / demo logic
                    try {
                        // A chat counts as a demo when its name contains the demo_chat string.
                        // That row gets the if_message_deleted text and the fixed ic_sp image
                        // instead of a photo.
                        val isDemo = date.toString().contains(context.resources.getString(R.string.demo_chat))
                        if (isDemo) {
                            this.times.text = holder_.itemView.context.resources.getString(R.string.if_message_deleted)
                            Glide.with(holder_.itemView.context).load(R.drawable.ic_sp).into(profile)
                        } else {
                            val profileImg = item.dp
                            // Without a dp the row loads the default dp drawable, so the profile
                            // view always gets a fresh load.
                            if (profileImg != null) {
                                Glide.with(holder_.itemView.context).load(profileImg).into(profile)
                            } else {
                                Glide.with(holder_.itemView.context).load(R.drawable.dp).into(profile)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Bind the last message content
                    try {

                        // This runs after the demo branch, so any text it sets on times, time or
                        // date replaces what was written above.
                        bindMessageContent(
                            this.times,
                            this.time,
                            this.date,
                            messagesRepository.getLastMessage(item.appType, key.toString())
                        )


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Listeners are attached last. If an earlier unguarded step such as
                    // getMessageText or formatRelativeDate throws, control jumps to the outer
                    // catch and this row gets no new listeners.
                    holder_.binding.mainLL.setOnClickListener(ChatClickListener(item,holder_,this@ChatAdapter,1))
                    holder_.binding.mainLL.setOnLongClickListener(ChatLongClickListener(holder_,item,this@ChatAdapter,1))
                }
} catch (ce: ConcurrentModificationException) {
                    ce.printStackTrace()
                } catch (runtimeException99: Exception) {
                    runtimeException99.printStackTrace()
                    Log.e("RuntimeException", "" + runtimeException99.message)
                }
            }

            /**
             * Creates the shared InterstitialManager instance on first use. It then hands showAd
             * the activity, a placement label, and a StartActivityCallable built from this adapter
             * and the intent.
             */
            fun showAdThenOpen(intent: Intent) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                InterstitialManager.instance?.showAd(activity!!, true,"Chat_Item_Click", StartActivityCallable(1,this,intent))
            }

            /**
             * Both counters live in SignalAppController and are shared with MediaAdapter.
             * adRetryCount is never reset here. Worked case with adDelaySeconds 3 and
             * maxAdsPerSession 2: the first two calls start the intent directly. The third resets
             * sessionAdCount to 0 and shows an ad. The fourth (sessionAdCount 1) opens directly,
             * and the fifth (sessionAdCount 2) shows an ad again. While ads are enabled, a
             * maxAdsPerSession of 0 makes the modulo throw ArithmeticException once adRetryCount
             * passes adDelaySeconds.
             */
            fun openWithAdFrequency(intent: Intent) {
                SignalAppController.sessionAdCount++
                SignalAppController.adRetryCount++

                if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                    SignalAppController.sessionAdCount = 0 // reset session counter
                    if (!SignalAppController.adsDisabled) showAdThenOpen(intent) else context.startActivity(intent)
                } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                    context.startActivity(intent)
                } else if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                    showAdThenOpen(intent)
                } else {
                    context.startActivity(intent)
                }
            }

            override fun getItemCount() = items.size
            /**
             * Each position is its own view type, so RecyclerView reuses a holder only for the
             * same position and runs onCreateViewHolder, with a new repository, for every new
             * position.
             */
            override fun getItemViewType(position: Int) = position
        }
