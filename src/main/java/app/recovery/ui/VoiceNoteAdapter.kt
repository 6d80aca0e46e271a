/*
 * Lists recorded voice notes with a length, a time of day and a deleted marker, and plays one at a
 * time through a single MediaPlayer kept in the companion object, shared by every adapter
 * instance. playingPosition and currentHolder record which row plays and which bound holder shows
 * its progress. A tap on a row's play icon moves both, releases the old player and starts the new
 * file, either directly or after an interstitial as the click counters in playOrShowAd decide.
 * While sound plays, updateProgress and handleMessage keep a handler message looping every 100 ms
 * to move the seek bar, and resetViewHolder removes it. Recycling the playing row detaches
 * currentHolder without stopping the sound.
 */
package app.recovery.ui

import android.app.Activity
import android.content.Context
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
import androidx.activity.DelayedTaskRunnable
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.InterstitialManager
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.melrolio.MelroLioFragment
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class VoiceNoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, Handler.Callback {
    public var context: Context? = null
    val activity: Activity
    @JvmField val deletedCallback: SelectionController
    /**
     * Holder of the row at playingPosition while that row is on screen. It becomes null once that
     * row is recycled, leaving progress updates without a target until the row is bound again.
     */
    @JvmField var currentHolder: VoiceNoteViewHolder? = null
    /**
     * Adapter position of the note loaded into currentPlayer, or -1 when none is.
     */
    var playingPosition: Int
    @JvmField val selectAllCallback: SelectAllCallback
    @JvmField val voiceNotes: List<ParcelRecord>
    /**
     * Created in the constructor with this adapter as its callback, so messages arrive in
     * handleMessage on the constructing thread's looper.
     */
    val handler: Handler
    /**
     * Message code of the progress loop, fixed at construction.
     */
    val progressMessage: Int
    /**
     * 125000 ms gives minutes 2 and seconds 125, so the result is "2:05"; 5000 ms gives "0:05".
     * Seconds are zero-padded.
     */
    fun formatMillis(milliseconds: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong())
        val duration: String
        if (minutes == 0L) {
            duration = "0:${seconds.toString().padStart(2, '0')}"
        } else {
            var remainingSeconds = seconds
            if (remainingSeconds >= 60) {
                val displayMinutes = minutes.toString()
                remainingSeconds = seconds - minutes * 60
                duration = "${displayMinutes}:${remainingSeconds.toString().padStart(2, '0')}"
            } else {
                duration = ""
            }
        }
        return duration
    }

    /**
     * Resets the current holder's UI, then releases and forgets the shared player; currentPlayer
     * must be non-null here or the !! throws.
     */
    fun releasePlayer() {
        Log.e("naee", "hh")
        if (currentHolder != null) {
            resetViewHolder(currentHolder!!)
        }
        currentPlayer!!.release()
        currentPlayer = null
        playingPosition = -1
    }

    /**
     * Same computation as formatMillis: 65000 ms gives "1:05".
     */
    fun formatDuration(milliseconds: Int): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong())
        val duration: String
        if (minutes == 0L) {
            duration = "0:${seconds.toString().padStart(2, '0')}"
        } else {
            var remainingSeconds = seconds
            if (remainingSeconds >= 60) {
                val displayMinutes = minutes.toString()
                remainingSeconds = seconds - minutes * 60
                duration = "${displayMinutes}:${remainingSeconds.toString().padStart(2, '0')}"
            } else {
                duration = ""
            }
        }
        return duration
    }

    /**
     * prepare() blocks until the file is ready. On any failure the instance is released and
     * currentPlayer is cleared, so nothing is marked as playing.
     */
    fun startPlayer(path: String) {
        try {
            currentPlayer = MediaPlayer()
            currentPlayer!!.reset()
            currentPlayer!!.setDataSource(path)
            currentPlayer!!.prepare()
            // The completion listener is given this adapter and is attached before start(), so the
            // end of this player's playback is reported to it.
            currentPlayer!!.setOnCompletionListener(PlayerCompletionListener(this))
            currentPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
            currentPlayer?.release()
            currentPlayer = null
            playingPosition = -1
        }
    }

    fun resetViewHolder(viewHolder: VoiceNoteViewHolder?) {
        try {
            // Only the playing row shows "0:00/total" from the live player and stops the progress
            // loop. If currentPlayer is null, the !! throws and the method returns before touching
            // the seek bar.
            if (viewHolder == currentHolder) {
                viewHolder!!.durationText.text = "0:00/" + formatMillis(currentPlayer!!.duration)
                handler.removeMessages(progressMessage)
            }
            // A null holder throws here and ends the method through the catch.
            viewHolder!!
        } catch (ee: Exception) {
            ee.printStackTrace()
            return
        }
        try {
            // Every holder that gets this far ends with a disabled, zeroed seek bar and the play
            // icon.
            viewHolder!!.seekBar.isEnabled = false
            viewHolder.seekBar.progress = 0
            viewHolder.playIcon.setImageResource(R.drawable.ic_play_icon)
        } catch (ad: Exception) {
            ad.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return voiceNotes.size
    }

    constructor(
        activity: FragmentActivity,
        voiceNotes: List<ParcelRecord>,
        deletedCallback: SelectionController,
        selectAllCallback: SelectAllCallback
    ) : super() {
        // Handler(Callback) binds to the current thread's looper and throws if that thread has
        // none, so the adapter must be built on a looper thread such as the main thread.
        handler = Handler(this)
        progressMessage = 1254
        playingPosition = -1
        this.voiceNotes = voiceNotes
        this.deletedCallback = deletedCallback
        this.selectAllCallback = selectAllCallback
        this.activity = activity
    }

    /**
     * Reads both the holder and the shared player, so it works only when a row is both playing and
     * bound; otherwise the NullPointerException is printed and nothing changes.
     */
    fun updateProgress() {
        try {
            currentHolder!!.seekBar.max = currentPlayer!!.duration
            currentHolder!!.seekBar.progress = currentPlayer!!.currentPosition
            currentHolder!!.seekBar.isEnabled = true
            // While sound plays, the first tick is queued 100 ms ahead and the icon shows pause.
            // Once paused or finished, the loop is cancelled and the play icon returns.
            if (currentPlayer!!.isPlaying) {
                handler.sendEmptyMessageDelayed(progressMessage, 100L)
                currentHolder!!.playIcon.setImageResource(R.drawable.ic_pause)
            } else {
                handler.removeMessages(progressMessage)
                currentHolder!!.playIcon.setImageResource(R.drawable.ic_play_icon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleMessage(message: Message): Boolean {
        // Moves the seek bar to the current position and then always queues the next tick, so the
        // loop runs until updateProgress or resetViewHolder calls removeMessages. Each tick also
        // posts a DelayedTaskRunnable built with this adapter and 9 to the main looper one second
        // later.
        if (message.what == progressMessage) {
            try {
                currentHolder!!.seekBar.progress = currentPlayer!!.currentPosition
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }
            handler.sendEmptyMessageDelayed(progressMessage, 100L)
            Handler(Looper.getMainLooper()).postDelayed(DelayedTaskRunnable(this, 9), 1000L)
            return true
        } else {
            return false
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Convert the ViewHolder object to a VoiceNoteViewHolder object
        var viewHolder = viewHolder
        viewHolder = viewHolder as VoiceNoteViewHolder

        // Check if the index is valid
        if (i == -1 || i >= voiceNotes.size || i == -1) {
            return
        }

        // Get the voice note at the index
        val voice_note = voiceNotes[i]
        // A throwaway player opens each bound file just to read its length. prepare() is
        // synchronous, so the file is read on the binding thread before release. A new player is
        // never playing, so the reset branch always runs.
        val mp = MediaPlayer()
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)

        try {
            // Reset the MediaPlayer if it is not playing
            if (!mp.isPlaying) {
                mp.reset()
                mp.setDataSource(voice_note.label)
                mp.prepare()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Set the duration for the voice note
        val duration = "0:00/" + formatMillis(mp.duration)
        mp.release()
        viewHolder.durationText.text = duration

        // Set the date of the recording for the voice note
        val date = Date(voice_note.timestamp)
        val dateFormat = SimpleDateFormat("hh:mm aa")
        viewHolder.dateText.text = dateFormat.format(date)

        // Bind the playback state if this is the item being played
        if (i == playingPosition) {
            currentHolder = viewHolder
            updateProgress()
        } else {
            // Reset the view holder if the voice note is not the one being played
            resetViewHolder(viewHolder)
        }

        try {
            // Show the deleted marker when the voice note is flagged
            if (voice_note.isRead) {
                viewHolder.deletedCard.setVisibility(View.VISIBLE)
            } else {
                viewHolder.deletedCard.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set the click listeners for the main card and the long click listener
        viewHolder.cardMain.setOnClickListener(
            MediaItemClickListener(
                voice_note,
                viewHolder,
                this,
                0
            )
        )
        viewHolder.cardMain.setOnLongClickListener(
            SelectionLongClickListener(
                this,
                voice_note,
                viewHolder,
                0
            )
        )
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        this.context = viewGroup.context
        return VoiceNoteViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.voice_note_layout, viewGroup, false)
        )
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as VoiceNoteViewHolder
        super.onViewRecycled(viewHolder)
        // When the recycled view belongs to the playing row, its UI is reset and the progress loop
        // stopped. currentHolder is dropped so ticks do not draw onto a view about to show another
        // note, while the player itself keeps going.
        if (this.playingPosition < this.voiceNotes.size && viewHolder.position != -1) {
            if (this.playingPosition != -1 && this.playingPosition == viewHolder.position) {
                this.resetViewHolder(this.currentHolder)
                this.currentHolder = null
            }
        }
    }

    fun showInterstitialThenPlay(path: String) {

        // Creates the shared InterstitialManager on first use.
        if (InterstitialManager.instance == null) {
            InterstitialManager.instance = InterstitialManager()
        }

        // startPlayer is wrapped in the Callable, so the file starts only when the manager calls
        // it back.
        InterstitialManager.instance?.showAd(activity, true,
            "Media_Audio_Item", Callable<Void?> {
                    startPlayer(path)
                    null
            })
    }

    companion object {

        /**
         * One player for all adapters; onClick releases the old one before a new one is made, and
         * startPlayer sets it to null on failure.
         */
        @JvmField var currentPlayer: MediaPlayer? = null

        // Plays directly or shows an interstitial first, depending on the click counters
        fun playOrShowAd(adapter: VoiceNoteAdapter, path: String?) {
            // Both counters rise on every call. Notes play directly while adRetryCount is below
            // adDelaySeconds. On reaching it, sessionAdCount restarts at 0 and an ad is shown
            // unless ads are disabled. After that, an ad comes whenever sessionAdCount is a
            // multiple of maxAdsPerSession. With adDelaySeconds 3 and maxAdsPerSession 4, calls 1
            // and 2 play, call 3 shows an ad, calls 4 to 6 play and call 7 shows the next ad. A
            // null path throws at the !!.
            SignalAppController.sessionAdCount++
            SignalAppController.adRetryCount++
            if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
                SignalAppController.sessionAdCount = 0
                if (!SignalAppController.adsDisabled) {
                    adapter.showInterstitialThenPlay(path!!)
                } else {
                    adapter.startPlayer(path!!)
                }
            } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
                adapter.startPlayer(path!!)
            } else if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                adapter.showInterstitialThenPlay(path!!)
            } else {
                adapter.startPlayer(path!!)
            }
        }
    }

    /**
     * An inner class, so it can read and change the adapter's playingPosition, currentHolder and
     * list.
     */
    inner class VoiceNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        val cardMain: CardView = itemView.findViewById(R.id.cardMain)
        val dateText: TextView
        @JvmField val deletedCard: CardView = itemView.findViewById(R.id.cardDeleted)
        @JvmField val durationText: TextView = itemView.findViewById(R.id.audioLength)
        val playIcon: ImageView = itemView.findViewById(R.id.playIcon)
        val seekBar: SeekBar = itemView.findViewById(R.id.seekBar)
        override fun onClick(view: View) {
            // Ignored while select-all mode is on, so tapping during multi-selection leaves
            // playback alone.
            if (MelroLioFragment.isSelectAll) {
                return
            }
            // Tapping the row that is already loaded toggles pause and resume on the shared
            // player.
            if (position == this@VoiceNoteAdapter.playingPosition && playingPosition < this@VoiceNoteAdapter.voiceNotes.size) {
                try {
                    if (currentPlayer!!.isPlaying) {
                        currentPlayer!!.pause()
                    } else {
                        currentPlayer!!.start()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // For a different row, the old holder is reset and the old player released before
                // this holder becomes current and the new file is started.
                this@VoiceNoteAdapter.playingPosition = position
                if (currentPlayer != null) {
                    if (this@VoiceNoteAdapter.currentHolder != null) {
                        this@VoiceNoteAdapter.resetViewHolder(this@VoiceNoteAdapter.currentHolder!!)
                    }
                    currentPlayer!!.release()
                }
                this@VoiceNoteAdapter.currentHolder = this
                try {
                    playOrShowAd(
                        this@VoiceNoteAdapter,
                        voiceNotes[this@VoiceNoteAdapter.playingPosition].label.toString()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Runs in both cases to sync the seek bar and icon and, while sound plays, to restart
            // the 100 ms loop.
            this@VoiceNoteAdapter.updateProgress()
        }

        override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
            // Only user drags seek. Progress set by the update loop arrives with fromUser false
            // and is ignored, which avoids a seek on every tick.
            if (z) {
                currentPlayer!!.seekTo(i)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}

        /**
         * dateText is assigned here, after the property initializers above; only the play icon,
         * not the whole card, gets this click handler.
         */
        init {
            dateText = itemView.findViewById(R.id.date)
            playIcon.setOnClickListener(this)
            seekBar.setOnSeekBarChangeListener(this)
        }
    }
}
