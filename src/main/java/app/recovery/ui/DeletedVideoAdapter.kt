/*
 * Binds recovered video and GIF records to a grid. Each cell loads a Glide thumbnail from the
 * record's label, always shows the play icon, and shows the delete card only for marked records.
 * The click and long-click listeners get the record, the holder, this adapter and kind 1, and
 * reach items, selectionListener, selectAllCallback and launchWithAds through it. launchWithAds
 * advances ad counters in SignalAppController that the image list also uses.
 */
package app.recovery.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import java.util.concurrent.Callable

/**
 * The grid of recovered videos and GIFs (MelroLioFragment type 2). A tap opens the video in
 * DisplayMediaActivity or, during selection, toggles it (MediaItemClickListener 1); a long press starts
 * selection (SelectionLongClickListener 1). isRead is the selection mark.
 */
class DeletedVideoAdapter(
    private val activity: FragmentActivity,
    @JvmField val items: List<ParcelRecord>,
    @JvmField val selectionListener: SelectionController,
    @JvmField val selectAllCallback: SelectAllCallback
) : RecyclerView.Adapter<DeletedVideoAdapter.VideoHolder>() {

    /**
     * The cell layout is the same one the image grid inflates; only the play icon's visibility
     * differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        return VideoHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_video_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Because holders are reused, each bind sets both visibilities and replaces both listeners.
     * Otherwise a recycled cell could show a stale delete mark.
     */
    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val video = items[position]
        holder.deleteCard.visibility = if (video.isRead) View.VISIBLE else View.GONE
        holder.playIcon.visibility = View.VISIBLE
        Glide.with(holder.itemView.context).load(video.label).centerCrop().into(holder.thumb)
        holder.thumbCard.setOnClickListener(MediaItemClickListener(video, holder, this, 1))
        holder.thumbCard.setOnLongClickListener(SelectionLongClickListener(holder, video, this, 1))
    }

    /**
     * Opens the viewer, with an interstitial first on the same counts as the other media lists.
     */
    fun launchWithAds(intent: Intent) {
        // The counters are shared app-wide. The first open that brings adRetryCount equal to
        // adDelaySeconds shows an ad when ads are enabled and zeroes sessionAdCount. Later opens
        // show one each time sessionAdCount divides evenly by maxAdsPerSession. From zero counters
        // with adDelaySeconds 1 and maxAdsPerSession 2, opens 1, 3 and 5 show ads, and opens 2 and
        // 4 do not.
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        val showAd = if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            !SignalAppController.adsDisabled
        } else {
            SignalAppController.adRetryCount > SignalAppController.adDelaySeconds && !SignalAppController.adsDisabled &&
                SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0
        }
        if (showAd) {
            // The manager is created only if none exists yet.
            if (InterstitialManager.instance == null) {
                InterstitialManager.instance = InterstitialManager()
            }
            // The Callable starts the viewer itself and returns null, so the video opens from
            // showAd's callback.
            InterstitialManager.instance?.showAd(activity, true, "Media_Video_Item", Callable<Void?> { activity.startActivity(intent); null })
        } else {
            // With no ad due, the viewer starts directly.
            activity.startActivity(intent)
        }
    }

    /**
     * Finds the four views once when the holder is created.
     */
    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val thumbCard: CardView = view.findViewById(R.id.cardThumb)
        @JvmField val thumb: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField val playIcon: ImageView = view.findViewById(R.id.iconPlay)
        @JvmField val deleteCard: CardView = view.findViewById(R.id.cardDelete)
    }
}
