/*
 * Shows one contact's messages for a given app, with a header naming the contact and showing their
 * picture. The messages come from MessagesViewModel, keyed by the EXTRA_ID and EXTRA_APP intent
 * values, and reach the list through MessagesListCallback. Clicks go to listener objects that are
 * given this activity and an integer code. Selection state lives in companion-object fields, which
 * SelectionController and SelectAllCallback update and onResume clears. Back presses advance ad
 * counters kept on SignalAppController, which decide whether an interstitial is shown or the
 * screen just finishes.
 */
package com.app.recoverdeletedmesasges.insta

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide

import app.callbacks.AdCallback

import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.chatlist.MessagesActivityClickListener
import app.chatlist.MessagesAdapter
import app.chatlist.MessagesListCallback
import app.binding.InstagramBinding
import app.ads.interstitial.InterstitialManager
import app.listeners.CancelClickListener
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.SwitchClickListener
import app.media.MessagesViewModel
import app.model.MessageItem

class InstagramMessagesActivity : AppCompatActivity(), SelectionController, SelectAllCallback {

    /**
     * Assigned only when EXTRA_DP is present. Otherwise it stays uninitialised, and reading it
     * when loading the picture throws UninitializedPropertyAccessException, a RuntimeException, so
     * the header falls back to R.drawable.dp.
     */
    lateinit var userDp: String
    lateinit var contactName: String
    lateinit var appType: String

    var appId: Int = 0

    lateinit var allUsersArray: ArrayList<MessageItem>

    lateinit var backUpArr: ArrayList<MessageItem>

    lateinit var binding: InstagramBinding

    @JvmField
    var adapter: MessagesAdapter? = null
    @JvmField
    var pendingFlag = false
    @JvmField
    val TAG = "InstagramMessages"

    /**
     * Holds the `all` flag from the latest setSelectAllState call and starts as true.
     */
    @JvmField
    var isAllFiles = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InstagramBinding.inflate(layoutInflater)
        setContentView(binding.root)

        allUsersArray = ArrayList()
        
        backUpArr = ArrayList()
        // The `!!` here and on EXTRA_APP throws outside any try when the extra is missing, so
        // onCreate fails; only EXTRA_DP is guarded.
        contactName = intent.getStringExtra("EXTRA_NAME")!!

        appType = intent.getStringExtra("EXTRA_APP")!!

        // Defaults to 0 when the extra is absent.
        appId = intent.getIntExtra("EXTRA_ID", 0)

        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.resources.getColor(R.color.insta_color)

        val back = findViewById<ImageView>(R.id.imgBack)
        back.setOnClickListener(SwitchClickListener(this, 14))

        try {

            userDp = intent.getStringExtra("EXTRA_DP")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val pref = getSharedPreferences("MultiDeletePref", MODE_PRIVATE)
        val prefEditor = pref.edit()
        // The language comes from the "MultiDeletePref" preferences and defaults to "en".
        val languageToLoad = pref.getString("selectedLanguage", "en")
        // Right-to-left layout: the back arrow points the other way
        if (languageToLoad == "ar") {
            back.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24)
        }


        // Both filter icons are hidden, yet they still get an icon and click listeners below.
        binding.allMessages.visibility = View.GONE
        binding.deletedMessages.visibility = View.GONE
        binding.userName.text = contactName
        try {
            // The demo chat uses a bundled drawable instead of the passed picture.
            if (contactName == getString(R.string.demo_chat)) {
                Glide.with(this).load(R.drawable.ic_sp)
                    .into(binding.userProfile)
            } else {
                Glide.with(this).load(userDp)
                    .centerCrop().into(binding.userProfile)
            }
        } catch (e: java.lang.RuntimeException) {

            binding.userProfile
                .setImageResource(R.drawable.dp)

            e.printStackTrace()
        }
        binding.allMessages.setImageResource(R.drawable.ic_all_messages_selected)

        binding.allMessages.setOnClickListener(MessagesActivityClickListener(this, 0))
        binding.deletedMessages.setOnClickListener(CancelClickListener(this, 10))

        binding.llClear.setOnClickListener(ClickDispatcher(this, 16))

        binding.checkAll
            .setOnCheckedChangeListener(
                CheckedChangeListener(
                    this@InstagramMessagesActivity,
                    6
                )
            )

        binding.llDelete.setOnClickListener(MessagesActivityClickListener(this, 1))

        binding.commonRecyclerView.setHasFixedSize(true)
        binding.commonRecyclerView.getRecycledViewPool().clear()

        // Catching OutOfMemoryError lets the screen still open with no list.
        try {
            setupMessageList()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }


    fun setUnselectedIcons() {
        binding.allMessages
            .setImageResource(R.drawable.ic_all_messages_unselected)
        binding.deletedMessages
            .setImageResource(R.drawable.ic_deleted_messages_unselected)


    }

    fun setupMessageList() {

        val mLayoutManager = LinearLayoutManager(
            this
        )
        binding.commonRecyclerView.setHasFixedSize(true)
        // The list fills from the bottom, so the end of the conversation is in view first.
        mLayoutManager.stackFromEnd = true
        binding.commonRecyclerView.layoutManager = (mLayoutManager)

        // ViewModelProvider(this) keeps the same view model across configuration changes, and the
        // observer is tied to this activity's lifecycle.
        ViewModelProvider(this)
            .get(MessagesViewModel::class.java)
            .getMessages(appId, appType)
            .observe(this, Observer(MessagesListCallback(this)))

    }

    // "Select all" stays ticked only while every message is selected
    override fun setSelectAllState(selected: Boolean, all: Boolean) {
        // For example, selected=true with all=false unticks the box; only true/true ticks it.
        if (selected && all) {
            binding.checkAll.setChecked(true)
        } else if (selected && !all) {
            binding.checkAll.setChecked(false)
        } else if (!selected && all) {
            binding.checkAll.setChecked(false)
        } else if (!selected && !all) {
            binding.checkAll.setChecked(false)
        }
        isAllFiles = all
    }

    /**
     * Turning selection off also clears the shared selection counters and hides the delete bar.
     */
    override fun setSelectionMode(enable: Boolean) {
        if (enable) {
            selectionMode = true
            binding.deleteLayout.visibility = View.VISIBLE
        } else {
            selectionMode = false
            selectedCount = 0
            selectAllActive = false
            binding.deleteLayout.visibility = View.GONE
        }
    }

    /**
     * These statics are shared by every instance of this screen and outlive it, which is why
     * onResume and setSelectionMode reset them.
     */
    companion object {


        @JvmField
        var selectionMode: Boolean = false
        @JvmField
        var selectAllActive: Boolean = false
        @JvmField
        var selectedCount: Int = 0

    }

    // An interstitial is shown when the back-press count reaches the threshold,
    // and after that on every maxAdsPerSession-th press
    override fun onBackPressed() {
        // Both counters rise on every press, before any check.
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                val currentad = InterstitialManager.instance ?: return
                val fTestAdOrAd = true
                val adsCallback = AdCallback(this, 6)
                currentad.showAd(this, fTestAdOrAd, "Insta_msg_back", adsCallback)
                return
            }
            // With ads disabled, the threshold press finishes the screen.
            finish()
            return
        }


        // Below the threshold, back simply finishes the screen.
        if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            finish()
            return
        }

        // Example with adDelaySeconds=3 and maxAdsPerSession=2: presses 1–2 finish, press 3 shows
        // an ad and resets sessionAdCount to 0, press 4 (count 1) finishes, and press 5 (count 2)
        // shows an ad.
        if (!SignalAppController.adsDisabled && SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0) {
            if (InterstitialManager.instance == null) {
                InterstitialManager.instance = InterstitialManager()
            }
            val currentad = InterstitialManager.instance ?: return
            val fTestAdOrAd = true
            val adsCallback = AdCallback(this, 6)
            currentad.showAd(this, fTestAdOrAd, "Insta_msg_back", adsCallback)
            return
        }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // System.gc only requests a collection.
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen starts with no selection.
        InstagramMessagesActivity.selectionMode = false
        InstagramMessagesActivity.selectAllActive = false
        InstagramMessagesActivity.selectedCount = 0
    }


}
