/*
 * Shows image and video thumbnails, loading each item's path with Glide and marking selected items
 * and videos with overlays. Taps and long presses on a thumbnail go to listener objects built with
 * this adapter, the position and the holder. Opening an item goes through openIntent, which
 * applies the same SignalAppController ad counters as the audio list and either starts the intent
 * at once or routes it through showAdThenOpen.
 */
package app.recovery.ui

import android.content.Context
import android.content.Intent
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

class ImageVideoAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val items: List<MediaItem>,
    @JvmField val isSelectedListener: SelectionController,
    @JvmField val selectedAllCallBack: SelectAllCallback
) : RecyclerView.Adapter<ImageVideoAdapter.ImageVideoViewHolder>() {

    /**
     * Set in each onCreateViewHolder call; being lateinit, it throws if read before the first view
     * is created.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: ImageVideoViewHolder, position: Int) {
        if (position < items.size && position != -1 && position != -1) {
            try {
                // A null isSelected or isVideo throws. The catch below then leaves the rest of this
                // row's bind undone.
                val checked = items[position].isSelected!!
                // deleteCard overlays the thumbnail of a selected item.
                holder.deleteCard.visibility = if (checked) View.VISIBLE else View.GONE

                // Glide loads the path in the background and crops it to fill the thumbnail.
                Glide.with(holder.itemView.context)
                    .load(items[position].path)
                    .centerCrop()
                    .into(holder.thumb)

                val isVideo = items[position].isVideo!!
                holder.playIcon.visibility = if (isVideo) View.VISIBLE else View.GONE

                holder.thumbCard.setOnClickListener(
                    MediaItemClickListener3(
                        this,
                        position,
                        holder
                    )
                )
                holder.thumbCard.setOnLongClickListener(
                    ItemLongPressListener(
                        holder,
                        this,
                        position,
                        0
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position, and onCreateViewHolder runs at least once for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVideoViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.image_video_layout,
                parent,
                false
            )
        return ImageVideoViewHolder(view)
    }

    class ImageVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbCard: CardView = itemView.findViewById(R.id.cardThumb)
        val thumb: ImageView = itemView.findViewById(R.id.imgThumb)
        val playIcon: ImageView = itemView.findViewById(R.id.iconPlay)
        @JvmField val deleteCard: CardView = itemView.findViewById(R.id.cardDelete)
    }

    /**
     * Creates the shared InterstitialManager if needed and asks it to show an ad. The intent is
     * not started here; it is passed to ActionTask with this adapter.
     */
    fun showAdThenOpen(intent: Intent) {
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = InterstitialManager()
        }
        val mInterstitialManager = InterstitialManager.instance
        if (mInterstitialManager != null) {
            mInterstitialManager.showAd(
                activity,
                false,
                "SAVED_STATUS_IMG_VIDEO_OPEN",
                ActionTask(0, this, intent)
            )
        }
    }

    /**
     * Uses the same counter rules as the audio list's ad gate: below adDelaySeconds the intent
     * starts at once; at that count sessionAdCount resets and an ad runs unless ads are disabled;
     * past it, an ad runs whenever sessionAdCount is a multiple of maxAdsPerSession.
     */
    fun openIntent(intent: Intent?) {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {

                showAdThenOpen(intent!!)
            } else {
                activity.startActivity(intent)
            }
        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            activity.startActivity(intent)
        } else {
            if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {

                showAdThenOpen(intent!!)
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
