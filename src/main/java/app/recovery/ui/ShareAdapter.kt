/*
 * Lists apps that can receive a share, showing each ResolveInfo's icon and label as resolved
 * through the PackageManager, and hands a tapped entry to a click listener. onCreateViewHolder
 * builds the ShareBinding by hand after checking that the inflated layout has both required child
 * views, and onBindViewHolder fills them.
 */
package app.recovery.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ShareBinding
import app.listeners.DialogClickListener
import androidx.viewbinding.ViewBindings
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

class ShareAdapter(
    private val context: Context,
    private val items: List<ResolveInfo>,
    @JvmField val onItemClick: (ResolveInfo) -> Unit
) : RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {

    /**
     * Fetched once, so every bind uses the same PackageManager.
     */
    private val packageManager: PackageManager = context.packageManager

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        if (position < items.size && position != -1 && position != -1) {
            val item = items[position]

            // A null icon falls back to the ic_folder drawable, and a null label falls back to
            // empty text.
            Glide.with(context).load(
                if (item.loadIcon(packageManager) != null) item.loadIcon(packageManager) else R.drawable.ic_folder
            )
                .into(holder.binding.icon as ImageView)
            (holder.binding.label as TextView).text =
                if (item.loadLabel(packageManager) != null) item.loadLabel(packageManager) else ""

            // The click listener gets code 1, this adapter and the bound item.
            holder.itemView.setOnClickListener(DialogClickListener(1, this, item))
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_share,
            parent,
            false
        )

        // missingId names the child being checked, so the exception reports the first required
        // view that the inflated layout lacks.
        var missingId: Int = R.id.imgCircle
        val imgCircle: ImageView? = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCircle)
        if (imgCircle != null) {
            missingId = R.id.tv_app_name
            val appName: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.tv_app_name)
            if (appName != null) {
                val binding = ShareBinding(
                    view as RelativeLayout,
                    imgCircle, appName
                )
                return ShareViewHolder(binding)
            }
        }
        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds the binding so onBindViewHolder reaches the icon and label views without looking them
     * up again.
     */
    inner class ShareViewHolder(val binding: ShareBinding) : RecyclerView.ViewHolder(binding.root as RelativeLayout)
}
