/*
 * Shows recovered Messenger chats in a swipe-to-refresh list, with a native ad above them and a
 * bar for deleting selected chats. onCreate binds the views by hand, picks and loads the ad layout
 * from the remote config, and then calls loadMessages. That call observes the Messenger LiveData
 * through LiveDataObserver and MessageListHandler. The handler and its async actions write back
 * into this activity's public fields: messages, recoveredMessages, the two repositories and the
 * adapter. Selection state lives partly in instance fields and partly in companion fields, which
 * setSelectionMode and onResume reset together.
 */
package com.app.recoverdeletedmesasges.messenger

import android.os.Bundle
import android.util.Log
import android.view.View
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
import app.ads.interstitial.InterstitialManager
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEventSafe
import app.binding.AdBinding
import app.binding.UserMessengerBinding
import app.callbacks.BackPressAdListener
import app.listeners.ActionDispatcher
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.MultiCallback
import app.media.DatabaseViewModel
import app.messenger.adapter.ButtonClickListener
import app.messenger.adapter.ChatHelper
import app.messenger.adapter.NativeAdLoadListener
import app.messenger.adapter.UserMessagesAdapter
import app.model.MessageItem2
import app.model.MessagesRepository
import app.model.UserRepository
import androidx.viewbinding.ViewBindings
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.ArrayList

class UserMessengerActivity : AppCompatActivity(), SelectionController, SelectAllCallback {
    @JvmField
    val tag: String = "MessengerActivity"
    /**
     * Filled by MessageSaveAction alongside messages, with each item that is still saved.
     */
    val recoveredMessages = ArrayList<MessageItem2>()

    /**
     * Assigned by RepositoryInitAction; reading either repository before that action runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messagesRepository: MessagesRepository
    lateinit var userRepository: app.model.UserRepository
    @JvmField
    var messages = ArrayList<MessageItem2>()
    @JvmField
    var allChecked = true
    lateinit var refreshLayout: SwipeRefreshLayout
    @JvmField
    var messagesAdapter: UserMessagesAdapter? = null

    /**
     * Keeps the LiveData currently observed, so the next loadMessages can detach from it first.
     */
    private var observedChats: LiveData<*>? = null

    @JvmField
    var selectionMode = false

    // Set while the delete dialog is open, so a second tap opens no second one.
    @JvmField
    var adLoaded = false
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var adLoading = false
    /**
     * Built by hand in onCreate; any use before that throws.
     */
    lateinit var binding: UserMessengerBinding


    /**
     * Hides all six ad views and then reveals only the given pair, so passing two nulls leaves
     * every ad view hidden.
     */
    fun showAdLayout(
        adBinding: AdBinding,
        showLayout: RelativeLayout?,
        showTemplate: TemplateView?
    ) {
        adBinding.layoutA.visibility = View.GONE
        adBinding.templateAUp.visibility = View.GONE
        adBinding.templateA.visibility = View.GONE
        adBinding.layoutB.visibility = View.GONE
        adBinding.templateBUp.visibility = View.GONE
        adBinding.templateB.visibility = View.GONE
        showLayout?.visibility = View.VISIBLE
        showTemplate?.visibility = View.VISIBLE
    }


    /**
     * Each call builds a new MessageListHandler, and LiveDataObserver equality follows the
     * handler, so a later call's observer never equals an earlier one. Removing the old observers
     * first keeps a repeated call from leaving two observers that both write into messages.
     */
    fun loadMessages() {
        try {
            messages = ArrayList<MessageItem2>()
            // ViewModelProvider returns the same DatabaseViewModel for this activity across calls.
            val databaseViewModel = ViewModelProvider(this)[DatabaseViewModel::class.java]
            val itemsByType = databaseViewModel.getItemsByType("Messenger")
            val obsserver = LiveDataObserver(
                MessageListHandler(this@UserMessengerActivity)
            )
            observedChats?.removeObservers(this@UserMessengerActivity)
            observedChats = itemsByType
            itemsByType.observe(this@UserMessengerActivity, obsserver)
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            Log.e(this.tag, "Exception :   " + e.message)
        } catch (e2: OutOfMemoryError) {
            e2.printStackTrace()
        }
    }

    /**
     * The box ends up checked only when both flags are true; (false, false) and any mixed pair
     * both leave it unchecked.
     */
    override fun setSelectAllState(allChecked2: Boolean, allUnchecked: Boolean) {
        if (allChecked2 && allUnchecked) {
            binding.checkAll.setChecked(true)
        } else if (!allChecked2 && !allUnchecked) {
            binding.checkAll.setChecked(false)
        } else {
            binding.checkAll.setChecked(false)
        }
        allChecked = allUnchecked
    }

    /**
     * Turning the mode off also resets the shared companion counters, so the next selection starts
     * from zero.
     */
    override fun setSelectionMode(isOn: Boolean) {
        if (isOn) {
            selectionMode = true
            binding.deleteLayout.visibility = View.VISIBLE
        } else {
            selectionMode = false
            selectedCount = 0
            selectionActive = false
            binding.deleteLayout.visibility = View.GONE
        }
    }

    // Shows an interstitial on the configured back presses, otherwise closes the screen
    override fun onBackPressed() {
        // Both counters live in SignalAppController, so they keep counting across screens. Example
        // with adDelaySeconds 3 and maxAdsPerSession 2: presses one and two finish; press three
        // shows an ad and resets sessionAdCount to 0; press four gives 1 % 2 and finishes; press
        // five gives 2 % 2 == 0 and shows an ad.
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {

            SignalAppController.sessionAdCount = 0

            if (!SignalAppController.adsDisabled) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                val adManager = InterstitialManager.instance
                // On the ad paths this method does not call finish itself; the screen stays open
                // for BackPressAdListener.
                adManager?.showAd(this, true, "messenger_back", BackPressAdListener(this, 3))
            } else {
                finish()
            }

        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            finish()
        } else if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
            if (InterstitialManager.instance == null) {
                InterstitialManager.instance = InterstitialManager()
            }
            val adManager = InterstitialManager.instance
            adManager?.showAd(this, true, "messenger_back", BackPressAdListener(this, 3))
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stores the colour from the remote config as a string, or the fixed fallback when no
        // config is loaded, before any TemplateView is inflated.
        TemplateView.j = SignalAppController.remoteConfig?.let { it.settings.color.toString() } ?: "#4ca871"

        val view = getLayoutInflater().inflate(R.layout.activity_user_messenger, null, false)

        // Every required view of the layout must be present; the first missing one is reported
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views that are only checked and not kept must still exist; the first missing one aborts
        // onCreate with its resource name.
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardChecked) ?: missingView(R.id.cardChecked)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardClear) ?: missingView(R.id.cardClear)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardDelete) ?: missingView(R.id.cardDelete)
        val checkAll = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkAll)
            ?: missingView(R.id.checkAll)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.commonRecyclerView)
            ?: missingView(R.id.commonRecyclerView)
        val deleteLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.deleteLayout)
            ?: missingView(R.id.deleteLayout)
        ViewBindings.findChildViewById<ImageView>(view, R.id.iconDelete) ?: missingView(R.id.iconDelete)
        val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack)
            ?: missingView(R.id.imgBack)
        val includedView = ViewBindings.findChildViewById<View>(view, R.id.included)
            ?: missingView(R.id.included)
        val includedBinding = AdBinding.bind(includedView)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llChecked) ?: missingView(R.id.llChecked)
        val llClear = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llClear)
            ?: missingView(R.id.llClear)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDelete) ?: missingView(R.id.llDelete)
        val llNoMedia = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llNoMedia)
            ?: missingView(R.id.llNoMedia)
        val refreshView = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.refreshLayout)
            ?: missingView(R.id.refreshLayout)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        ViewBindings.findChildViewById<TextView>(view, R.id.userName) ?: missingView(R.id.userName)

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        binding = UserMessengerBinding(
            root, checkAll, recycler, deleteLayout, imgBack,
            includedBinding, llClear, llNoMedia, refreshView
        )

        setContentView(root)

        val adBinding: AdBinding = binding.included

        adBinding.adContainer.visibility = View.VISIBLE
        adBinding.skeletonLayout.startLoading()


        val config = SignalAppController.remoteConfig
        var tempView: TemplateView
        // Type "A" selects layoutA and any other value, including a missing config, selects
        // layoutB; location "up" then picks the upper template of that pair.
        if (config?.settings?.type == "A") {
            val small_ads = adBinding.layoutA

            tempView = if (config?.settings?.location == "up")
                adBinding.templateAUp else adBinding.templateA

            showAdLayout(adBinding, small_ads, tempView)
        } else {

            val big_ads = adBinding.layoutB

            tempView = if (config?.settings?.location == "up")
                adBinding.templateBUp else adBinding.templateB

            showAdLayout(adBinding, big_ads, tempView)
        }


        // Ads are hidden in three cases: ads are disabled, there is no network, or the config does
        // not ask for an ad.
        if (SignalAppController.adsDisabled)   {
            adBinding.adContainer.visibility = View.GONE
            showAdLayout(adBinding, null, null)

        } else if (isNetworkAvailable(this)) {

            if (config?.settings?.showAd == true) {
                // Counted on every attempt where the config asks for an ad, including ones that
                // reuse a loaded ad or skip because a request is already running.
                SignalAppController.adFailureCount++
                if (!adLoading) {
                    if (nativeAd != null) {

                        tempView.setNativeAd(nativeAd)

                    } else {
                        adLoading = true
                        // The force-unwrap holds here because showAd == true was only reached
                        // through a non-null config read from the same property.
                        val adLoader = AdLoader.Builder(this, SignalAppController.remoteConfig!!.settings.adID)
                            .forNativeAd(MultiCallback(this, tempView, adBinding, 4))
                            .withAdListener(NativeAdLoadListener(this, adBinding))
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
            } else {
                adBinding.adContainer.visibility = View.GONE
                showAdLayout(adBinding,null, null)
            }
        }   else {
            adBinding.adContainer.visibility = View.GONE
            showAdLayout(adBinding,null, null)
        }

        getWindow().addFlags(Int.MIN_VALUE)
        getWindow().setStatusBarColor(getResources().getColor(R.color.messenger))


        binding.imgBack.setOnClickListener(ButtonClickListener(this,0))

        logAnalyticsEventSafe(this, "messenger_screen")


        val prefs = getSharedPreferences("MultiDeletePref", 0)
        val editor = prefs.edit()

        val lang = prefs.getString("selectedLanguage", "en")
        // For Arabic, the back button shows the forward-pointing arrow drawable instead.
        if (lang == "ar") {
            binding.imgBack.setImageResource(R.drawable.arrow_forword_messenger)
        }
        val chatHelper = ChatHelper()



        // This finds the same SwipeRefreshLayout that the binding holds, since both look up
        // R.id.refreshLayout in the inflated hierarchy. The spinner stays on until
        // MessageListHandler or the load actions switch it off.
        refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshing(true)

        // Clearing the pool drops any recycled rows before the first adapter is attached.
        binding.recycler.getRecycledViewPool().clear()

        try {
            loadMessages()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
        refreshLayout.setOnRefreshListener(ActionDispatcher(this,6))

        binding.llClear.setOnClickListener(ClickDispatcher(this,18))

        binding.checkAll.setOnCheckedChangeListener(CheckedChangeListener(this,8))

        findViewById<LinearLayout>(R.id.llDelete)
            .setOnClickListener(ButtonClickListener(this,1))

    }

    /**
     * The companion fields are shared by every instance of this activity, so they are reset each
     * time a screen resumes.
     */
    override fun onResume() {
        super.onResume()

        selectionActive = false
        selectedCount = 0
    }

    companion object {
        @JvmField
        var selectionActive: Boolean = false
        @JvmField
        var selectedCount: Int = 0
    }
}
