/*
 * Shows the stored chats for the app type chosen in an activity-shared view model, and shows a
 * native ad above them. Each app type emission swaps the observed LiveData. An empty result shows
 * one demo chat; otherwise the list is handed to an async load, filter and refresh chain. Ads are
 * refreshed one second after a type change, when the page becomes visible, or on pull-to-refresh.
 * The template is picked from remote config, and a cached ad or an in-flight flag stops duplicate
 * requests. Selection counters live in the companion, so every instance shares them.
 */
package app.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.AdBinding
import app.binding.ChatsFragmentBinding
import app.billing.ChatSelectionListener
import app.billing.getRemoteBoolean
import app.billing.launchAsyncTask
import app.listeners.AdAndTokenCallback
import app.listeners.ClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners.ToggleSwitchListener
import app.media.DatabaseViewModel
import app.media.SharedViewModel
import app.model.MessageItem2
import app.model.MessagesRepository
import app.model.UserRepository
import app.recovery.ui.ChatAdapter
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.text.SimpleDateFormat
import java.util.Calendar

class WhatsAppFragment :
    Fragment(),
    ChatSelectionListener {
    /**
     * Null until onCreateView inflates it; most methods dereference it with !!, so they must run
     * only while a view exists.
     */
    @JvmField var binding: ChatsFragmentBinding? = null
    var messageStore: UserRepository? = null
    var chatSource: MessagesRepository? = null

    private lateinit var model: SharedViewModel
    lateinit var whatsAppAdapter: ChatAdapter

    /**
     * A non-null ad is shown again by loadNative instead of sending a new request; an impression
     * clears it, so the next refresh asks for a fresh ad.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Set just before loadAd and cleared on failure; while true, loadNative sends no further
     * request.
     */
    @JvmField var adRequested = false
    @JvmField val tag = "WhatsAppFrag"
    @JvmField val chats = ArrayList<MessageItem2>()

    @JvmField var hasLoaded = false
    @JvmField var needsRefresh = false

    val selectedChats = ArrayList<MessageItem2>()
    @JvmField val canSelect = true

    @JvmField var currentChatType = "WhatsApp"

    /**
     * Holds the LiveData currently observed, so a new app type can detach the old source before
     * observing the new one.
     */
    private var observedChats: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment in it sees the same appType; throws if the
        // fragment is not attached.
        model = activity?.let {
            ViewModelProvider(it).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatsFragmentBinding.inflate(inflater, container, false)

        binding?.llClear?.setOnClickListener(DispatchClickListener(this, 10))
        binding?.checkAll?.setOnCheckedChangeListener(ToggleSwitchListener(this, 3))
        binding?.llDelete?.setOnClickListener(ClickDispatcher(this, 13))

        // Every emission reloads chats for the type, remembers it, hides the ad area and schedules
        // an ad refresh.
        model.appType.observe(viewLifecycleOwner) { chatType ->

            try {
                loadChats(chatType)
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            currentChatType = chatType
            Log.e(tag, "on Observe")
            binding!!.included.adContainer.visibility = View.GONE
            // The ad refresh runs 1000 ms later on the main thread; the helpers it calls act only
            // if the fragment is still added and visible.
            Handler(Looper.getMainLooper()).postDelayed({
                refreshNativeAd()
            }, 1000)
        }

        binding?.refreshLayout?.setOnRefreshListener {
            refreshNativeAd()

            // The spinner stops at once because pull-to-refresh reloads only the ad, not the
            // chats.
            binding?.refreshLayout?.isRefreshing = false
        }

        return binding?.root!!
    }

    /**
     * Branches on MediaFragment.appType, not currentChatType, and needs both showAd and the
     * matching remote flag. The template follows type and location: type "A" with location "up"
     * uses templateAUp in layoutA, and other "A" types use templateA. Any other type with "up"
     * uses templateBUp in layoutB, and everything else uses templateB. For example, type "B" with
     * location "down" gives layoutB and templateB. An unmatched app type hides the container.
     */
    private fun refreshNativeAd() {
        if (
            (MediaFragment.appType == "WhatsApp") &&
            (SignalAppController.remoteConfig?.whatsApp?.showAd == true) &&
            getRemoteBoolean("WA_native_refresh")
        ) {
            Log.e("Native_load", "WA Refresh: ")
            val ad = binding!!.included
            val remoteConfig = SignalAppController.remoteConfig
            val templateView = when {
                (remoteConfig?.whatsApp?.type == "A" && remoteConfig.whatsApp.location == "up") -> {
                    showAdLayout(ad, ad.layoutA, ad.templateAUp)
                    ad.templateAUp
                }

                (remoteConfig?.whatsApp?.type == "A") -> {
                    showAdLayout(ad, ad.layoutA, ad.templateA)
                    ad.templateA
                }

                (remoteConfig?.whatsApp?.location == "up") -> {
                    showAdLayout(ad, ad.layoutB, ad.templateBUp)
                    ad.templateBUp
                }

                else -> {
                    showAdLayout(ad, ad.layoutB, ad.templateB)
                    ad.templateB
                }
            }
            // remoteConfig is non-null here, because showAd == true could only pass with a loaded
            // config.
            loadNative(
                SignalAppController.remoteConfig!!.whatsApp.adID,
                templateView
            )
        } else if (
            (MediaFragment.appType == "WhatsAppBusiness") &&
            (SignalAppController.remoteConfig?.whatsAppBusiness?.showAd == true) &&
            getRemoteBoolean("Business_native_refresh")
        ) {
            val ad = binding!!.included
            val remoteConfig = SignalAppController.remoteConfig
            val templateView = when {
                (remoteConfig?.whatsAppBusiness?.type == "A" && remoteConfig.whatsAppBusiness.location == "up") -> {
                    showAdLayout(ad, ad.layoutA, ad.templateAUp)
                    ad.templateAUp
                }

                (remoteConfig?.whatsAppBusiness?.type == "A") -> {
                    showAdLayout(ad, ad.layoutA, ad.templateA)
                    ad.templateA
                }

                (remoteConfig?.whatsAppBusiness?.location == "up") -> {
                    showAdLayout(ad, ad.layoutB, ad.templateBUp)
                    ad.templateBUp
                }

                else -> {
                    showAdLayout(ad, ad.layoutB, ad.templateB)
                    ad.templateB
                }
            }

            loadNative(
                SignalAppController.remoteConfig!!.whatsAppBusiness.adID,
                templateView
            )
        } else {
            binding!!.included.adContainer.visibility = View.GONE
        }
    }

    /**
     * Hides both layouts and all four templates, then reveals only showLayout. Passing null hides
     * everything. Does nothing unless the fragment is added and visible.
     */
    private fun showAdLayout(ad: AdBinding?, showLayout: RelativeLayout?, showView: TemplateView?) {
        if (isAdded && isVisible) {
            ad?.layoutA?.visibility = View.GONE
            ad?.templateAUp?.visibility = View.GONE
            ad?.templateA?.visibility = View.GONE

            ad?.layoutB?.visibility = View.GONE
            ad?.templateBUp?.visibility = View.GONE
            ad?.templateB?.visibility = View.GONE

            showLayout?.visibility = View.VISIBLE
        }
    }

    override fun selectAll() {
        binding!!.checkAll.isChecked = true
        // The count takes the whole list size, so 5 chats give checkedCount 5.
        checkedCount = chats.size
        allSelected= true
        needsRefresh= true
    }

    /**
     * checkedCount is left as it was; only the flags and the checkbox change.
     */
    override fun deselectAll() {
        allSelected= false
        binding!!.checkAll.isChecked = false
        needsRefresh= true
    }

    override fun toggleSelectionBar(show: Boolean) {
        if (show) {
            binding!!.deleteLayout.visibility = View.VISIBLE
        } else {
            // Runs whatever click action is attached to cardClear before the bar is hidden.
            binding!!.cardClear.performClick()
            binding!!.deleteLayout.visibility = View.GONE
        }
    }

    override fun resetSelection() {
        binding!!.checkAll.isChecked = false
        binding!!.cardClear.performClick()
        checkedCount = 0
        allSelected= false
        // Unlike select and deselect, a full reset leaves needsRefresh false.
        needsRefresh= false
    }

    override fun onResume() {
        super.onResume()
        // The counters are static, so they are reset on every resume to drop state left by another
        // instance.
        checkedCount = 0
        allSelected = false
    }

    /**
     * Used when this fragment is a pager page; it can fire before the view exists, when binding is
     * still null.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                binding!!.included.adContainer.visibility = View.GONE
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshNativeAd()
                }, 1000)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }

    }

    private fun loadChats(chatType: String) {
        try {
            // Scoped to this fragment, so every call returns the same DatabaseViewModel instance.
            val databaseViewModel = ViewModelProvider(this)[DatabaseViewModel::class.java]
            var chatsLiveData = databaseViewModel.getItemsByType(chatType)
            // Without this, observers from earlier types would stay active and overwrite the list
            // with chats of the wrong type.
            observedChats?.removeObservers(viewLifecycleOwner)
            observedChats = chatsLiveData
            chatsLiveData.observe(viewLifecycleOwner) { chats ->
                if (chats.isEmpty()) {
                    // No stored chats: show a single demo chat instead
                    this.chats.clear()
                    // The placeholder is hidden in both branches, so the no-media view never
                    // appears from this path.
                    binding!!.llNoMedia.visibility = View.GONE
                    val currentDate = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    // Uses a 12-hour clock with an AM/PM marker, stored as text next to the date.
                    val timeFormat = SimpleDateFormat("hh:mm aaa")

                    // Get the current date
                    val date = dateFormat.format(currentDate.time)
                    // Get the current time
                    val time = timeFormat.format(currentDate.time)
                    // Get the current timestamp
                    val timestamp = System.currentTimeMillis()


                    this.chats.add(
                        MessageItem2(
                            resources.getString(R.string.demo_chat),
                            timestamp,
                            date,
                            time,
                            "",
                            "",
                            chatType,
                            melroLio = false,
                            selected = false
                        )
                    )
                    // A new adapter is built on each empty emission rather than notifying the old
                    // one.
                    whatsAppAdapter = ChatAdapter(requireActivity(), this.chats, this)
                    binding!!.commonRecyclerView.adapter = whatsAppAdapter
                    binding!!.refreshLayout.isRefreshing = false
                } else {
                    binding!!.llNoMedia.visibility = View.GONE
                    // Passes the non-empty stored list to a three-stage async chain tied to the
                    // fragment's lifecycle scope.
                    launchAsyncTask(
                        lifecycleScope,
                        ChatLoader(this),
                        SavedChatFilter(chats, this),
                        ChatListRefresher(this)
                    )
                }
            }

        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            Log.e(tag, "Exception :   ${e.message}")
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the ad area with a loading skeleton, then either shows the cached ad or sends one
     * request. The request is skipped if ads are disabled, showAd is false for the current type,
     * or a request is already pending. Failures hide the area again.
     */
    private fun loadNative(
        nativeAdID : String,
        templateView: TemplateView
    ) {

        if (isAdded && isVisible) {
            val ad = binding!!.included
            ad.adContainer.visibility = View.VISIBLE
            // The skeleton keeps animating until a failure handler stops it; the success path is
            // handled in AdAndTokenCallback.
            ad.skeletonLayout.startLoading()

            // This check reads the config of the current app type. adFailureCount goes up on every
            // attempt that passes it, before the result is known.
            if (!SignalAppController.adsDisabled && (if (MediaFragment.appType == "WhatsAppBusiness") SignalAppController.remoteConfig?.whatsAppBusiness?.showAd else SignalAppController.remoteConfig?.whatsApp?.showAd) == true) {
                SignalAppController.adFailureCount++

                if (!adRequested) {
                    if (nativeAd != null && isAdded && isVisible) {
                        Log.e(tag, "loadNative: Old Request")

                        // Show loaded ad
                        templateView.visibility = View.VISIBLE
                        // Shows the cached ad in the chosen template; no network request is made.
                        templateView.setNativeAd(nativeAd!!)
                    } else {
                        // Set before loading so a second refresh during the wait cannot start a
                        // parallel request.
                        adRequested = true
                        Log.e(tag, "loadNative: New Request")
                        val adLoader =
                            AdLoader
                                .Builder(requireContext(), nativeAdID)
                                .forNativeAd(
                                    AdAndTokenCallback(
                                        this,
                                        templateView,
                                        ad,
                                        4
                                    )
                                )
                                .withAdListener(object : AdListener() {
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        super.onAdFailedToLoad(loadAdError)
                                        // Cleared before the visibility check, so a later attempt
                                        // can request again even after the fragment was hidden.
                                        adRequested = false
                                        if (isAdded && isVisible) {
                                            // Handle the failure by logging and adjusting the UI.
                                            showAdLayout(ad, null, null)
                                            ad?.adContainer?.visibility = View.GONE
                                            ad?.skeletonLayout?.stopLoading()
                                            adRequested = false
                                            Log.e(tag, "onAdFailedToLoad: ")
                                        }
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                        // Dropping the ad after its impression makes the next
                                        // loadNative call fetch a new one.
                                        nativeAd = null
                                    }
                                })
                                .withNativeAdOptions(
                                    NativeAdOptions.Builder()
                                        .setRequestCustomMuteThisAd(true)
                                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                        .build()
                                )
                                .build()

                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            }else {

                // Ads are off for this type, so the area just made visible is hidden again.
                if (isAdded && isVisible) {
                    ad.adContainer.visibility = View.GONE
                    showAdLayout(ad, null, null)
                }
            }
        }

    }


    companion object {
        @JvmField var checkedCount = 0
        @JvmField var allSelected: Boolean = false
    }
}
