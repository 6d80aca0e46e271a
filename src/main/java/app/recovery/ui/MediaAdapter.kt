/*
 * Shows media thumbnails in a RecyclerView, marks selected items and shows a play icon on videos,
 * and opens a chosen item behind an optional interstitial ad. MediaViewHolder finds its four views
 * in the image_video_layout row. onBindViewHolder fills them from the MediaItem at that position
 * and attaches MessageActionListener and ItemLongPressListener. openWithAdFrequency uses the
 * SignalAppController counters to choose between showAdThenOpen and a direct start.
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
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.media.MediaItem
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

        class MediaAdapter(activity: FragmentActivity,
                           @JvmField val mediaList: List<MediaItem>,
                           @JvmField val isSelectedListener: SelectionController,
                           @JvmField val selectedAllCallBack: SelectAllCallback) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            lateinit var context: Context
            @JvmField val activity: Activity = activity

            /**
             * All four ids must exist in the row layout. The properties are non-null, so a missing
             * view throws while the holder is being built.
             */
            class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val cardThumb: CardView = itemView.findViewById(R.id.cardThumb)
                val thumbImage: ImageView = itemView.findViewById(R.id.imgThumb)
                val playIcon: ImageView = itemView.findViewById(R.id.iconPlay)
                @JvmField val deleteCard: CardView = itemView.findViewById(R.id.cardDelete)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val holder_ = holder as MediaViewHolder
                val card=holder_.cardThumb
                // An out-of-range position returns before any view is changed.
                if (position >= mediaList.size || position == -1 || position == -1) {
                    return
                }

                val item = mediaList[position]

                // isSelected is read before the try, so a null value throws out of
                // onBindViewHolder. A null isVideo below is caught instead, and the row is left
                // without listeners.
                if (item.isSelected!!) {
                    holder_.deleteCard.visibility = View.VISIBLE
                } else {
                    holder_.deleteCard.visibility = View.GONE
                }
                try {

                    // centerCrop scales the picture to fill thumbImage and crops whatever
                    // overflows.
                    Glide.with(holder_.itemView.context)
                        .load(item.path)
                        .centerCrop()
                        .into(holder_.thumbImage)

                    holder_.playIcon.visibility = if (item.isVideo!!) View.VISIBLE else View.GONE

                    // The listeners capture position at bind time, so they refer to the index this
                    // row had when it was last bound.
                    card?.setOnClickListener(MessageActionListener(item,holder_,this,holder_,position))
                    card?.setOnLongClickListener(ItemLongPressListener(holder_,this,position,1))


                } catch (runtimeException99: Exception) {
                    runtimeException99.printStackTrace()
                    Log.e("RuntimeException", "" + runtimeException99.message)
                }
            }

            fun showAdThenOpen(intent: Intent) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                // STATUS_IMG_VIDEO_OPEN is the placement label passed to showAd, and ActionTask
                // receives this adapter and the intent.
                InterstitialManager.instance?.showAd(activity!!, true,"STATUS_IMG_VIDEO_OPEN", ActionTask(1,this,intent))
            }

            /**
             * This follows the same counter rules as ChatAdapter but starts activities through
             * activity, so it works before any holder has been created. With adDelaySeconds 2 and
             * maxAdsPerSession 3: call 1 opens directly and call 2 resets sessionAdCount and shows
             * an ad. Calls 3 and 4 open directly, and call 5 (sessionAdCount 3) shows an ad.
             */
            fun openWithAdFrequency(intent: Intent) {
                SignalAppController.sessionAdCount++
                SignalAppController.adRetryCount++

                if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                    SignalAppController.sessionAdCount = 0 // reset session counter
                    if (!SignalAppController.adsDisabled) showAdThenOpen(intent) else activity!!.startActivity(intent)
                } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                    activity!!.startActivity(intent)
                } else if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                    showAdThenOpen(intent)
                } else {
                    activity!!.startActivity(intent)
                }
            }


            override fun getItemCount() = mediaList.size

            /**
             * Returning the position makes every row its own view type, so holders are reused only
             * for the same position.
             */
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                context = parent.context
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.image_video_layout, parent, false)
                return MediaViewHolder(itemView)
            }
        }
