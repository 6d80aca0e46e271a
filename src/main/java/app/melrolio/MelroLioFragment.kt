/*
 * Shows one kind of deleted media in a single RecyclerView, picked by the "section_number"
 * argument: 1 images, 2 videos, 3 voice notes, 4 documents and 5 audio. BothMediaViewModel loads
 * the files for the current MediaFragment.appType and publishes them, and the observer copies them
 * into allItems and puts a fresh adapter on the list. The adapters and the listener classes call
 * back into this fragment through SelectionController and SelectAllCallback to toggle delete mode
 * and the select-all checkbox. Selection and playback flags live in the companion object, so every
 * instance shares them.
 */
package app.melrolio

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.ParcelRecord
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.fragments.MediaFragment
import app.listeners.ActionDispatcher
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.media.BothMediaViewModel
import app.media.SharedViewModel
import app.recovery.ui.AudioAdapter
import app.recovery.ui.DeletedDocumentAdapter
import app.recovery.ui.DeletedImageAdapter
import app.recovery.ui.DeletedVideoAdapter
import app.recovery.ui.VoiceNoteAdapter
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R

class MelroLioFragment : Fragment(), SelectionController, SelectAllCallback {
    @JvmField val tag = "AllMedia"

    /**
     * Backing list that the observer refills on each emission; adapters built from it get a
     * toList() snapshot, so later changes here do not reach an adapter already set on the list.
     */
    lateinit var allItems: ArrayList<ParcelRecord>
    private lateinit var imagesAdapter: DeletedImageAdapter
    private lateinit var documentsAdapter: DeletedDocumentAdapter
    private lateinit var audioAdapter: VoiceNoteAdapter
    private lateinit var playMusicAdapter: AudioAdapter
    private lateinit var videoAdapter: DeletedVideoAdapter
    private lateinit var noMediaLayout: LinearLayout
    lateinit var checkBoxIcon: CheckBox
    lateinit var deleteLayout: RelativeLayout
    lateinit var clearLayout: LinearLayout
    /**
     * Set only by setSelectionMode; true while the delete bar is shown.
     */
    @JvmField var deleteMode = false
    private lateinit var recyclerView: RecyclerView
    private lateinit var deleteButtonLayout: LinearLayout
    private lateinit var refreshLayout: SwipeRefreshLayout
    /**
     * Starts true and afterwards mirrors the last isAll passed to setSelectAllState.
     */
    @JvmField var allChecked = true
    lateinit var viewModel: BothMediaViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e(tag, "onAttach: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView must run before onStart, because onStart reads viewModel, which is only
        // assigned here.
        val root = inflater.inflate(R.layout.fragment_all_deleted_media, container, false)
        deleteLayout = root.findViewById(R.id.deleteLayout)
        refreshLayout = root.findViewById(R.id.refreshLayout)
        // The spinner is turned off only inside a type branch of the items observer, after its
        // adapter is attached.
        refreshLayout.isRefreshing = true
        allItems = ArrayList<ParcelRecord>()
        viewModel = ViewModelProvider(this)[BothMediaViewModel::class.java]
        // A missing argument falls back to type 1, so the list shows images by default.
        viewModel.typeLiveData.value = arguments?.getInt("section_number") ?: 1
        Log.e(viewModel.tag, " Selected " + arguments?.getInt("section_number"))
        noMediaLayout = root.findViewById(R.id.llNoMedia)
        clearLayout = root.findViewById(R.id.llClear)
        deleteButtonLayout = root.findViewById(R.id.llDelete)
        checkBoxIcon = root.findViewById(R.id.checkAll)
        recyclerView = root.findViewById(R.id.commonRecyclerView)
        recyclerView.recycledViewPool.clear()
        // These first adapters are placeholders; each emission replaces the one for the current
        // type with an adapter over a copy of the new items.
        playMusicAdapter = AudioAdapter(requireActivity(), allItems, this, this)
        audioAdapter = VoiceNoteAdapter(requireActivity(), allItems, this, this)
        imagesAdapter = DeletedImageAdapter(requireActivity(), allItems, this, this)
        videoAdapter = DeletedVideoAdapter(requireActivity(), allItems, this, this)
        documentsAdapter = DeletedDocumentAdapter(allItems, this, this)
        // Runs on every new item list. It first clicks the clear button so the previous selection
        // is dropped, then takes the branch that matches the selected type.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { items ->
            clearLayout.performClick()
            noMediaLayout.visibility = View.GONE
            when (viewModel.getSelectedType()) {
                1 -> {
                    if (items.isEmpty()) {
                        noMediaLayout.visibility = View.VISIBLE
                    } else {
                        noMediaLayout.visibility = View.GONE
                    }
                    allItems.clear()
                    allItems.addAll(items)
                    // Images and videos share a three-column vertical staggered grid; the other
                    // three types use a plain vertical list.
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    // A new adapter is built on each emission instead of updating the old one, so
                    // position state from an earlier list is not reused.
                    imagesAdapter = DeletedImageAdapter(
                        requireActivity(), allItems.toList(), this,
                        this
                    )
                    recyclerView.adapter = imagesAdapter
                    refreshLayout.isRefreshing = false
                }

                2 -> {
                    if (items.isEmpty()) {
                        noMediaLayout.visibility = View.VISIBLE
                    } else {
                        noMediaLayout.visibility = View.GONE
                    }
                    allItems.clear()
                    allItems.addAll(items)
                    // A RuntimeException while attaching the adapter is only logged, and then the
                    // spinner is left running.
                    try {
                        recyclerView.layoutManager =
                            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                        videoAdapter =
                            DeletedVideoAdapter(
                                requireActivity(), allItems.toList(),
                                this, this
                            )
                        recyclerView.adapter = videoAdapter
                        refreshLayout.isRefreshing = false
                    } catch (e: RuntimeException) {
                        Log.e(tag, "loadVideoAdapter exception " + e.message)
                        e.printStackTrace()
                    }
                }

                3 -> {
                    try {
                        if (items.isEmpty()) {
                            noMediaLayout.visibility = View.VISIBLE
                        } else {
                            noMediaLayout.visibility = View.GONE
                        }
                        allItems.clear()
                        allItems.addAll(items)
                        recyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        audioAdapter = VoiceNoteAdapter(
                            requireActivity(), allItems.toList(), this,
                            this
                        )
                        recyclerView.adapter = audioAdapter
                        refreshLayout.isRefreshing = false
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }

                4 -> {
                    if (items.isEmpty()) {
                        noMediaLayout.visibility = View.VISIBLE
                    } else {
                        noMediaLayout.visibility = View.GONE
                    }
                    try {
                        allItems.clear()
                        allItems.addAll(items)
                        recyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        documentsAdapter =
                            DeletedDocumentAdapter(allItems.toList(), this, this)
                        recyclerView.adapter = documentsAdapter

                        refreshLayout.isRefreshing = false
                    } catch (e: RuntimeException) {
                        Log.e(tag, "loadAudioAdapter exception " + e.message)
                        e.printStackTrace()
                    }
                }

                5 -> {
                    try {
                        if (items.isEmpty()) {
                            noMediaLayout.visibility = View.VISIBLE
                        } else {
                            noMediaLayout.visibility = View.GONE
                        }
                        allItems.clear()
                        allItems.addAll(items)
                        recyclerView.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        playMusicAdapter = AudioAdapter(
                            requireActivity(), allItems.toList(), this,
                            this
                        )
                        recyclerView.adapter = playMusicAdapter
                        refreshLayout.isRefreshing = false
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // The integer given to each listener is passed back to this fragment along with it; the
        // clear click, checkbox, delete button and pull-to-refresh each get their own listener.
        clearLayout.setOnClickListener(ClickDispatcher(this, 12))
        checkBoxIcon.setOnCheckedChangeListener(
            CheckedChangeListener(this, 5)
        )

        deleteButtonLayout.setOnClickListener(
            DispatchClickListener(this, 9)
        )
        // The shared model is scoped to the host activity, so this tab sees the same appType as
        // its sibling fragments.
        val hostActivity = activity ?: throw Exception("Invalid Activity")
        val sharedViewModel = ViewModelProvider(hostActivity)[SharedViewModel::class.java]
        // Each appType change is written to the static MediaFragment.appType before loading, so
        // later reloads in removeItemsAndRefresh use the new value.
        sharedViewModel.appType.observe(viewLifecycleOwner, Observer { path ->
            val old = MediaFragment.appType
            MediaFragment.appType = path
            viewModel.loadFiles(requireActivity(), path)
        })

        // Starts the first load with the appType already stored.
        viewModel.loadFiles(requireActivity(), MediaFragment.appType)
        refreshLayout.setOnRefreshListener(ActionDispatcher(this, 5))
        return root
    }

    /**
     * Stops playback from both static players when the fragment leaves the foreground. It also
     * puts the playing row back to its idle state and resets playingPosition to -1 (none).
     */
    override fun onPause() {
        super.onPause()
        try {
            // Each player is handled in its own try block, so a failure on one still lets the
            // others be stopped and reset.
            if (AudioAdapter.player != null) {
                playMusicAdapter.release()
                playMusicAdapter.resetViewHolder(playMusicAdapter.currentHolder)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        try {
            val mediaPlayer = VoiceNoteAdapter.currentPlayer
            if (mediaPlayer != null) {
                // stop() is called only while playing, so a player that is paused or already
                // stopped is left alone.
                if(mediaPlayer.isPlaying){mediaPlayer.stop()}
            }
        } catch (e: java.lang.RuntimeException) {
            e.printStackTrace()
        }

        try {
            // The current holder is reset once while playingPosition still points at it, then
            // again after playingPosition is set to -1.
            if (VoiceNoteAdapter.currentPlayer != null) {
                Log.e("naee", "hh")
                audioAdapter.currentHolder?.let {
                    audioAdapter.resetViewHolder(it)
                }
                audioAdapter.playingPosition = -1
                audioAdapter.resetViewHolder(audioAdapter.currentHolder)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * Coming back to the foreground clears the shared playback and selection flags, so no stale
     * count or select-all state carries over.
     */
    override fun onResume() {
        super.onResume()
        isPlaybackActive = false
        isSelectAll = false
        selectedCount = 0
    }

    /**
     * Does a full rebind on whichever adapter matches the current type; the lint warning for a
     * full refresh is silenced here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        when (viewModel.getSelectedType()) {
            1 -> imagesAdapter.notifyDataSetChanged()
            2 -> videoAdapter.notifyDataSetChanged()
            3 -> audioAdapter.notifyDataSetChanged()
            4 -> documentsAdapter.notifyDataSetChanged()
            5 -> playMusicAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Animates the removal at position, then rebinds the rows from position onward, for example
     * position 2 with listSize 10 rebinds rows 2 through 11. After that it reloads from the model,
     * and the observer then builds a fresh adapter.
     */
    fun removeItemsAndRefresh(position: Int, listSize: Int) {
        when (viewModel.getSelectedType()) {
            1 -> {
                imagesAdapter.notifyItemRemoved(position)
                imagesAdapter.notifyItemRangeChanged(position, (listSize))
            }

            2 -> {
                videoAdapter.notifyItemRemoved(position)
                videoAdapter.notifyItemRangeChanged(position, (listSize))
            }

            3 -> {
                audioAdapter.notifyItemRemoved(position)
                audioAdapter.notifyItemRangeChanged(position, (listSize))
            }

            4 -> {
                documentsAdapter.notifyItemRemoved(position)
                documentsAdapter.notifyItemRangeChanged(position, (listSize))
            }

            5 -> {
                playMusicAdapter.notifyItemRemoved(position)
                playMusicAdapter.notifyItemRangeChanged(position, (listSize))
            }
        }
        viewModel.loadFiles(requireActivity(), MediaFragment.appType)

    }

    /**
     * The checkbox is checked only when selected and isAll are both true. With (true, false) it is
     * unchecked and allChecked becomes false; allChecked always takes isAll, whatever the checkbox
     * shows.
     */
    override fun setSelectAllState(selected: Boolean, isAll: Boolean) {
        if (selected && isAll) {
            checkBoxIcon.isChecked = true
        } else if (!selected && !isAll) {
            checkBoxIcon.isChecked = false
        } else {
            checkBoxIcon.isChecked = false
        }
        allChecked = isAll
    }

    /**
     * Entering delete mode only shows the bar. Leaving it also zeroes the shared count and
     * select-all flag, so the next selection starts empty.
     */
    override fun setSelectionMode(isDeleteMode: Boolean) {
        if (isDeleteMode) {
            deleteMode = true
            deleteLayout.visibility = View.VISIBLE
        } else {
            deleteMode = false
            deleteLayout.visibility = View.GONE
            selectedCount = 0
            isSelectAll = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Resets whichever player does not belong to this tab's type. A type 5 tab keeps the
        // AudioAdapter player, and a type 3 tab keeps the voice note player.
        if (viewModel.getSelectedType() != 5) {
            try {
                AudioAdapter.player?.reset()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        if (viewModel.getSelectedType() != 3) {
            try {
                VoiceNoteAdapter.currentPlayer?.reset()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JVM static flags shared by all instances and by the Java code that reads them; onResume and
     * setSelectionMode reset them.
     */
    companion object {
        @JvmField
        var isSelectAll = false

        @JvmField
        var isPlaybackActive = false

        /**
         * Reset to 0 on resume and when delete mode ends.
         */
        @JvmField
        var selectedCount = 0
    }
}
