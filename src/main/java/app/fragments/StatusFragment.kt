/*
 * Shows one page of recovered status media: a list where items can be selected, then saved to a
 * download folder or deleted. Layout views are bound into SavedBinding, and LoadStatusViewModel's
 * item list is turned into an adapter for the page that is on screen. The activity-scoped
 * SharedViewModel's app name starts each reload. The companion object holds the selection counters
 * and the status list that all pages share. It also holds the copy helpers that the suspend
 * statusRefreshJob calls on the IO dispatcher for selected items.
 */
package app.fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.SavedBinding
import app.billing.MediaRecoveryUtils
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.SignalPreference
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import app.listeners.ToggleSwitchListener
import app.media.LoadStatusViewModel
import app.media.MediaItem
import app.media.SharedViewModel
import app.recovery.ui.ImageVideoAdapter
import app.recovery.ui.MediaAdapter
import app.refresh.RefreshListener
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class StatusFragment : Fragment(),SelectionController,SelectAllCallback {

    @JvmField val tag = "StatusFragment"

    /**
     * Activity-scoped, so every page of the activity observes the same appType.
     */
    private lateinit var model: SharedViewModel
    @JvmField var binding: SavedBinding? = null
    /**
     * Valid only between onCreateView setting binding and the view being destroyed; any other
     * access throws.
     */
    private val b: SavedBinding get() = binding!!
    @JvmField var loadStatusViewModel: LoadStatusViewModel? = null
    /**
     * Held apart from the binding so setUserVisibleHint can click it through a null-safe call
     * before any view exists.
     */
    @JvmField var llClear: LinearLayout? = null
    var preference:SignalPreference? = null

    @JvmField var savedAdapter: ImageVideoAdapter? = null
    @JvmField var showBothAdapter: MediaAdapter?=null

    /**
     * Last item-level state reported through setSelectAllState, apart from what the checkAll box
     * shows.
     */
    @JvmField var allChecked = true

    /**
     * The checkAll box is ticked only when both flags are true; any other pair leaves it unticked.
     */
    override fun setSelectAllState(isChecked: Boolean, isItemChecked: Boolean) {
        if (isChecked && isItemChecked) {
            b.checkAll.isChecked = true
        } else if (!isChecked && !isItemChecked) {
            b.checkAll.isChecked = false
        }else{
            b.checkAll.isChecked = false
        }
        allChecked = isItemChecked
    }


    @JvmField var chatSelected = false
    /**
     * Leaving selection mode also zeroes the shared selectedCount and allSelected, so the next
     * selection starts from nothing.
     */
    override fun setSelectionMode(isSelected: Boolean) {
        if (isSelected) {
            Log.e(tag,"isChatSelected: ")
            chatSelected = true
            b.deleteLayout.visibility = View.VISIBLE
        } else {
            chatSelected = false
            b.deleteLayout.visibility = View.GONE
            selectedCount = 0
            allSelected = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's root must itself be a SwipeRefreshLayout, since it is cast to one below.
        val view = inflater.inflate(R.layout.status_fragment, container, false)
        // Every view of the layout is required; a missing one names its id
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val cardChecked = view.findViewById<CardView>(R.id.cardChecked) ?: missingView(R.id.cardChecked)
        val cardClear = view.findViewById<CardView>(R.id.cardClear) ?: missingView(R.id.cardClear)
        val cardDelete = view.findViewById<CardView>(R.id.cardDelete) ?: missingView(R.id.cardDelete)
        val cardDownload = view.findViewById<CardView>(R.id.cardDownload) ?: missingView(R.id.cardDownload)
        val checkAll = view.findViewById<CheckBox>(R.id.checkAll) ?: missingView(R.id.checkAll)
        val deleteLayout = view.findViewById<RelativeLayout>(R.id.deleteLayout) ?: missingView(R.id.deleteLayout)
        val iconDelete = view.findViewById<ImageView>(R.id.iconDelete) ?: missingView(R.id.iconDelete)
        val iconDownload = view.findViewById<ImageView>(R.id.iconDownload) ?: missingView(R.id.iconDownload)
        val llChecked = view.findViewById<LinearLayout>(R.id.llChecked) ?: missingView(R.id.llChecked)
        val clearLayout = view.findViewById<LinearLayout>(R.id.llClear) ?: missingView(R.id.llClear)
        val llDelete = view.findViewById<LinearLayout>(R.id.llDelete) ?: missingView(R.id.llDelete)
        val llDownload = view.findViewById<LinearLayout>(R.id.llDownload) ?: missingView(R.id.llDownload)
        val layoutNoMedia = view.findViewById<LinearLayout>(R.id.llNoMedia) ?: missingView(R.id.llNoMedia)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView) ?: missingView(R.id.recyclerView)
        // The same refresh layout fills both the root slot and the swipeRefresh slot of the
        // binding.
        val swipeRefreshLayout: SwipeRefreshLayout = view as SwipeRefreshLayout
        binding =
            SavedBinding(
                swipeRefreshLayout,
                checkAll,
                deleteLayout,
                clearLayout,
                llDelete,
                llDownload,
                layoutNoMedia,
                recyclerView,
                swipeRefreshLayout
            )

        val activity = this.activity ?: throw Exception("Invalid Activity")
        model =
            ViewModelProvider(activity).get(SharedViewModel::class.java)
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(resources.getString(R.string.wait))

        llClear = b.llClear
        preference = SignalPreference(requireContext())
        // Replaces the companion list shared by every page; each adapter gets its own copy made by
        // toMutableList, so later changes to statuses reach the screen only when a new adapter is
        // built.
        statuses = ArrayList()
        savedAdapter = ImageVideoAdapter(requireActivity(),
            statuses.toMutableList(),this,this)
        showBothAdapter = MediaAdapter(requireActivity(),
            statuses.toMutableList(),this,this)

        llClear!!.setOnClickListener(DispatchClickListener(this, 12))

        val toggleStatusLevel = ToggleSwitchListener(this, 4)
        b.checkAll.setOnCheckedChangeListener(toggleStatusLevel)
        val deleteClickListener = ClickDispatcher(this, 15)
        b.llDelete.setOnClickListener(deleteClickListener)

        val downloadClickListener = SwitchClickListener(this, 11)
        b.llDownload.setOnClickListener(downloadClickListener)

        loadStatusViewModel =
            ViewModelProvider(this).get(LoadStatusViewModel::class.java)
        // A missing "section_number" argument counts as section 1.
        loadStatusViewModel!!.typeLiveData.value = arguments?.getInt("section_number") ?: 1

        // One span in the vertical direction gives a single-column list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        b.recyclerView.layoutManager = layoutManager

        loadStatusViewModel!!.itemsLiveData.observe(viewLifecycleOwner, Observer { list ->
            // The pages share one statuses list, so only the page on screen takes its list; a page
            // coming into view loads again (setUserVisibleHint).
            if (!userVisibleHint) return@Observer
            // Clears any selection before the list behind it is replaced.
            b.llClear.performClick()
            // Section 3 shows delete rather than download and uses ImageVideoAdapter. Every other
            // section shows download, uses MediaAdapter and records the list size under
            // "savedStatusSize".
            if (arguments != null && arguments!!.getInt("section_number") == 3) {
                b.llDownload.visibility = View.GONE
                b.llDelete.visibility = View.VISIBLE
                val statusList = list as ArrayList<MediaItem>
                statuses.clear()
                statuses.addAll(statusList)
                if (statusList.isEmpty()) {
                    b.recyclerView.visibility = View.GONE
                    b.llNoMedia.visibility = View.VISIBLE
                    b.swipeRefresh.isRefreshing = false
                } else {
                    b.recyclerView.visibility = View.VISIBLE
                    b.llNoMedia.visibility = View.GONE
                    b.swipeRefresh.isRefreshing = false
                    // A new adapter is built for each delivered list instead of notifying the old
                    // one.
                    savedAdapter = ImageVideoAdapter(
                        requireActivity(),
                        statuses.toMutableList(),
                        this@StatusFragment,
                        this@StatusFragment
                    )
                    b.recyclerView.adapter = savedAdapter!!
                }
            } else {
                b.llDownload.visibility = View.VISIBLE
                b.llDelete.visibility = View.GONE

                val editor = preference!!.editor
                editor.putInt("savedStatusSize", list.size)
                editor.apply()
                val statusList = list as ArrayList<MediaItem>
                statuses.clear()
                statuses.addAll(statusList)
                // An empty list hides the recycler and shows the no-media view. Both branches stop
                // the refresh spinner.
                if (statusList.isEmpty()) {
                    b.recyclerView.visibility = View.GONE
                    b.llNoMedia.visibility = View.VISIBLE
                    b.swipeRefresh.isRefreshing = false
                } else {
                    b.recyclerView.visibility = View.VISIBLE
                    b.llNoMedia.visibility = View.GONE
                    b.swipeRefresh.isRefreshing = false
                    showBothAdapter = MediaAdapter(
                        requireActivity(),
                        statuses.toMutableList(),
                        this@StatusFragment,
                        this@StatusFragment
                    )
                    b.recyclerView.adapter = showBothAdapter!!
                }
            }

        })



        // A change of app name resets selection state the same way setSelectionMode(false) does,
        // then reloads. The name is stored in MediaRecoveryUtils.whatsAppName, which
        // setUserVisibleHint, saveStatus and statusRefreshJob read.
        model.appType.observe((viewLifecycleOwner), Observer {
            chatSelected = false
            b.deleteLayout.visibility = View.GONE
            selectedCount = 0
            allSelected = false
            MediaRecoveryUtils.whatsAppName = it
            loadStatusViewModel!!.loadFiles(requireActivity(), it)
        })

        b.swipeRefresh.setOnRefreshListener(RefreshListener(this, 2))
        return view
    }


    /**
     * pendingRefresh is shared by all instances, so any page resuming clears it for all of them.
     */
    override fun onResume() {
        super.onResume()
        pendingRefresh = false // Reset the flag when resuming
    }


    /**
     * This can run before onCreateView, when loadStatusViewModel and llClear are still null; the
     * safe calls then do nothing. Becoming hidden clears the selection, and becoming visible
     * reloads for the current app name.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadStatusViewModel?.loadFiles(requireActivity(), MediaRecoveryUtils.whatsAppName)
        } else {
            llClear?.performClick()
        }
    }

    /**
     * State here is shared by every StatusFragment instance. statuses is assigned only in
     * onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    companion object StatusList {
        @JvmField var pendingRefresh = false

        @JvmField var allSelected = false

        @JvmField var selectedCount = 0

        lateinit var statuses: ArrayList<MediaItem>

        /**
         * The target folder depends on the label and the SDK level. "WhatsApp" picks the WhatsApp
         * folders and any other label picks the business ones. Above Q (API 30 and later) the
         * download directory is used, otherwise the legacy one. The file keeps fileName and
         * replaces any existing file in "w" mode.
         */
        fun saveStatus(
            statusFragment: StatusFragment,
            uriString: String,
            fileName: String,
            storageLabel: String
        ) {
            val context = statusFragment.requireContext()
            val statusDir: File?
            statusDir = when (storageLabel) {
                "WhatsApp" -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    MediaRecoveryUtils.whatsAppStatusDownloadDir
                } else {
                    MediaRecoveryUtils.whatsAppStatusLegacyDir
                }

                else -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    MediaRecoveryUtils.businessStatusDownloadDir
                } else {
                    MediaRecoveryUtils.businessStatusLegacyDir
                }
            }
            val destPath = "${statusDir!!.absolutePath}${File.separator}$fileName"
            val destUri = Uri.fromFile(File(destPath))
            try {
                // Both streams are closed by use even when a read or write throws. An IOException
                // is only printed, and then no scan broadcast is sent.
                context.contentResolver.openInputStream(Uri.parse(uriString)).use { fileInputStream ->
                    context.contentResolver.openOutputStream(destUri, "w").use { fileOutputStream ->
                        val buffer = ByteArray(1024)
                        var length: Int
                        // Copies in 1024-byte chunks until read returns -1. A 2500-byte source is
                        // written as 1024, 1024 and 452 bytes.
                        while (fileInputStream!!.read(buffer).also { length = it } > 0) {
                            fileOutputStream!!.write(buffer, 0, length)
                        }
                        fileOutputStream!!.flush()
                    }
                }
                // Asks the media scanner to index the new file so gallery apps can list it.
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = destUri
                context.sendBroadcast(mediaScanIntent)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Copies the whole of src into dst through file channels. dst is truncated or created by
         * FileOutputStream, and both channels are closed by use. Only RuntimeException is caught
         * here, so an IOException reaches the caller.
         */
        fun copyFile(statusFragment: StatusFragment, src: File, dst: File) {
          try {
              FileInputStream(src).channel.use { inChannel ->
                  FileOutputStream(dst).channel.use { outChannel ->
                      inChannel.transferTo(0, inChannel.size(), outChannel)
                  }
              }
          }catch (e:RuntimeException){
              e.printStackTrace()
          }
        }

    }

}
