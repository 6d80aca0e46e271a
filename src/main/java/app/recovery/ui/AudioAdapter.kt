/*
 * Lists audio recordings in a RecyclerView, showing each one's length and time, and plays one item
 * at a time through the player held in the companion object. Tapping a row's play icon stores its
 * position in selectedPosition and its holder in currentHolder, releases any earlier player, then
 * either starts playback at once or shows an interstitial first, based on counters in
 * SignalAppController. While a track plays, updateProgress and handleMessage keep re-queuing a
 * message every 100 ms that moves the seek bar. resetViewHolder returns a row to its stopped look,
 * and release frees the shared player and clears the selection.
 */
package app.recovery.ui

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.callbacks.AdCallback
import app.melrolio.MelroLioFragment
import app.ipc.dispatch.SwitchRunnable
import app.listeners.MainActivityClickListener3
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements Handler.Callback so that the handler built on this adapter delivers its delayed
 * progress messages to handleMessage.
 */
class AudioAdapter(
    private val activity: FragmentActivity,
    @JvmField val items: List<ParcelRecord>,
    @JvmField val audioAllItemsCallBack: SelectionController,
    @JvmField val audioSelectedCallBack: SelectAllCallback
) : RecyclerView.Adapter<AudioAdapter.AudioViewHolder>(), Handler.Callback {

    /**
     * Adapter position of the row whose audio the shared player holds; -1 means no row is
     * selected.
     */
    private var selectedPosition = -1
    /**
     * Holder of the selected row while it is on screen; set on tap or rebind, cleared when that
     * row is recycled.
     */
    @JvmField var currentHolder: AudioViewHolder? = null
    private val logTag = "AudioOnlyAdapter"
    /**
     * Built with no looper argument, so it uses the looper of the thread that constructs the
     * adapter.
     */
    private val handler = Handler(this)
    /**
     * The what code of the periodic seek bar update; removeMessages uses it to stop the loop.
     */
    private val progressMessageWhat = 1212

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        if (position < items.size && position != -1 && position != -1) {
            val item = items[position]
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            holder.playIcon.setImageResource(R.drawable.ic_play_icon)
            // An IOException from an unreadable source is only printed, and binding carries on
            // with the rest of the row.
            try {
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(item.label)
                    mediaPlayer.prepare()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val audioDuration = mediaPlayer.duration
            // This player only reads the duration, so free it right away
            mediaPlayer.release()

            // For example, a duration of 75,000 ms shows as "0:00/1:15".
            val audioLength = "0:00/" + formatMillis(audioDuration)

            holder.lengthText.text = audioLength

            // hh with aa gives a 12-hour clock, so an event at 14:05 shows as 02:05 with the
            // default locale's PM marker.
            val dateFormat = SimpleDateFormat("hh:mm aa")
            val calendar = Date(item.timestamp)
            val formattedDate = dateFormat.format(calendar)
            holder.dateText.text = formattedDate

            try {
                // Only the selected row is reattached to the running player; any other row,
                // including a reused holder that once showed the selected item, is reset to the
                // stopped look.
                if (position == selectedPosition) {
                    currentHolder = holder
                    updateProgress()
                } else {
                    resetViewHolder(holder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            try {
                val isDelete = item.isRead
                // isRead sets the visibility of the deleted badge on the row.
                holder.cardDeleted.visibility = if (isDelete) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Tap and long press on the card go to listener objects that receive this item, its
            // holder and this adapter.
            holder.cardAudio.setOnClickListener(
                MainActivityClickListener3(
                    item,
                    holder,
                    this,
                    1
                )
            )

            holder.cardAudio.setOnLongClickListener(LongPressHandler(this, item, holder, 0))
        }
    }


    /**
     * Syncs the current holder's seek bar with the shared player: the range is the track duration
     * in ms and the progress is the current position. With no current holder or no player, the !!
     * throws and the outer catch only prints it.
     */
    fun updateProgress() {
        try {
            currentHolder!!.seekBar.max = player!!.duration

            currentHolder!!.seekBar.progress = player!!.currentPosition

            currentHolder!!.seekBar.isEnabled = true
            val playing = player!!.isPlaying
            try {
                if (playing) {
                    // Each call queues one update; handleMessage queues the next, so the loop runs
                    // until removeMessages is called for this code.
                    handler.sendEmptyMessageDelayed(progressMessageWhat, 100)
                    currentHolder!!.playIcon.setImageResource(R.drawable.ic_pause)
                } else {
                    handler.removeMessages(progressMessageWhat)
                    currentHolder!!.playIcon.setImageResource(R.drawable.ic_play_icon)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    fun resetViewHolder(holder: AudioViewHolder?) {
        try {
            if (holder == currentHolder) {
                holder!!.lengthText.text = "0:00/" + formatMillis(player!!.duration)
                handler.removeMessages(progressMessageWhat)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        try {
            holder!!.seekBar.isEnabled = false
            holder.seekBar.progress = 0
            holder.playIcon.setImageResource(R.drawable.ic_play_icon)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onViewRecycled(holder: AudioViewHolder) {
        super.onViewRecycled(holder)
        try {
            Log.e(logTag, "onViewRecycled: ")
            // The tracked holder is cleared only when the recycled view showed the selected row,
            // so a reused view does not keep receiving progress.
            if (selectedPosition == holder.adapterPosition) {
                resetViewHolder(currentHolder)
                currentHolder = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the active row, frees the shared player and clears the selection, so the next tap
     * starts a new track.
     */
    fun release() {
        if (currentHolder != null) {
            resetViewHolder(currentHolder)
        }
        player!!.release()
        player = null
        selectedPosition = -1
    }

    override fun getItemCount(): Int {
        Log.e(logTag, "getItemCount:")
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.audio_layout, parent, false)
        return AudioViewHolder(view)
    }

    /**
     * Each update moves the active seek bar to the player's position, queues the next update 100
     * ms later and posts a SwitchRunnable with code 7 to the main looper one second later. Any
     * other what code returns false, leaving the message unhandled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == progressMessageWhat) {
            try {
                currentHolder!!.seekBar.progress = player!!.currentPosition
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            handler.sendEmptyMessageDelayed(progressMessageWhat, 100)
            Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, 7), 1000)
            return true
        }
        return false
    }

    /**
     * Inner, so its listeners can read and change selectedPosition, currentHolder and the
     * adapter's methods; it handles taps on the play icon and drags on the seek bar.
     */
    inner class AudioViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        val playIcon: ImageView = itemView.findViewById(R.id.audioPlayIcon)
        val cardAudio: CardView = itemView.findViewById(R.id.cardAudio)
        @JvmField val lengthText: TextView = itemView.findViewById(R.id.audioLength)
        val dateText: TextView = itemView.findViewById(R.id.date)
        val seekBar: SeekBar = itemView.findViewById(R.id.audioSeekBar)
        @JvmField val cardDeleted: CardView = itemView.findViewById(R.id.cardDeleted)

        /**
         * Does nothing while MelroLioFragment.isSelectAll is set. A tap on the selected row
         * toggles pause and resume; a tap on another row resets the old row, releases the old
         * player and starts the new path, possibly after an ad. In both cases updateProgress then
         * refreshes the icon and seek bar.
         */
        override fun onClick(v: View) {
            try {
                val isPlay = MelroLioFragment.isPlaybackActive
                val isSelected = MelroLioFragment.isSelectAll

                if (!isSelected) {
                    if (adapterPosition == selectedPosition) {
                        try {
                            if (player!!.isPlaying) {
                                player!!.pause()
                            } else {
                                player!!.start()
                            }
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    } else {
                        selectedPosition = adapterPosition
                        if (player != null) {
                            if (currentHolder != null) {
                                resetViewHolder(currentHolder)
                            }
                            player!!.release()
                        }
                        currentHolder = this
                        playWithAds(items[selectedPosition].label.toString())
                    }
                    updateProgress()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            playIcon.setOnClickListener(this)
            seekBar.setOnSeekBarChangeListener(this)
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags seek the player; progress set by the update loop arrives with
            // fromUser false and so does not feed back into it.
            if (fromUser) {
                player!!.seekTo(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Minutes and remaining seconds, the seconds zero-padded. For example, 65,000 ms gives "1:05". A
     * negative value such as -1 truncates to "0:00". A nonzero minute count implies at least 60
     * seconds, so the second branch always applies.
     */
    fun formatMillis(millis: Int): String {
        var timeString = ""
        val milliSeconds = millis.toLong()

        val min = TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
        val sec = TimeUnit.MILLISECONDS.toSeconds(milliSeconds)

        if (min == 0L) {
            timeString = "0:" + sec.toString().padStart(2, '0')
        } else if (sec >= 60) {
            // sec is the total number of seconds, not the remainder, so 60 times min is taken off:
            // 125 s at 2 min leaves 5, padded to 05.
            timeString = "$min:" + (sec - 60 * min).toString().padStart(2, '0')
        }

        return timeString
    }

    /**
     * Same calculation as formatMillis; for example, 125,000 ms gives "2:05".
     */
    fun formatTime(millis: Int): String {
        var timeString = ""
        val min = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        val sec = TimeUnit.MILLISECONDS.toSeconds(millis.toLong())

        if (min == 0L) {
            timeString = "0:" + sec.toString().padStart(2, '0')
        } else if (sec >= 60) {
            timeString = "$min:" + (sec - 60 * min).toString().padStart(2, '0')
        }

        return timeString
    }

    @Throws(IOException::class)
    private fun playWithAds(path: String) {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                showAd(path)
            } else {
                startPlayback(path)
            }

        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            startPlayback(path)

        } else {
            if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                showAd(path)
            } else {
                startPlayback(path)
            }
        }
    }

    /**
     * Creates the shared InterstitialManager on first use, then asks it to show an ad. Playback is
     * not started here; the path and this adapter are passed to AdCallback.
     */
    fun showAd(path: String) {
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = InterstitialManager()
        }
        val mInterstitialManager = InterstitialManager.instance
        if (mInterstitialManager != null) {
            mInterstitialManager.showAd(
                activity,
                true,
                "Media_Music_Item",
                AdCallback(1, this, path)
            )
        }
    }

    @Throws(IOException::class)
    fun startPlayback(path: String) {
        player = MediaPlayer()
        player!!.reset()
        player!!.setDataSource(path)
        player!!.prepare()
        player!!.setOnCompletionListener(PlaybackCompletionListener(this))
        player!!.start()
    }

    companion object {
        /**
         * Kept in the companion, so one player is shared by every AudioAdapter instance and
         * outlives any single adapter.
         */
        @JvmField var player: MediaPlayer? = null
    }
}
