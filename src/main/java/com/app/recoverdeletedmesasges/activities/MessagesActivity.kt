/*
 * Shows one chat's messages for the app type and ID passed in the launching intent, with a native
 * ad on top and a delete mode for selecting messages. onCreate picks and loads the ad layout,
 * reads the extras, themes the toolbar per app type, wires the click listeners, then calls
 * loadMessages, which observes the ViewModel's LiveData. Delete-mode state sits in companion
 * fields shared by every instance and is reset by setSelectionMode(false) and by onResume.
 * onBackPressed uses counters on SignalAppController to choose between finishing right away and
 * showing an interstitial first.
 */
package com.app.recoverdeletedmesasges.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.interstitial.InterstitialManager
import app.binding.AdBinding
import app.binding.MessagesActivityBinding
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.isNetworkAvailable
import app.callbacks.BackPressAdListener
import app.listeners.CancelClickListener
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler
import app.listeners.MessagesAdListener
import app.listeners.MessagesListUpdater
import app.listeners.NativeAdLoadedListener
import app.listeners.ReviewCompleteListener
import app.listeners.SwitchClickListener
import app.clicks.MessagesAdapter
import app.media.MessagesViewModel
import app.model.MessageItem

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.ArrayList

/**
 * Implements SelectionController and SelectAllCallback, so collaborators given this activity can
 * toggle the delete bar and the select-all checkbox through the two overrides below.
 */
class MessagesActivity : AppCompatActivity(), SelectionController, SelectAllCallback {
    private lateinit var name: String
    lateinit var appType: String
    private var appId: Int = 0
    private lateinit var userDp: String
    lateinit var commonRecyclerView: RecyclerView
    /**
     * Both lists start empty in onCreate.
     */
    lateinit var allMessages: ArrayList<MessageItem>
    lateinit var deletedMessages: ArrayList<MessageItem>

    private lateinit var toolbar: RelativeLayout
    private lateinit var userName: TextView
    private lateinit var userProfile: ImageView
    lateinit var deleteLayout: RelativeLayout

    lateinit var binding: MessagesActivityBinding
    @JvmField var messagesAdapter: MessagesAdapter? = null
    private var nativeAdShown = false
    /**
     * A loaded native ad kept on the instance; when set, onCreate attaches it to the template
     * instead of requesting a new one.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Set to true just before a request is sent, so a second request is skipped while one is still
     * pending.
     */
    @JvmField var nativeAdLoading = false
    @JvmField val tag = "MessagesActivity"
    /**
     * Mirrors the last hasSelected passed to setSelectAllState; true until the first call.
     */
    @JvmField var selectAllState = true
    // Set while the delete dialog is up, so a second tap does not stack another one.
    @JvmField var dialogShowing = false

    /**
     * Companion fields are static, so every instance and any outside code see the same delete-mode
     * state; onResume and setSelectionMode(false) clear them.
     */
    companion object {
        @JvmField var deleteMode = false
        @JvmField var selectAll = false
        @JvmField var selectedCount: Int = 0
    }

    fun showAdContainer(
        adBinding: AdBinding,
        layout: RelativeLayout?,
        adView: TemplateView?
    ) {
        // Hides all six ad views, then shows only the chosen layout and adView. With null for
        // both, every ad view stays hidden.
        adBinding.layoutA.visibility = View.GONE
        adBinding.templateAUp.visibility = View.GONE
        adBinding.templateA.visibility = View.GONE
        adBinding.layoutB.visibility = View.GONE
        adBinding.templateBUp.visibility = View.GONE
        adBinding.templateB.visibility = View.GONE
        layout?.visibility = View.VISIBLE
        adView?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template color comes from remote config when it is present, otherwise from the fixed
        // fallback.
        val remoteConfig = SignalAppController.remoteConfig
        val backgroundColor = if (remoteConfig != null) {
            remoteConfig.adSettings.color
        } else {
            "#4ca871"
        }
        TemplateView.j = backgroundColor.toString()
        binding = MessagesActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        allMessages = ArrayList()
        deletedMessages = ArrayList()

        // Initialize components
        toolbar = binding!!.toolbar
        userName = binding!!.userName
        userProfile = binding!!.userProfile
        deleteLayout = binding!!.deleteLayout
        val adBinding = binding!!.includedBinding
        val adContainer: View = adBinding.adContainer
        adContainer.visibility = View.VISIBLE
        // The skeleton placeholder starts loading before any ad request is made.
        adBinding.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        val layout: RelativeLayout
        val adView: TemplateView
        // Type "A" selects layoutA and any other type, or no config, selects layoutB; location
        // "up" then selects the upper template. For example, type "B" with location "up" gives
        // layoutB and templateBUp, and a null config gives layoutB and templateB.
        if (config != null && config.adSettings.type == "A") {
            layout = adBinding.layoutA
            if (config.adSettings.location == "up") {
                adView = adBinding.templateAUp
                showAdContainer(adBinding, layout, adView)
            } else {
                adView = adBinding.templateA
                showAdContainer(adBinding, layout, adView)
            }
        } else {
            layout = adBinding.layoutB
            if (config != null && config.adSettings.location == "up") {
                adView = adBinding.templateBUp
                showAdContainer(adBinding, layout, adView)
            } else {
                adView = adBinding.templateB
                showAdContainer(adBinding, layout, adView)
            }
        }
        val adConfig = SignalAppController.remoteConfig
        // An ad is requested only if ads are enabled, the network is up, the config exists and
        // showAd is true; otherwise the container and all six ad views are hidden.
        if (!SignalAppController.adsDisabled && isNetworkAvailable(this) && adConfig != null && adConfig.adSettings.showAd) {
            // Incremented on each attempt that passes the gate, before the load result is known.
            SignalAppController.adFailureCount++
            if (!nativeAdLoading) {
                val currentNativeAd = nativeAd
                if (currentNativeAd != null) {
                    adView.setNativeAd(currentNativeAd)
                } else {
                    // The loader gets a listener for the loaded native ad and a separate ad
                    // listener, both bound to this activity and the ad binding.
                    nativeAdLoading = true
                    val adID = SignalAppController.remoteConfig!!.adSettings.adID
                    val adLoader = AdLoader.Builder(this, adID)
                        .forNativeAd(NativeAdLoadedListener(this, adView, adBinding, 1))
                        .withAdListener(MessagesAdListener(this, adBinding))
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(0)
                                .build()
                        )
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } else {
            adContainer.visibility = View.GONE
            showAdContainer(adBinding, null, null)
        }

        // Get intent extras
        name = intent.getStringExtra("EXTRA_NAME")!!
        appType = intent.getStringExtra("EXTRA_APP")!!
        appId = intent.getIntExtra("EXTRA_ID", 0)

        // Setup back button
        val backButton = findViewById<ImageView>(R.id.imgBack)
        backButton.setOnClickListener(SwitchClickListener(this, 4))

        // If EXTRA_DP is missing, the exception is caught and userDp stays uninitialized.
        try {
            userDp = intent.getStringExtra("EXTRA_DP")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val prefs = getSharedPreferences("MultiDeletePref", MODE_PRIVATE)
        val editor = prefs.edit()
        val language = prefs.getString("selectedLanguage", "en")
        // For Arabic the back button uses the forward arrow, so it points the way a right-to-left
        // layout expects.
        if (language == "ar") {
            backButton.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24)
        }
        // Both tab buttons start hidden and are shown only for app types other than Messenger and
        // Instagram.
        binding!!.allMessages.visibility = View.GONE
        binding!!.deletedMessages.visibility = View.GONE

        // Set background color/icons according to app type
        if (appType == "Messenger") {
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = ContextCompat.getColor(this, R.color.messenger)
            toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.messenger))
        } else if (appType == "Instagram") {
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = ContextCompat.getColor(this, R.color.insta_color)
            toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.insta_color))
        } else {
            binding!!.allMessages.visibility = View.VISIBLE
            binding!!.deletedMessages.visibility = View.VISIBLE
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = ContextCompat.getColor(this, R.color.purple_500)
            toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.purple_500))
        }

        // Other UI setup
        userName.setText(name)
        try {
            // The demo chat uses a bundled image; every other chat loads userDp through Glide.
            if (name == resources.getString(R.string.demo_chat)) {
                Glide.with(this)
                    .load(R.drawable.ic_sp)
                    .into(userProfile)
            } else {
                Glide.with(this)
                    .load(userDp)
                    .centerCrop()
                    .into(userProfile)
            }
        } catch (e: RuntimeException) {
            // Reading an uninitialized userDp throws UninitializedPropertyAccessException, a
            // RuntimeException, so a chat without a picture reaches this branch and shows the
            // default image.
            userProfile.setImageResource(R.drawable.dp)
            e.printStackTrace()
            Log.i("Adapter", "Exception " + e.message)
        }

        // Set message tab icons
        binding!!.allMessages.setImageResource(R.drawable.ic_all_messages_selected)

        // Setup click listeners and other components
        binding!!.allMessages.setOnClickListener(ClickHandler(this, 0))
        binding!!.deletedMessages.setOnClickListener(CancelClickListener(this, 3))
        binding!!.llClear.setOnClickListener(ClickDispatcher(this, 5))
        binding!!.checkAll.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        val llDelete = findViewById<LinearLayout>(R.id.llDelete)
        llDelete.setOnClickListener(ClickHandler(this, 1))
        val llNoMedia = findViewById<LinearLayout>(R.id.llNoMedia)
        commonRecyclerView = findViewById(R.id.commonRecyclerView)
        // Enabling setHasFixedSize and clearing the recycled pool here means the list starts with
        // no recycled views.
        commonRecyclerView.setHasFixedSize(true)
        commonRecyclerView.getRecycledViewPool().clear()
        // An OutOfMemoryError during list setup is caught, so the screen still opens, without its
        // message list.
        try {
            loadMessages()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        // The review flow is requested on every launch; the completion listener receives the
        // manager it needs to continue.
        val reviewManager = ReviewManagerFactory.create(this)
        val task = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(ReviewCompleteListener(this, reviewManager))
    }

    fun loadMessages() {
        val linearLayoutManager = LinearLayoutManager(this)
        commonRecyclerView.setHasFixedSize(true)
        // stackFromEnd keeps the list anchored at the bottom, so the newest items are visible
        // first, as in a chat.
        linearLayoutManager.stackFromEnd = true
        commonRecyclerView.setLayoutManager(linearLayoutManager)
        // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
        // outlives configuration changes.
        val viewModel = ViewModelProvider(this).get<MessagesViewModel>(
            MessagesViewModel::class.java
        )
        val results = viewModel.getMessages(appId, appType)
        // Observing with this activity as owner ties updates to its lifecycle; MessagesListUpdater
        // handles each new list.
        results.observe(
            this,
            Observer(MessagesListUpdater(this))
        )
    }

    /**
     * System.gc only asks the runtime for a collection; the runtime may ignore it.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    /**
     * Sets both tab icons to unselected; neither is marked selected afterwards.
     */
    fun updateTabIcons() {
        binding!!.allMessages.setImageResource(R.drawable.ic_all_messages_unselected)
        binding!!.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_unselected)
    }

    /**
     * The checkbox is checked only when both flags are true; every other combination unchecks it.
     * Setting isChecked programmatically fires the checkbox's change listener if the state
     * actually changes.
     */
    override fun setSelectAllState(isSelectionMode: Boolean, hasSelected: Boolean) {
        when {
            isSelectionMode && hasSelected -> {
                binding.checkAll.isChecked = true
            }
            !isSelectionMode && !hasSelected -> {
                binding.checkAll.isChecked = false
            }
            else -> {
                binding.checkAll.isChecked = false
            }
        }
        // Stored regardless of which branch ran above.
        selectAllState = hasSelected
    }

    /**
     * Entering delete mode keeps the current count and select-all flag; leaving it clears both and
     * hides the delete bar.
     */
    override fun setSelectionMode(value: Boolean) {
        if (value) {
            MessagesActivity.deleteMode = true
            deleteLayout.visibility = View.VISIBLE
        }
        else {
            MessagesActivity.deleteMode = false
            MessagesActivity.selectedCount = 0
            MessagesActivity.selectAll = false
            deleteLayout.visibility = View.GONE
        }
    }

    /**
     * Both counters rise on each back press. Below adDelaySeconds the activity just finishes; at
     * exactly adDelaySeconds sessionAdCount resets to 0 and an interstitial is shown; above it,
     * one is shown whenever sessionAdCount is a multiple of maxAdsPerSession. With adDelaySeconds
     * 3 and maxAdsPerSession 2, presses one and two finish, press three shows an ad, press four
     * finishes and press five shows one.
     */
    override fun onBackPressed() {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                val instance = InterstitialManager.instance
                // When the ad is shown, finish is not called here; the listener receives this
                // activity.
                instance?.showAd(this, true, "WA_MSG_BACK", BackPressAdListener(this, 1))
            } else {
                finish()
            }
        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            finish()
        } else if (!SignalAppController.adsDisabled) {
            // sessionAdCount counts presses since the reset at adDelaySeconds, so this spaces ads
            // every maxAdsPerSession presses.
            if (SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                val instance = InterstitialManager.instance
                instance?.showAd(this, true, "WA_MSG_BACK", BackPressAdListener(this, 1))
            } else finish()
        } else {
            finish()
        }
    }

    /**
     * Returning to the screen always leaves delete mode and clears the selection, so a selection
     * never survives leaving the activity.
     */
    override fun onResume() {
        super.onResume()
        MessagesActivity.deleteMode = false
        MessagesActivity.selectAll = false
        MessagesActivity.selectedCount = 0
        deleteLayout.visibility = View.GONE
    }
}
