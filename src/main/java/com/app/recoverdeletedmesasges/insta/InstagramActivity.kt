/*
 * Shows the recovered Instagram chats from DatabaseViewModel in a swipe-to-refresh list, with a
 * native ad block and a delete bar for multi-selection. onCreate checks and binds the layout,
 * picks one of four ad templates from remote config and starts a native ad load when ads are
 * allowed. It then wires the click handlers and calls loadChats, which each pull-to-refresh calls
 * again. loadChats observes the stored Instagram items, showing a single demo chat when there are
 * none and otherwise handing them to background steps. Each ChatAdapter gets this activity as its
 * SelectionController and SelectAllCallback, and back presses are counted on SignalAppController
 * to decide between an interstitial and finishing.
 */
package com.app.recoverdeletedmesasges.insta

import app.ads.interstitial.InterstitialManager
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.AdBinding
import app.binding.InstaBinding
import app.callbacks.AdCallback
import app.chatlist.ChatAdapter
import app.chatlist.InstagramActivityClickListener
import app.chatlist.InstagramAdListener
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.media.DatabaseViewModel
import app.messenger.adapter.ChatHelper
import app.listeners.AdAndTokenCallback
import app.listeners.CheckedChangeHandler
import app.listeners.SwitchClickListener
import app.model.MessageItem2
import app.model.MessagesRepository
import app.model.UserRepository
import androidx.lifecycle.lifecycleScope
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.isNetworkAvailable
import app.billing.launchAsyncTask
import app.billing.logAnalyticsEventSafe
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class InstagramActivity : AppCompatActivity(), SelectionController, SelectAllCallback {


    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var imgBack: ImageView

    lateinit var deleteLayout: RelativeLayout
    /**
     * True only while the delete bar is visible; setSelectionMode keeps the two in step.
     */
    @JvmField
    var deleteMode = false
    /**
     * Starts true; after setSelectAllState it holds the last anyChecked value, which can differ
     * from the checkbox state.
     */
    @JvmField
    var allChecked = true
    lateinit var checkBoxIcon: CheckBox


    /**
     * Replaced by a fresh list on every loadChats call, so an adapter built in an earlier call
     * keeps its own list.
     */
    lateinit var allUsersArray: ArrayList<MessageItem2>

    /**
     * Stays null until loadChats finds no messages and builds an adapter around the demo chat.
     */
    @JvmField
    var adapter: ChatAdapter? = null


    private var selectionActive = false


    lateinit var pendingDialog: UserRepository
    lateinit var messagesRepository: MessagesRepository
    @JvmField
    val logTag = "InstaActivity"

    // Set while the delete dialog is open, so a second tap opens no second one.
    @JvmField
    var dialogBusy = false


    /**
     * When non-null at onCreate, this ad is put into the chosen template and no new load starts.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set before loadAd is called; while it is true, onCreate neither reuses nativeAd nor starts
     * another load.
     */
    @JvmField
    var adLoading = false

    /**
     * Holds the LiveData observed last, so the next loadChats can detach it and a refresh leaves
     * one observer rather than adding one per pull.
     */
    private var observedChats: LiveData<*>? = null

    lateinit var binding: InstaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the colour string from remote config, falling back to #4ca871 when the config, its
        // settings or the colour is null.
        TemplateView.j= SignalAppController.remoteConfig?.settings?.color?.toString()?:"#4ca871"

        // Bind the layout; every child view it needs must be present
        val view = layoutInflater.inflate(R.layout.activity_insta, null, false)
        // Returns Nothing so it can sit on the right of ?: and end onCreate with an exception that
        // names the missing view's full resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose result is discarded only prove the view exists; the six kept values are
        // the ones passed to InstaBinding.
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardChecked) ?: missingView(R.id.cardChecked)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardClear) ?: missingView(R.id.cardClear)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardDelete) ?: missingView(R.id.cardDelete)
        ViewBindings.findChildViewById<CheckBox>(view, R.id.checkAll) ?: missingView(R.id.checkAll)
        val commonRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.commonRecyclerView)
            ?: missingView(R.id.commonRecyclerView)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.deleteLayout) ?: missingView(R.id.deleteLayout)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iconDelete) ?: missingView(R.id.iconDelete)
        ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack) ?: missingView(R.id.imgBack)
        val included = ViewBindings.findChildViewById<View>(view, R.id.included) ?: missingView(R.id.included)
        val includedBinding = AdBinding.bind(included)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llChecked) ?: missingView(R.id.llChecked)
        val llClear = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llClear)
            ?: missingView(R.id.llClear)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDelete) ?: missingView(R.id.llDelete)
        val llNoMedia = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llNoMedia)
            ?: missingView(R.id.llNoMedia)
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refreshLayout)
            ?: missingView(R.id.refreshLayout)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        ViewBindings.findChildViewById<TextView>(view, R.id.userName) ?: missingView(R.id.userName)

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        val rootLayout = view as RelativeLayout
        binding = InstaBinding(rootLayout, commonRecyclerView, includedBinding, llClear, llNoMedia, swipeRefresh)
        setContentView(rootLayout)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.insta_color)
        }
        // Analytics: screen view
        logAnalyticsEventSafe(this, "insta_screen")

        // These fields are found by id in the content view set above, not taken from the binding.
        deleteLayout = findViewById(R.id.deleteLayout)
        checkBoxIcon = findViewById(R.id.checkAll)

        val adBinding = binding.adBinding
        // The container shows a loading skeleton until the ad block is filled, or until the else
        // branch below hides it.
        adBinding.adContainer.visibility = View.VISIBLE
        adBinding.skeletonLayout.startLoading()

        // ---- ad layout selection ----
        val templateView: TemplateView
        // Type "A" picks layout A, and any other value, or a null config, picks B. A location of
        // "up" picks that layout's upper template. Example: type "B" with location "down" shows
        // layoutB with templateB.
        if (SignalAppController.remoteConfig?.settings?.type == "A") {
            val adLayout = adBinding.layoutA
            if (SignalAppController.remoteConfig?.settings?.location == "up") {
                templateView = adBinding.templateAUp
                showAdLayout(adBinding, adLayout, templateView)
            } else {
                templateView = adBinding.templateA
                showAdLayout(adBinding, adLayout, templateView)
            }
        } else {
            val adLayout = adBinding.layoutB
            if (SignalAppController.remoteConfig?.settings?.location == "up") {
                templateView = adBinding.templateBUp
                showAdLayout(adBinding, adLayout, templateView)
            } else {
                templateView = adBinding.templateB
                showAdLayout(adBinding, adLayout, templateView)
            }
        }

        // ---- remote config + ad load ----
        val shouldLoadAd = !SignalAppController.adsDisabled &&
                isNetworkAvailable(this) &&
                (SignalAppController.remoteConfig?.settings?.showAd == true)

        // All three must hold. A null remoteConfig makes showAd == true false, so no load starts
        // and the else branch hides the ad block.
        if (shouldLoadAd) {
            // Counted once for each onCreate that passes shouldLoadAd, whether the ad is then
            // reused, loaded or skipped.
            SignalAppController.adFailureCount += 1
            if (!adLoading) {
                if (nativeAd != null) {
                    templateView.setNativeAd(nativeAd!!)
                } else {
                    adLoading = true
                    val builder: AdLoader.Builder = AdLoader.Builder(
                        this, SignalAppController.remoteConfig!!.settings.adID
                    )
                    // The native-ad callback receives the template picked above and the ad
                    // binding, and the ad listener receives the binding.
                    builder.forNativeAd(AdAndTokenCallback(this,templateView, adBinding , 5))
                    builder.withAdListener(InstagramAdListener(this, adBinding))
                    // Asks for custom mute-this-ad support and puts the AdChoices icon in the
                    // top-left corner.
                    val adOptions = NativeAdOptions.Builder()
                        .setRequestCustomMuteThisAd(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                    builder.withNativeAdOptions(adOptions)

                    val adLoader = builder.build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            // Hide ad UI and templates when no ad is shown
            adBinding.adContainer.visibility = View.GONE
            // Passing nulls hides all six layouts and templates without showing any of them.
            showAdLayout(adBinding, null, null)
        }


        imgBack = findViewById(R.id.imgBack)
        // The back icon and the delete button use the same listener class, told apart by the int
        // given here (0) and at the delete button (1).
        imgBack.setOnClickListener(InstagramActivityClickListener(this, 0))
        val sharedPref: SharedPreferences =
            getSharedPreferences("MultiDeletePref", MODE_PRIVATE)
        sharedPref.edit()

//---  Saved language, default: English; Arabic uses the mirrored back arrow
        if (sharedPref.getString("selectedLanguage", "en") == "ar") {
            imgBack.setImageResource(
                R.drawable.arrow_forword_messenger
            )
        }

        ChatHelper()

        refreshLayout = findViewById(R.id.refreshLayout)
        // The spinner is turned on before the first load; the empty-result branch of loadChats
        // turns it off.
        refreshLayout.setRefreshing(true)
        allUsersArray = ArrayList<MessageItem2>()

        val noMediaLayout: LinearLayout = findViewById(R.id.llNoMedia)


        loadChats()



        // Each pull calls loadChats again, which replaces the previous observer with a new one.
        refreshLayout.setOnRefreshListener{ loadChats() }


        val clear = findViewById<LinearLayout>(R.id.llClear)
        clear.setOnClickListener(SwitchClickListener(this, 13))


        checkBoxIcon.setOnCheckedChangeListener(
            CheckedChangeHandler(this, 3)
        )

        val delete = findViewById<LinearLayout>(R.id.llDelete) //for deleting selected items
        delete.setOnClickListener(InstagramActivityClickListener(this, 1))


    }

    // Hides every ad layout and template, then shows only the given layout
    fun showAdLayout(adBinding: AdBinding, layout: RelativeLayout?, templateView: TemplateView?) {
        adBinding.layoutA.visibility = View.GONE
        adBinding.templateAUp.visibility = View.GONE
        adBinding.templateA.visibility = View.GONE
        adBinding.layoutB.visibility = View.GONE
        adBinding.templateBUp.visibility = View.GONE
        adBinding.templateB.visibility = View.GONE
        layout?.visibility = View.VISIBLE
        templateView?.visibility = View.VISIBLE
    }

    /**
     * Starts a new list and observes the items of type "Instagram" from the activity-scoped
     * DatabaseViewModel; ViewModelProvider returns the same instance on every call within this
     * activity.
     */
    fun loadChats() {

        // The try covers only the ViewModel lookup, the query and the observer registration; the
        // observer body runs later, when LiveData delivers a value.
        try {
            allUsersArray = ArrayList<MessageItem2>()

            val viewModel =ViewModelProvider(this)[DatabaseViewModel::class.java]

            // Fetch Instagram messages
            val instaMessages = viewModel.getItemsByType("Instagram")

            // Detaching the previous LiveData first means one refresh produces one reaction per
            // data change.
            observedChats?.removeObservers(this)
            observedChats = instaMessages
            instaMessages.observe(this) { messages ->

                if (messages.isEmpty()) {
                    // No Instagram messages found, add a placeholder chat
                    binding.noMediaLayout.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    val calendar: Calendar = Calendar.getInstance()
                    val dateFormat: SimpleDateFormat = SimpleDateFormat("MMMM dd, yyyy")
                    // hh is the 12-hour field, so 2:05 pm formats as "02:05 PM". Both formats use
                    // the default locale.
                    val timeFormat: SimpleDateFormat = SimpleDateFormat("hh:mm aaa")
                    val formattedDate: String = dateFormat.format(calendar.time)
                    val formattedTime: String = timeFormat.format(calendar.time)
                    val ts = System.currentTimeMillis()
                    // Cleared so the list holds only the demo item.
                    allUsersArray.clear()
                    // The demo item gets the demo_chat string, the current time in milliseconds,
                    // the date and time strings for now, two empty strings, type "Instagram" and
                    // two false flags.
                    allUsersArray.add(
                        MessageItem2(
                            resources.getString(R.string.demo_chat),
                            ts,
                            formattedDate,
                            formattedTime,
                            "",
                            "",
                            "Instagram",
                            false,
                            false
                        )
                    )
                    // The activity is passed as the context and again as both the
                    // SelectionController and the SelectAllCallback.
                    adapter = ChatAdapter(this, allUsersArray, this, this)
                    binding.recyclerView.setAdapter(adapter)
                    binding.refreshLayout.isRefreshing = false
                } else {
                    binding.noMediaLayout.visibility = View.GONE
                    // Process the messages in the background
                    launchAsyncTask(
                        lifecycleScope,
                        RepositoryInitializer(this),
                        UserFilter(messages, this),
                        AdapterRefresher(this)
                    )
                }

            }
        }
        catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e(logTag, "Exception :   " + e.message)
        }
        catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

    }


    /**
     * Turning selection off also resets the shared selection state in the companion object, so the
     * next selection starts from zero.
     */
    override fun setSelectionMode(visible: Boolean) {

        if (visible) {
            deleteMode = true
            deleteLayout.visibility = View.VISIBLE
        } else {
            deleteMode = false
            selectedCount = 0
            selectionMode = false

            deleteLayout.visibility = View.GONE
        }
    }

    /**
     * The box is checked only when both flags are true. Example: (true, false) or (false, true)
     * leaves it unchecked, and allChecked becomes anyChecked.
     */
    override fun setSelectAllState(checked: Boolean, anyChecked: Boolean) {
        if (checked && anyChecked) {
            checkBoxIcon.isChecked = true

        } else if (!checked && !anyChecked) {
            checkBoxIcon.isChecked = false

        } else {
            checkBoxIcon.isChecked = false
        }
        allChecked = anyChecked
    }

    companion object {
        @JvmField
        var selectionMode = false

        @JvmField
        var selectedCount: Int = 0
    }

    val deletedItems = ArrayList<MessageItem2>()
    override fun onResume() {
        super.onResume()
        // Each return to the screen clears any selection state left in the shared fields.
        selectionMode = false
        selectedCount = 0


    }

    /**
     * The counters live on SignalAppController, so they carry over between visits. Example with
     * adDelaySeconds 3 and maxAdsPerSession 2: presses 1 and 2 finish; press 3 resets
     * sessionAdCount to 0 and shows an ad; press 4 has sessionAdCount 1 and finishes; press 5 has
     * sessionAdCount 2 and shows an ad.
     */
    override fun onBackPressed() {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                // The shared InterstitialManager is created on first use and reused after that.
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance  = InterstitialManager()
                }
                InterstitialManager.instance?.showAd(this,true,"Insta_back", AdCallback(this,5))
            } else {
                finish()
            }
        }else if(SignalAppController.adRetryCount<SignalAppController.adDelaySeconds){
            finish()
        }else {
            // Past the delay, an ad is shown only when sessionAdCount is a multiple of
            // maxAdsPerSession, which must be nonzero because % by zero throws
            // ArithmeticException.
            if (!SignalAppController.adsDisabled
                && (SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0)
            ) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance  = InterstitialManager()
                }
                InterstitialManager.instance?.showAd(this,true,"Insta_back", AdCallback(this,5))
            } else {
                finish()
            }
        }
    }
}
