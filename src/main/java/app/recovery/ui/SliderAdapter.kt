/*
 * Shows media items one per page, drawing images with Glide and playing videos in a VideoView.
 * onCreateViewHolder inflates layout_slider and checks each required child before wrapping them in
 * QuadHolder. onBindViewHolder switches each page between the image view and the video view
 * according to the item's isVideo flag.
 */
package app.recovery.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuadHolder
import app.media.MediaItem
import androidx.viewbinding.ViewBindings
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

        class SliderAdapter(private val items: List<MediaItem>) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, v: Int): SliderViewHolder {
                val inf = LayoutInflater.from(p.context).inflate(R.layout.layout_slider, p, false)
                // missingId always names the view currently being looked up, so the exception
                // reports the first missing one. The root must be a RelativeLayout for the cast
                // below.
                var missingId = R.id.imgBack
                val imgBack = ViewBindings.findChildViewById<ImageView>(inf, R.id.imgBack)
                if (imgBack != null) {
                    missingId = R.id.imgTop
                    val imgTop = ViewBindings.findChildViewById<ImageView>(inf, R.id.imgTop)
                    if (imgTop != null) {
                        missingId = R.id.videoView
                        val videoView = ViewBindings.findChildViewById<VideoView>(inf, R.id.videoView)
                        if (videoView != null) {
                            return SliderViewHolder(QuadHolder(
                                inf as RelativeLayout,
                                imgBack,
                                imgTop,
                                videoView
                            ))
                        }
                    }
                }
                // A required child view is missing from the inflated layout
                val resourceName = inf.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            override fun onBindViewHolder(h: SliderViewHolder, pos: Int) {
                // Any exception during binding is printed and swallowed, leaving the page with
                // whatever it showed before.
                try {
                    val path = items[pos]
                    if (pos >= items.size || pos == -1 || pos == -1) return
                    // Only an explicit false counts as an image, so a null isVideo takes the video
                    // branch.
                    val isImg = path.isVideo == false
                    h.binding.apply {
                        val url = path.path
                        if (isImg) {
                            imgTop.visibility = View.VISIBLE
                            videoView.visibility = View.GONE
                            // DiskCacheStrategy.ALL keeps both the source and the resized image on
                            // disk, so a page shown again can load from the cache.
                            Glide.with(h.itemView.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgTop)
                        } else {
                            // Inside this apply, visibility belongs to videoView, while imgTop is
                            // still the binding's image view.
                            videoView.apply {
                                imgTop.visibility = View.GONE
                                visibility = View.VISIBLE
                            }
                            val context = h.itemView.context
                            val videoView = this.videoView as VideoView
                            val videoPath = url.toString()
                            try {
                                // Stopping first ends whatever a reused holder was playing before
                                // the new URI is set. Playback starts as soon as the page is
                                // bound.
                                videoView.stopPlayback()
                                val uri = Uri.parse(videoPath)
                                videoView.setVideoURI(uri)
                                videoView.start()
                                // A new MediaController is made on each bind and anchored to this
                                // videoView, so its play controls show over the video.
                                val controller = MediaController(context)
                                controller.setAnchorView(videoView)
                                videoView.setMediaController(controller)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            override fun getItemCount() = items.size
            inner class SliderViewHolder(val binding: QuadHolder) : RecyclerView.ViewHolder(binding.root)
        }
