/*
 * Screen that shows the stored messages of one conversation, named by intent extras for its name,
 * app type, id and picture, and puts a native ad above or below them. onCreate themes the toolbar
 * by app type, picks one of four ad templates from remote config, starts an ad request when ads
 * are allowed and wires the tab, delete, clear and check-all controls. It then calls
 * setupMessageList, which observes the view model's messages for appId and appType and hands them
 * to SetupRecyclerViewCallback. Selection state lives in the companion flag selectionMode, set
 * through setSelectionMode and cleared on every onResume. onBackPressed uses counters on
 * SignalAppController to decide whether an interstitial runs before the activity finishes.
 */
package com.app.recoverdeletedmesasges.business

import android.util.Log
import androidx.lifecycle.Observer
import app.ads.interstitial.InterstitialManager
import app.billing.SelectAllCallback
import app.billing.SelectionController
import app.billing.isNetworkAvailable
import app.binding.AdBinding
import app.binding.MessagesActivityBinding
import app.clicks.BusinessAdListener
import app.clicks.BusinessMessagesClickListener
import app.clicks.MessagesAdapter
import app.clicks.SetupRecyclerViewCallback
import app.listeners.AdAndTokenCallback
import app.listeners.CancelClickListener
import app.listeners.CheckedChangeListener
import app.listeners.ClickDispatcher
import app.listeners.SwitchClickListener
import app.media.MessagesViewModel
import app.model.MessageItem
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BusinessMessagesActivity : AppCompatActivity(), SelectionController, SelectAllCallback {
    companion object {
        @JvmField var selectionMode = false
    }

    lateinit var name: String
    lateinit var appType: String
    var appId = 0
    lateinit var userDp: String
    lateinit var commonRecyclerView: RecyclerView
    /**
     * Both lists are created empty in onCreate and are not filled anywhere in this class.
     */
    lateinit var messages: ArrayList<MessageItem>
    lateinit var selectedMessages: ArrayList<MessageItem>
    lateinit var toolbar: RelativeLayout
    lateinit var userName: TextView
    private lateinit var userProfile: ImageView
    lateinit var deleteLayout: RelativeLayout
    lateinit var binding: MessagesActivityBinding
    @JvmField var messageAdapter: MessagesAdapter? = null
    /**
     * Holds the last selectAllState passed to setSelectAllState, whatever the checkbox ends up
     * showing.
     */
    @JvmField var selectAll = true
    // Set while the delete dialog is up, so a second tap does not stack another one.
    @JvmField var isDeleteDialogShown = false
    /**
     * When this is non-null as onCreate runs, the ad is reused and no new request is sent.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Set to true when a request starts so a second request is not sent; nothing in this class
     * sets it back to false.
     */
    @JvmField var adLoading = false
    @JvmField val TAG = "MessagesActivity"

    fun showAdLayout(
        adBinding: AdBinding,
        activeLayout: RelativeLayout?,
        activeAdView: TemplateView?
    ) {
        // All six views are hidden first, so at most one layout and its template are visible
        // afterwards. Passing null leaves them all hidden.
        adBinding.layoutA.visibility = View.GONE
        adBinding.templateAUp.visibility = View.GONE
        adBinding.templateA.visibility = View.GONE
        adBinding.layoutB.visibility = View.GONE
        adBinding.templateBUp.visibility = View.GONE
        adBinding.templateB.visibility = View.GONE
        activeLayout?.visibility = View.VISIBLE
        activeAdView?.visibility = View.VISIBLE
    }

    /**
     * Sets only the icons and leaves visibility alone, so a caller that switches tabs must set the
     * chosen tab's selected icon after this call.
     */
    fun resetTabIcons() {
        binding.allMessages.setImageResource(R.drawable.ic_all_messages_unselected)
        binding.deletedMessages.setImageResource(R.drawable.ic_deleted_messages_unselected)
    }

    /**
     * Needs appId and appType to be set first; onCreate calls it only after reading them from the
     * intent. Each call creates a new layout manager and adds another lifecycle-bound observer.
     */
    fun setupMessageList() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        commonRecyclerView.setHasFixedSize(true)
        // Anchors the list to the bottom, so the last item is in view when the screen opens.
        linearLayoutManager.stackFromEnd = true
        commonRecyclerView.layoutManager = linearLayoutManager
        val viewModel = ViewModelProvider(this).get(MessagesViewModel::class.java)
        viewModel.getMessages(appId, appType).observe(this, Observer(SetupRecyclerViewCallback(this)))
    }

    /**
     * The checkbox is checked only when both arguments are true. For example, (true, false) leaves
     * it unchecked and sets selectAll to false.
     */
    override fun setSelectAllState(
        selected: Boolean,
        selectAllState: Boolean
    ) {
        if (selected && selectAllState) {
            binding.checkAll.isChecked = true
        } else if (!selected && !selectAllState) {
            binding.checkAll.isChecked = false
        } else {
            binding.checkAll.isChecked = false
        }
        selectAll = selectAllState
    }

    /**
     * Keeps the shared flag and the delete bar's visibility in step.
     */
    override fun setSelectionMode(enabled: Boolean) {
        if (enabled) {
            selectionMode = true
            deleteLayout.visibility = View.VISIBLE
        } else {
            selectionMode = false
            deleteLayout.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Both counters live on SignalAppController and so carry across screens. Example with
        // adDelaySeconds 3 and maxAdsPerSession 2: presses 1 and 2 just finish. Press 3 equals the
        // delay, so sessionAdCount is reset to 0 and an ad is shown. Press 4 gives sessionAdCount
        // 1, which is odd, so it finishes. Press 5 gives 2 and shows an ad.
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++

        if (SignalAppController.adRetryCount == SignalAppController.adDelaySeconds) {
            SignalAppController.sessionAdCount = 0
            if (!SignalAppController.adsDisabled) {
                if (InterstitialManager.instance == null) {
                    // Creates the shared instance on first use.
                    InterstitialManager.instance = InterstitialManager()
                }
                // finish runs inside the callback, so the activity stays open until showAd invokes
                // it.
                InterstitialManager.instance?.showAd(
                    this@BusinessMessagesActivity,
                    true,
                    "business_msg_back",
                    { finish(); null }
                )
            } else {
                finish()
            }
        } else if (SignalAppController.adRetryCount < SignalAppController.adDelaySeconds) {
            finish()
        } else {
            // Past the threshold, an ad is shown on every Nth back press
            if (!SignalAppController.adsDisabled &&
                SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == 0
            ) {
                if (InterstitialManager.instance == null) {
                    InterstitialManager.instance = InterstitialManager()
                }
                InterstitialManager.instance?.showAd(
                    this@BusinessMessagesActivity,
                    true,
                    "business_msg_back",
                    { finish(); null }
                )
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated. It takes the remote colour as a string, or the fixed
        // fallback when remoteConfig is null.
        TemplateView.j = SignalAppController.remoteConfig?.let { it.nativeConfig.color.toString() } ?: "#4ca871"
        binding = MessagesActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        messages = ArrayList()
        selectedMessages = ArrayList()
        toolbar = binding.toolbar
        userName = binding.userName
        userProfile = binding.userProfile
        deleteLayout = binding.deleteLayout
        val adBinding = binding.includedBinding
        // The container and skeleton are shown before the ad decision is made; the branch at the
        // ad check hides them again when no ad may load.
        adBinding.adContainer.visibility = View.VISIBLE
        adBinding.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        // Type "A" uses layoutA, with templateAUp when location is "up" and templateA otherwise.
        // Any other type, or a null config, uses layoutB. For a null config the location compares
        // as null, so templateB is chosen.
        val adView: TemplateView = if (config != null && config.nativeConfig.type == "A") {
            if (config.nativeConfig.location == "up") {
                adBinding.templateAUp
            } else {
                adBinding.templateA
            }.also { showAdLayout(adBinding, adBinding.layoutA, it) }
        } else {
            if (config?.nativeConfig?.location == "up") {
                adBinding.templateBUp
            } else {
                adBinding.templateB
            }.also { showAdLayout(adBinding, adBinding.layoutB, it) }
        }
        val remoteConfig = SignalAppController.remoteConfig
        // Any one of these conditions hides the layout that was just picked, and no request is
        // made.
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this@BusinessMessagesActivity) ||
            remoteConfig == null || !remoteConfig.nativeConfig.showAd
        ) {
            adBinding.adContainer.visibility = View.GONE
            showAdLayout(adBinding, null, null)
        } else {
            // Counted on each pass through this branch, even when a cached ad is reused or a load
            // is already running.
            SignalAppController.adFailureCount++
            if (!adLoading) {
                // The local copy lets the null check smart-cast the nullable field.
                val cachedAd = nativeAd
                if (cachedAd != null) {
                    adView.setNativeAd(cachedAd)
                } else {
                    adLoading = true
                    // This branch runs only when remoteConfig was non-null at the check above.
                    // Each listener class here, and those wired below, gets this activity plus a
                    // numeric code that is read inside that class.
                    var builder = AdLoader.Builder(
                        this,
                        SignalAppController.remoteConfig!!.nativeConfig.adID
                    )
                        .forNativeAd(AdAndTokenCallback(this, adView, adBinding, 2))
                        .withAdListener(
                            BusinessAdListener(
                                this@BusinessMessagesActivity,
                                adBinding
                            )
                        )
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setRequestCustomMuteThisAd(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                .build()
                        )
                    val adLoader = builder.build()
                    // The load is asynchronous, and its result reaches the callbacks registered on
                    // the builder.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
        // A missing name or app extra throws NullPointerException here. A missing id defaults to
        // 0.
        name = intent.getStringExtra("EXTRA_NAME")!!
        appType = intent.getStringExtra("EXTRA_APP")!!
        appId = intent.getIntExtra("EXTRA_ID", 0)

        // set image back

        val back: ImageView = findViewById(R.id.imgBack)
        back.setOnClickListener(
            SwitchClickListener(
                this@BusinessMessagesActivity,
                8
            )
        )
        try {
            // A missing picture extra throws, the exception is caught, and userDp stays
            // uninitialized. Reading it in the Glide call then throws
            // UninitializedPropertyAccessException, which the RuntimeException catch turns into
            // the default dp image.
            userDp = intent.getStringExtra("EXTRA_DP")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Mode 0 is MODE_PRIVATE.
        val prefs = this.getSharedPreferences("MultiDeletePref", 0)
        val editor = prefs.edit()
        val selectedLanguageCode = prefs.getString("selectedLanguage", "en")
        // For Arabic the back icon becomes a forward arrow.
        if (selectedLanguageCode == "ar") {
            back.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24)
        }
        // The tabs stay hidden for Messenger and Instagram and are shown only in the final branch.
        binding.allMessages.visibility = View.GONE
        binding.deletedMessages.visibility = View.GONE
        if (appType == "Messenger") {
            val window: Window = this.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.messenger))
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.messenger))
        } else if (appType == "Instagram") {
            val window: Window = this.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.insta_color))
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.insta_color))
        } else {
            binding.allMessages.visibility = View.VISIBLE
            binding.deletedMessages.visibility = View.VISIBLE

            // set color of app
            val window: Window = this.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_500))
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purple_500))
        }

        // set user name and profile picture
        userName.text = name
        try {
            // The demo chat uses a bundled drawable instead of userDp.
            if (name == resources.getString(R.string.demo_chat)) {
                Glide.with(this).load(R.drawable.ic_sp).into(userProfile)
            } else {
                Glide.with(this).load(userDp).centerCrop().into(userProfile)
            }
        } catch (e: RuntimeException) {
            userProfile.setImageResource(R.drawable.dp)
            e.printStackTrace()
            Log.e("Adapter", "Exception " + e.message)
        }


        // tab and selection listeners

        binding.allMessages.setImageResource(R.drawable.ic_all_messages_selected)
        binding.allMessages.setOnClickListener(
            BusinessMessagesClickListener(this@BusinessMessagesActivity, 0)
        )
        binding.deletedMessages.setOnClickListener(
            CancelClickListener(this@BusinessMessagesActivity, 5)
        )
        binding.llClear.setOnClickListener(
            ClickDispatcher(this@BusinessMessagesActivity, 11)
        )
        binding.checkAll.setOnCheckedChangeListener(
            CheckedChangeListener(
                this@BusinessMessagesActivity,
                4
            )
        )
        findViewById<LinearLayout>(R.id.llDelete).setOnClickListener(
            BusinessMessagesClickListener(
                this@BusinessMessagesActivity,
                1
            )
        )
        val llNoMedia = findViewById<LinearLayout>(R.id.llNoMedia)
        commonRecyclerView = findViewById(R.id.commonRecyclerView)
        commonRecyclerView.setHasFixedSize(true)
        // Clears cached row views before the adapter is attached.
        commonRecyclerView.recycledViewPool.clear()
        // Catching OutOfMemoryError lets the screen open without the list instead of crashing.
        try {
            setupMessageList()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // System.gc only asks the runtime to collect; it does not force a collection.
        System.gc() // Clear memory after Activity is destroyed
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared by all instances, so returning to any of them drops a selection mode
        // left on. deleteLayout and checkAll are not changed here.
        selectionMode = false
    }
}
