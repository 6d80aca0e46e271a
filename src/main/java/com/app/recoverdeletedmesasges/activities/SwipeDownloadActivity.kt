/*
 * Shows a swipeable pager of status media loaded through LoadStatusViewModel, with a blurred
 * preview of the current item and a download button, and saves the chosen file into a status
 * folder. onCreate reads the file name, path and media type from the launching intent into fields
 * that saveStatus, downloadMedia and openShareScreen read later, so those calls depend on onCreate
 * having run first. A save starts in showAdAndSave, which uses counters on SignalAppController to
 * decide whether an interstitial comes first. The copy itself uses content-resolver streams above
 * API 29 and file channels at or below it. After a successful save the activity hands the same
 * extras to ShareMediaActivity and finishes, and onCreate also picks one of four native ad
 * templates from remote config and loads an ad into it.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ads.interstitial.InterstitialManager
import app.billing.MediaRecoveryUtils
import app.billing.SpacingItemDecoration
import app.billing.isNetworkAvailable
import app.binding.ActivitySwipeDownloadBinding
import app.binding.AdBinding
import app.listeners.ActivityActionCallable
import app.listeners.DispatchClickListener
import app.listeners.NativeAdLoadedListener
import app.listeners.OffsetPageTransformer
import app.listeners.SwipeDownloadAdListener
import app.listeners.SwipeDownloadPageListener
import app.media.LoadStatusViewModel
import app.media.MediaItem
import app.recovery.ui.SliderAdapter
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class SwipeDownloadActivity : AppCompatActivity() {
    /**
     * Inflates the layout once, on first access, and checks each required child in turn. missingId
     * always holds the ID being checked, so the thrown exception names the first view not found.
     * lottie_main must exist but is not kept in the binding, and the root must be a RelativeLayout
     * or the cast fails.
     */
    val binding: ActivitySwipeDownloadBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_swipe_download, null, false)
        var missingId = R.id.iconDownload
        val iconDownload = ViewBindings.findChildViewById<LinearLayout>(view, R.id.iconDownload)
        if (iconDownload != null) {
            missingId = R.id.imageToDownload
            val imageToDownload = ViewBindings.findChildViewById<ImageView>(view, R.id.imageToDownload)
            if (imageToDownload != null) {
                missingId = R.id.included
                val included = ViewBindings.findChildViewById<View>(view, R.id.included)
                if (included != null) {
                    val includedBinding = AdBinding.bind(included)
                    missingId = R.id.lottie_main
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_main) != null) {
                        missingId = R.id.viewPager
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                        if (viewPager != null) {
                            return@lazy ActivitySwipeDownloadBinding(
                                view as RelativeLayout,
                                iconDownload,
                                imageToDownload,
                                includedBinding,
                                viewPager
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both strings come from intent extras in onCreate. A missing extra becomes the text "null"
     * through the string template, not a Kotlin null.
     */
    @JvmField var fileName = ""
    @JvmField var completePath = ""
    var isVideo = false
    var mediaPosition = DEFAULT_INDEX
    /**
     * Holds every list the view model emits, in emission order. The pager shows a reversed copy,
     * so pager position p maps to index lastIndex - p here.
     */
    val statusItems = mutableListOf<MediaItem>()
    lateinit var loadStatusViewModel: LoadStatusViewModel
    /**
     * saveStatus sets this to false when the file already exists, after downloadMedia returns, and
     * on the legacy path after a copy or an exception.
     */
    @JvmField var isSaving = false
    /**
     * An ad already held here is set on the template directly in onCreate. nativeAdRequested is
     * set before a load starts, so the request block runs at most once while it stays true.
     */
    var nativeAd: NativeAd? = null
    var nativeAdRequested = false
    var firstLoad = true
    lateinit var showBothAdapter: SliderAdapter

    /**
     * Passes the same three extras under the same keys to ShareMediaActivity, then finishes so
     * that Back from the share screen does not return here.
     */
    fun openShareScreen() {
        val displayStatusIntent = Intent(this, ShareMediaActivity::class.java)
        displayStatusIntent.putExtra("COMPLETE_PATH", completePath)
        displayStatusIntent.putExtra("FILE_NAME", fileName)
        displayStatusIntent.putExtra("MEDIA_TYPE", isVideo)
        startActivity(displayStatusIntent)
        finish()
    }

    /**
     * Copies the source in one channel transfer, starting at offset 0 for the source's full size.
     * use closes both channels even if the transfer throws, with the output channel closed first.
     */
    fun copyFile(sourceFile: File, destFile: File) {
        try {
            FileInputStream(sourceFile).channel.use { sourceChannel ->
                FileOutputStream(destFile).channel.use { destinationFile ->
                    sourceChannel.transferTo(0.toLong(), sourceChannel.size(), destinationFile)
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the target directory from appName and the API level, streams fileUrl into a
     * same-named file there, asks the media scanner to index it and opens the share screen. It
     * returns true only after all of that; an IOException from either stream returns false. Any
     * appName other than the literal compared here, null included, selects the business
     * directories, and the !! throws if the chosen directory is null.
     */
    fun downloadMedia(context: Context, fileUrl: String, filename: String, appName: String?): Boolean {
        val filePath = when (appName == "WhatsApp") {
            true -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.whatsAppStatusDownloadDir else
                MediaRecoveryUtils.whatsAppStatusLegacyDir
            false -> if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.businessStatusDownloadDir else
                MediaRecoveryUtils.businessStatusLegacyDir
        }!!.absolutePath
        val file = File(filePath + File.separator + filename)
        val uri = Uri.fromFile(file)
        try {
            context.contentResolver.openInputStream(Uri.parse(fileUrl)).use { sourceStream ->
                context.contentResolver.openOutputStream(uri, "w").use { targetStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (sourceStream!!.read(buffer).also { length = it } > 0) {
                        targetStream!!.write(buffer, 0, length)
                    }
                    targetStream!!.flush()
                }
            }
            // The broadcast carries the file URI of the new copy, so the media scanner indexes it
            // where it was written.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            context.sendBroadcast(mediaScanIntent)
            openShareScreen()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Hides all six native ad containers and templates, then shows only the pair passed in.
     * Passing two nulls leaves every variant hidden, which onCreate does when no ad is to be
     * shown.
     */
    fun showAdViews(
        layout: AdBinding,
        standardAd: RelativeLayout?,
        standardTemplate: TemplateView?,
    ) {
        layout.layoutA.visibility = View.GONE
        layout.templateAUp.visibility = View.GONE
        layout.templateA.visibility = View.GONE
        layout.layoutB.visibility = View.GONE
        layout.templateBUp.visibility = View.GONE
        layout.templateB.visibility = View.GONE
        standardAd?.visibility = View.VISIBLE
        standardTemplate?.visibility = View.VISIBLE
    }

    /**
     * Uses the same directory rule as downloadMedia, keyed on the app name held by
     * MediaRecoveryUtils, so both methods agree on where fileToSave lives.
     */
    fun saveStatus() {
        val path = if (MediaRecoveryUtils.whatsAppName == "WhatsApp") {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.whatsAppStatusDownloadDir else
                MediaRecoveryUtils.whatsAppStatusLegacyDir
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) MediaRecoveryUtils.businessStatusDownloadDir else
                MediaRecoveryUtils.businessStatusLegacyDir
        }
        val fileToSave = File(path, fileName)
        // An existing file with the same name counts as already saved: nothing is copied, and the
        // share screen opens straight away.
        if (fileToSave.exists()) {
            isSaving = false
            openShareScreen()
            return
        }
        // Above API 29, completePath is parsed as a URI and read through the content resolver. At
        // or below API 29 it is treated as a plain file path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            try {
                // A false result shows an error toast. isSaving is cleared once the call returns
                // without throwing.
                if (!this.downloadMedia(this, completePath, fileName, MediaRecoveryUtils.whatsAppName)) {
                    Toast.makeText(this, "Error To Download", Toast.LENGTH_SHORT).show()
                }
                isSaving = false
            } catch (e: RuntimeException) {
                Toast.makeText(this, "Error To Download", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        } else {
            val statusFile = File(completePath)
            try {
                // The legacy branch copies, scans and opens the share screen only when the source
                // file exists.
                if (statusFile.exists()) {
                    copyFile(statusFile, fileToSave)
                    isSaving = false
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileToSave))
                    sendBroadcast(mediaScanIntent)
                    openShareScreen()
                }
            } catch (e: Exception) {
                isSaving = false
                Log.e("Save", e.message.toString())
                e.printStackTrace()
            }
        }
    }

    /**
     * Each click raises both counters. Starting from zero counters, with ads enabled,
     * adDelaySeconds 2 and maxAdsPerSession 3: click 1 gives adRetryCount 1, below 2, so it saves
     * at once. Click 2 reaches 2, resets sessionAdCount to 0 and shows an interstitial. Clicks 3
     * and 4 bring sessionAdCount to 1 and 2, which are not multiples of 3, so they save. Click 5
     * brings it to 3 and shows an interstitial again.
     */
    fun showAdAndSave() {
        SignalAppController.sessionAdCount++
        SignalAppController.adRetryCount++
        when {
            // A click that brings adRetryCount exactly to adDelaySeconds resets sessionAdCount to
            // 0 and shows an interstitial instead of saving here, unless ads are disabled.
            SignalAppController.adRetryCount == SignalAppController.adDelaySeconds -> {
                SignalAppController.sessionAdCount = DEFAULT_INDEX
                if (!SignalAppController.adsDisabled) {
                    // Creates the shared InterstitialManager on first need. This branch does not
                    // call saveStatus itself.
                    if (InterstitialManager.instance == null) {
                        InterstitialManager.instance = InterstitialManager()
                    }
                    InterstitialManager.instance?.showAd(
                        this,
                        false,
                        "Download_Status",
                        ActivityActionCallable(this, 3)
                    )
                } else {
                    this.saveStatus()
                }
            }
            SignalAppController.adRetryCount < SignalAppController.adDelaySeconds -> {
                this.saveStatus()
            }
            else -> {
                if (!SignalAppController.adsDisabled &&
                    SignalAppController.sessionAdCount % SignalAppController.maxAdsPerSession == DEFAULT_INDEX
                ) {
                    if (InterstitialManager.instance == null) {
                        InterstitialManager.instance = InterstitialManager()
                    }
                    InterstitialManager.instance?.showAd(
                        this,
                        false,
                        "Download_Status",
                        ActivityActionCallable(this, 3)
                    )
                } else {
                    this.saveStatus()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataView = binding.root
        setContentView(dataView)
        // These reads must come before any save, because saveStatus and openShareScreen use these
        // fields.
        fileName = "${intent.getStringExtra("FILE_NAME")}"
        completePath = "${intent.getStringExtra("COMPLETE_PATH")}"
        isVideo = intent.getBooleanExtra("MEDIA_TYPE", false)
        mediaPosition = intent.getIntExtra("MEDIA_POSITION", DEFAULT_INDEX)
        val adapterPosition = intent.getIntExtra("ADAPTER_POSITION", DEFAULT_INDEX)

        // The type is set on the view model before loadFiles is called further down.
        val viewModel = ViewModelProvider(this).get(LoadStatusViewModel::class.java)
        viewModel.typeLiveData.value = adapterPosition
        loadStatusViewModel = viewModel

        val nativeAdBinding = binding.included
        nativeAdBinding.adContainer.visibility = View.VISIBLE
        // The skeleton animates in the ad container, which stays visible unless the ad block below
        // hides it.
        nativeAdBinding.skeletonLayout.startLoading()
        val config = SignalAppController.remoteConfig
        val standardTemplate: TemplateView
        // Type "A" picks the A layout, and any other value or a missing config picks B. Location
        // "up" picks the upper template in either layout, giving four combinations.
        // standardTemplate is assigned on every branch so that the ad code below can use it.
        if (config?.nativeAdConfig?.type == "A") {
            val currentConfig = SignalAppController.remoteConfig
            val standardAd = nativeAdBinding.layoutA
            if (currentConfig?.nativeAdConfig?.location == "up") {
                standardTemplate = nativeAdBinding.templateAUp
                showAdViews(nativeAdBinding, standardAd, standardTemplate)
            } else {
                standardTemplate = nativeAdBinding.templateA
                showAdViews(nativeAdBinding, standardAd, standardTemplate)
            }
        } else {
            val currentConfig = SignalAppController.remoteConfig
            val standardAd = nativeAdBinding.layoutB
            if (currentConfig?.nativeAdConfig?.location == "up") {
                standardTemplate = nativeAdBinding.templateBUp
                showAdViews(nativeAdBinding, standardAd, standardTemplate)
            } else {
                standardTemplate = nativeAdBinding.templateB
                showAdViews(nativeAdBinding, standardAd, standardTemplate)
            }
        }
        val adConfig = SignalAppController.remoteConfig
        // A native ad is requested only when ads are enabled, a network is available and the
        // config's showAd flag is set. Otherwise the container is hidden along with every
        // template.
        val shouldShowNativeAd = !SignalAppController.adsDisabled && isNetworkAvailable(this) &&
            adConfig != null && adConfig.nativeAdConfig.showAd
        if (shouldShowNativeAd) {
            SignalAppController.adFailureCount++
            if (!nativeAdRequested) {
                val loadedAd = nativeAd
                if (loadedAd != null) {
                    standardTemplate.setNativeAd(loadedAd)
                } else {
                    nativeAdRequested = true
                    // remoteConfig is read again here and relies on the non-null result of the
                    // check just above.
                    val adID = SignalAppController.remoteConfig!!.nativeAdConfig.adID
                    // The native-ad listener gets the chosen template and the ad binding, and the
                    // ad listener gets the binding. The AdChoices icon goes top-left and custom
                    // mute-this-ad is requested.
                    val adLoader = AdLoader.Builder(this, adID)
                        .forNativeAd(NativeAdLoadedListener(this, standardTemplate, nativeAdBinding, 2))
                        .withAdListener(SwipeDownloadAdListener(this, nativeAdBinding))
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
            nativeAdBinding.adContainer.visibility = View.GONE
            showAdViews(nativeAdBinding, null, null)
        }

        loadStatusViewModel.loadFiles(this, MediaRecoveryUtils.whatsAppName)
        // One page is kept alive on each side of the current one. The transformer receives the sum
        // of the two dimensions as its offset.
        binding.viewPager.offscreenPageLimit = 1
        val peekWidth = resources.getDimension(R.dimen._26sdp) + resources.getDimension(R.dimen._42sdp)
        binding.viewPager.setPageTransformer(OffsetPageTransformer(peekWidth))
        binding.viewPager.addItemDecoration(SpacingItemDecoration(this))

        // Each emission appends to statusItems, builds a new adapter over a reversed copy and
        // registers a page listener. For example, after an emission of [a, b, c] the pager shows
        // c, b, a, and position 0 is statusItems[2].
        loadStatusViewModel.itemsLiveData.observe(this) { statusList ->
            statusItems.addAll(statusList)
            // The pager shows the newest items first
            showBothAdapter = SliderAdapter(statusItems.reversed())
            binding.viewPager.adapter = showBothAdapter
            binding.viewPager.registerOnPageChangeCallback(SwipeDownloadPageListener(this))
        }

        binding.iconDownload.setOnClickListener(DispatchClickListener(this, 6))
    }


    companion object {
        /**
         * Zero serves as the default for missing int extras, as the reset value for sessionAdCount
         * and as the remainder tested in showAdAndSave.
         */
        private const val DEFAULT_INDEX = 0

        // Pager positions count from the end of statusItems, matching the reversed adapter list
        fun loadBlurredPreview(that: SwipeDownloadActivity, position: Int) {
            // With 5 items, position 0 loads statusItems[4], the last one added. The radius 30
            // goes to BlurTransformation, and DiskCacheStrategy.ALL caches both the source data
            // and the blurred result.
            val blurStrength = 30

            (Glide.with(that).load(that.statusItems[that.statusItems.lastIndex - position].path).apply(
                RequestOptions().transform(
                    BlurTransformation(
                        blurStrength
                    )
                )).diskCacheStrategy(DiskCacheStrategy.ALL) as RequestBuilder<*>).into(that.binding.imageToDownload)
        }
    }
}
