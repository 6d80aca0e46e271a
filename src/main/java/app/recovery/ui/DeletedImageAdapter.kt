/*
 * Binds recovered-image records to a grid. Each cell loads its thumbnail with Glide from the
 * record's label, always hides the play icon, and shows the delete card only for marked records.
 * The tap and long-press listeners get the record, the holder, this adapter and kind 0, so they
 * can reach items, selectionListener, selectAll and launchWithAds. launchWithAds moves counters in
 * SignalAppController that the other media lists share, so opens from any list feed one
 * interstitial schedule.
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
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

/**
 * The grid of recovered images (MelroLioFragment type 1). A tap opens the image in
 * DisplayMediaActivity or, during selection, toggles it (ChatClickListener 0); a long press starts
 * selection (ChatLongClickListener 0). isRead is the selection mark.
 */
class DeletedImageAdapter(
    private val activity: FragmentActivity,
    @JvmField val items: List<ParcelRecord>,
    @JvmField val selectionListener: SelectionController,
    @JvmField val selectAll: SelectAllCallback
) : RecyclerView.Adapter<DeletedImageAdapter.ImageHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; reading it before the first holder exists throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        context = parent.context
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_video_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders are recycled, so every bind resets both visibilities and both listeners. Leaving out
     * the GONE branch would let a reused cell keep another record's mark.
     */
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = items[position]
        holder.deleteCard.visibility = if (image.isRead) View.VISIBLE else View.GONE
        holder.playIcon.visibility = View.GONE
        Glide.with(holder.itemView.context).load(image.label).centerCrop().into(holder.thumb)
        holder.thumbCard.setOnClickListener(ChatClickListener(image, holder, this, 0))
        holder.thumbCard.setOnLongClickListener(ChatLongClickListener(holder, image, this, 0))
    }

    /**
     * Opens the viewer, with an interstitial first on the same counts as the other media lists.
     */
    fun launchWithAds(intent: Intent) {
        // Both counters grow on each open. When adRetryCount reaches adDelaySeconds, an ad shows
        // unless adsDisabled is set, and sessionAdCount restarts at 0. After that, an ad shows
        // whenever sessionAdCount is a multiple of maxAdsPerSession. Example with both counters at
        // 0, adDelaySeconds 2 and maxAdsPerSession 3: open 1 has no ad, open 2 shows one and
        // resets, opens 3 and 4 have none, and open 5 shows one.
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
            // The shared manager is created on first need and kept in its instance field.
            if (InterstitialManager.instance == null) {
                InterstitialManager.instance = InterstitialManager()
            }
            // The intent is not started here; it goes to showAd wrapped in StartActivityCallable
            // kind 0.
            InterstitialManager.instance?.showAd(activity, true, "Media_Image_Item", StartActivityCallable(0, this, intent))
        } else {
            // With no ad due, the viewer opens at once.
            activity.startActivity(intent)
        }
    }

    /**
     * Looks up the four views once per holder, so binding does no view lookups.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val thumbCard: CardView = view.findViewById(R.id.cardThumb)
        @JvmField val thumb: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField val playIcon: ImageView = view.findViewById(R.id.iconPlay)
        @JvmField val deleteCard: CardView = view.findViewById(R.id.cardDelete)
    }
}
