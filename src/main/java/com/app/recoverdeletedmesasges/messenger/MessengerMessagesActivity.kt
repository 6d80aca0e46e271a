/*
 * Shows one recovered conversation, chosen by chat ID and app type, as a list with optional bulk
 * selection for deletion. onCreate first checks that every layout view exists and wraps them in a
 * MessengerBinding. It then reads the contact name, app type, chat ID and picture from the intent,
 * wires the listeners and calls loadMessages, which observes a MessagesViewModel and hands each
 * result to OnMessagesLoaded. Selection state lives in companion flags; setSelectionMode and
 * setSelectAllState, the SelectionController and SelectAllCallback overrides, keep those flags,
 * the delete bar and the check-all box in step, and onResume clears them. Each back press goes
 * through a counter that decides between finishing and showing an interstitial.
 */
package com.app.recoverdeletedmesasges.messenger

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView

import app.ads.interstitial.InterstitialManager
import app.callbacks.BackPressAdListener
import app.messenger.adapter.MessagesAdapter
import app.conversation.MessengerClickListener
import app.conversation.OnMessagesLoaded
import app.binding.MessengerBinding
import app.listeners.CancelClickListener
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.SwitchClickListener
import app.model.MessageItem
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.media.MessagesViewModel
import androidx.viewbinding.ViewBindings

class MessengerMessagesActivity : AppCompatActivity(), SelectionController, SelectAllCallback {

    /**
     * Chat to load, taken from EXTRA_ID in onCreate; it falls back to 0 when the extra is absent
     * and is passed with appType to the view model.
     */
    var chatId = 0
    /**
     * Header picture source from EXTRA_DP. If that extra is missing, the property stays
     * uninitialized, and reading it in the Glide call throws a RuntimeException, so the default
     * picture is shown instead.
     */
    lateinit var userDp: String

    /**
     * Both lists are created empty in onCreate, before the view model delivers anything.
     */
    lateinit var messages: ArrayList<MessageItem>
    lateinit var selectedMessages: ArrayList<MessageItem>
    lateinit var contactName: String
    lateinit var appType: String
    lateinit var binding: MessengerBinding

    @JvmField
    var adapter: MessagesAdapter? = null
    @JvmField
    var isLoaded = false
    @JvmField
    val TAG = "MessagesActivity"

    /**
     * Starts true, then mirrors the anySelected value last passed to setSelectAllState.
     */
    @JvmField
    var hasSelection = true

    /**
     * These flags live in the companion, so there is one copy per process rather than one per
     * activity; setSelectionMode(false) and onResume both return them to their idle values.
     */
    companion object {
        @JvmField
        var selectionMode = false

        @JvmField
        var selectAll = false

        @JvmField
        var selectedCount = 0
    }

    /**
     * Puts both tab icons in their unselected state, so a caller can then mark one tab as
     * selected.
     */
    fun resetTabIcons() {
        binding.allMessages.setImageResource(R.drawable.ic_all_messages_unselected)
        binding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_unselected)
    }

    /**
     * Sets up the list and starts observing the messages for chatId and appType; chatId and
     * appType must already be read from the intent before this runs.
     */
    fun loadMessages() {
        val layoutManager = LinearLayoutManager(applicationContext)
        binding.commonRecyclerView.setHasFixedSize(true)
        // Stacking from the end opens the list at its last rows, so the newest messages show
        // first.
        layoutManager.stackFromEnd = true
        binding.commonRecyclerView.layoutManager = layoutManager
        // The provider is scoped to this activity, so the same view model and its data are reused
        // across configuration changes.
        val viewModel: MessagesViewModel = ViewModelProvider(this).get(MessagesViewModel::class.java)
        // Observing with this activity as lifecycle owner means OnMessagesLoaded only gets results
        // while the activity is at least started.
        viewModel.getMessages(chatId, appType).observe(this,
            OnMessagesLoaded(
                this
            )
        )
    }

    /**
     * Only the case where both flags are true checks the box; both other branches uncheck it. For
     * example, allSelected=true with anySelected=false leaves it unchecked. Setting isChecked also
     * fires the CheckedChangeListener from onCreate whenever the state actually changes.
     */
    override fun setSelectAllState(allSelected: Boolean, anySelected: Boolean) {
        if (allSelected && anySelected) {
            binding.checkAll.isChecked = true

        } else if (!allSelected && !anySelected) {
            binding.checkAll.isChecked = false

        } else {
            binding.checkAll.isChecked = false
        }
        hasSelection = anySelected
    }

    /**
     * Turning selection on only shows the delete bar. Turning it off also zeroes the count and the
     * select-all flag, so the next selection starts fresh.
     */
    override fun setSelectionMode(enabled: Boolean) {
        if (enabled) {
            selectionMode = true
            binding.deleteLayout.visibility = View.VISIBLE
        } else {
            selectionMode = false
            selectedCount = 0
            selectAll = false
            binding.deleteLayout.visibility = View.GONE
        }
    }

    /**
     * Both counters are bumped on every press. Example with adDelaySeconds=3 and
     * maxAdsPerSession=2: presses 1 and 2 finish; press 3 equals the delay, resets sessionAdCount
     * to 0 and shows an ad; press 4 gives sessionAdCount 1, and 1%2≠0, so it finishes; press 5
     * gives 2%2=0, so it shows an ad.
     */
    override fun onBackPressed() {
        SignalAppController.sessionAdCount++
        val retryReady = ++SignalAppController.adRetryCount == SignalAppController.adDelaySeconds

        if (retryReady) {
            // Resetting here makes the modulo cycle in the final branch count from this first ad.
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                if (InterstitialManager.instance == null) InterstitialManager.instance =
                    InterstitialManager()
                // When an ad is shown, this method does not call finish itself; what happens
                // afterwards is left to BackPressAdListener.
                InterstitialManager.instance?.showAd(
                    this,
                    true,
                    "messenger_msg_back",
                    BackPressAdListener(this, 2)
                )
            } else {
                finish()
            }
        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            finish()
        } else {
            if (!SignalAppController.adsDisabled && (SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0)) {
                if (InterstitialManager.instance == null) InterstitialManager.instance =
                    InterstitialManager()
                InterstitialManager.instance?.showAd(
                    this,
                    true,
                    "messenger_msg_back",
                    BackPressAdListener(this, 2)
                )
            } else {
                finish()
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the root view is added later through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_messages_messenger, null, false)

        // Every view of the layout must be present; the first missing one is reported
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // Some views, such as this one, are only checked for existence and are not passed to the
        // binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.adsContainer) ?: missingView(R.id.adsContainer)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.adsLayout) ?: missingView(R.id.adsLayout)
        val allMessages = ViewBindings.findChildViewById<ImageView>(view, R.id.allMessages)
            ?: missingView(R.id.allMessages)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardChecked) ?: missingView(R.id.cardChecked)
        val cardClear = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardClear)
            ?: missingView(R.id.cardClear)
        val cardDelete = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.cardDelete)
            ?: missingView(R.id.cardDelete)
        val cardProfile = ViewBindings.findChildViewById<CardView>(view, R.id.cardProfile)
            ?: missingView(R.id.cardProfile)
        val checkAll = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkAll)
            ?: missingView(R.id.checkAll)
        val commonRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.commonRecyclerView)
            ?: missingView(R.id.commonRecyclerView)
        val deleteLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.deleteLayout)
            ?: missingView(R.id.deleteLayout)
        val deletedMessages = ViewBindings.findChildViewById<ImageView>(view, R.id.deletedMessages)
            ?: missingView(R.id.deletedMessages)
        val iconDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.iconDelete)
            ?: missingView(R.id.iconDelete)
        val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgBack)
            ?: missingView(R.id.imgBack)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llChecked) ?: missingView(R.id.llChecked)
        val llClear = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llClear)
            ?: missingView(R.id.llClear)
        val llDelete = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDelete)
            ?: missingView(R.id.llDelete)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDeletedOnly) ?: missingView(R.id.llDeletedOnly)
        val llNoMedia = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llNoMedia)
            ?: missingView(R.id.llNoMedia)
        val loadingLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.loadingLayout)
            ?: missingView(R.id.loadingLayout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: missingView(R.id.progress_bar)
        ViewBindings.findChildViewById<TemplateView>(view, R.id.templateBottom) ?: missingView(R.id.templateBottom)
        val templateTop = ViewBindings.findChildViewById<TemplateView>(view, R.id.templateTop)
            ?: missingView(R.id.templateTop)
        val toolbar = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val userName = ViewBindings.findChildViewById<TextView>(view, R.id.userName)
            ?: missingView(R.id.userName)
        val userProfile = ViewBindings.findChildViewById<ImageView>(view, R.id.userProfile)
            ?: missingView(R.id.userProfile)

        // The root view must be a RelativeLayout; any other root type makes this cast throw.
        val rootLayout = view as RelativeLayout
        binding = MessengerBinding(
            rootLayout, allMessages, cardClear, cardDelete, cardProfile, checkAll,
            commonRecyclerView, deleteLayout, deletedMessages, iconDelete, imgBack, llClear,
            llDelete, llNoMedia, loadingLayout, progressBar, templateTop, toolbar, userName,
            userProfile
        )
        setContentView(rootLayout)
        messages = ArrayList()
        selectedMessages = ArrayList()

        // The name and app type extras are required; if either is missing, the non-null assertion
        // throws and creation fails.
        contactName = intent.getStringExtra("EXTRA_NAME")!!
        appType = intent.getStringExtra("EXTRA_APP")!!
        chatId = intent.getIntExtra("EXTRA_ID", 0)
        val backButton: ImageView = findViewById(R.id.imgBack)
        backButton.setOnClickListener(
            SwitchClickListener(
                this,
                16
            )
        )
        try {
            userDp = intent.getStringExtra("EXTRA_DP")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val sharedPreferences = this.getSharedPreferences("MultiDeletePref", MODE_PRIVATE)
        sharedPreferences.edit()
        // For Arabic, a right-to-left language, the back icon is swapped to a forward-pointing
        // arrow.
        if (sharedPreferences.getString("selectedLanguage", "en") == "ar") {
            backButton.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24)
        }

        // Both tab icons are hidden, although allMessages still gets its selected image and a
        // click listener below.
        binding.allMessages.visibility = View.GONE
        binding.deletedMessages.visibility = View.GONE


        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.messenger)
        binding.userName.text = contactName
        try {
            // The demo conversation uses a bundled drawable instead of loading userDp.
            if (contactName == resources.getString(R.string.demo_chat)) {
                Glide.with(this).load(R.drawable.ic_sp).into(binding.userProfile)
            } else {
                Glide.with(this).load(userDp).centerCrop().into(binding.userProfile)
            }

        } catch (e: RuntimeException) {
            // The failure path for both branches above, including an uninitialized userDp.
            binding.userProfile.setImageResource(R.drawable.dp)
            e.printStackTrace()
        }
        binding.allMessages.setImageResource(R.drawable.ic_all_messages_selected)
        binding.allMessages.setOnClickListener(MessengerClickListener(this, 0))
        binding.deletedMessages.setOnClickListener(CancelClickListener(this, 11))
        binding.llClear.setOnClickListener(ClickDispatcher(this, 17))
        binding.checkAll.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                7
            )
        )
        binding.llDelete.setOnClickListener(MessengerClickListener(this, 1))
        binding.commonRecyclerView.setHasFixedSize(true)

        // Clears any cached row views before the first load.
        binding.commonRecyclerView.recycledViewPool.clear()
        try {
            // An OutOfMemoryError while setting up the load is caught and logged, so the screen
            // stays open with an empty list.
            loadMessages()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc();
    }

    override fun onResume() {
        super.onResume()
        // The flags are cleared on every resume, so selection never carries over after returning
        // to this screen or after another instance has changed them.
        selectionMode = false
        selectAll = false
        selectedCount = 0
    }

}
