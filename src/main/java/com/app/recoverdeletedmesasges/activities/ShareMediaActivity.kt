/*
 * Shows an image or video whose path arrives in the launching intent, lists the installed apps
 * that accept an image share, and fills a native ad slot. onCreate reads the extras into filePath
 * and picks Glide or a VideoView from the MEDIA_TYPE flag. It then asks the package manager for
 * ACTION_SEND targets and hands them to ShareAdapter. For the ad, it shows a skeleton placeholder,
 * picks the top or bottom template from SignalAppController.remoteConfig, and then either binds a
 * held nativeAd or starts one AdLoader request guarded by adRequested. Listener objects are built
 * with this activity, so they can reach its public fields and goToMain.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import app.billing.isNetworkAvailable
import app.listeners.ClickDispatcher
import app.listeners.MultiCallbackListener2
import app.listeners.ShareMediaAdListener
import app.listeners.ReviewCompleteListener2
import app.listeners.ShareTargetListener
import app.listeners.SwitchClickListener
import app.recovery.ui.ShareAdapter
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.databinding.ActivityShareMediaBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.play.core.review.ReviewManagerFactory

class ShareMediaActivity : AppCompatActivity() {

    /**
     * Filled in onCreate from the package manager query. Being lateinit, reading it before that
     * throws.
     */
    lateinit var listApp: List<ResolveInfo>
    /**
     * Public and nullable; the cached-ad branch binds it straight into the template when it is
     * set.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * Set to true before a load starts, so this instance requests at most one native ad.
     */
    @JvmField var adRequested = false
    var filePath: String = ""
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityShareMediaBinding.inflate(layoutInflater) }

    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity,
     * then MainActivity is started with SINGLE_TOP.
     */
    fun goToMain()  {
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fileName = getIntent().getStringExtra("FILE_NAME")
        // Serves as the Glide load source in the image branch and is parsed as the video URI in
        // the other branch.
        filePath = getIntent().getStringExtra("COMPLETE_PATH").toString()

        // A missing MEDIA_TYPE extra reads as false, so the image branch is the default.
        if (!getIntent().getBooleanExtra("MEDIA_TYPE", false)) {
            binding.imgTop.visibility = View.VISIBLE
            binding.videoView.visibility = View.GONE
            Glide.with(this).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(
                binding.imgTop
            )
        } else {
            binding.videoView.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            val videoView = binding.videoView
            val path = filePath
            // Stops any earlier playback before the new URI is set.
            videoView.stopPlayback()
            val uri = Uri.parse(path)
            videoView.setVideoURI(uri)
            videoView.start()
            val mediaController = MediaController(this)
            mediaController.setAnchorView(videoView)
            videoView.setMediaController(mediaController)
        }

        // Any activity that handles ACTION_SEND with an image MIME type is offered as a share
        // target.
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        intent.type = "image/*"
        // DEFAULT_MODE is 0, so no query flags are passed.
        listApp = packageManager.queryIntentActivities(intent, DEFAULT_MODE)

        try {
            // With an empty result no adapter is attached and the list stays blank.
            if (listApp.isNotEmpty()) {
                val adapter = ShareAdapter(this, listApp, ShareTargetListener(this))
                binding.recyclerView.adapter = adapter
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // The skeleton animates until an ad is bound; adsLayout stays hidden until then.
        binding.skeletonLayout.visibility = View.VISIBLE
        binding.adsLayout.visibility = View.GONE
        binding.skeletonLayout.startLoading()
        // The remote config decides whether the native ad sits above or below the content
        val adTemplate =
            when {
                // Only the exact value "up" selects the top template. A null config or any other
                // value falls through to the bottom one.
                SignalAppController.remoteConfig?.locationConfig?.location == "up" -> {
                    binding.templateBottom.visibility = View.GONE
                    binding.templateTop.visibility = View.VISIBLE
                    binding.templateTop
                }

                else -> {
                    binding.templateBottom.visibility = View.VISIBLE
                    binding.templateTop.visibility = View.GONE
                    binding.templateBottom
                }
            }

        // showAd != true also covers a null remoteConfig or shareNativeAd, so with no config the
        // ad container is hidden.
        if (SignalAppController.adsDisabled || !isNetworkAvailable(this) || SignalAppController.remoteConfig?.shareNativeAd?.showAd != true) {
            binding.adsContainer.visibility = View.GONE
        } else if (!adRequested) {
            when {
                // A held ad is shown at once, and the placeholder is stopped and removed.
                nativeAd != null -> {
                    nativeAd?.let { ad -> adTemplate.setNativeAd(ad) }
                    binding.adsContainer.visibility = View.VISIBLE
                    binding.adsLayout.visibility = View.VISIBLE
                    binding.skeletonLayout.stopLoading()
                    binding.skeletonLayout.visibility = View.GONE
                }

                else -> {
                    // Set before loadAd, so a repeat pass through this branch cannot start a
                    // second request.
                    adRequested = true
                    // The !! cannot fail here, because reaching this branch needs showAd == true,
                    // and that needs a non-null remoteConfig.
                    val adId = SignalAppController.remoteConfig!!.shareNativeAd.adID
                    // The chosen template goes to MultiCallbackListener2, and this activity goes
                    // to ShareMediaAdListener.
                    val adLoader = AdLoader.Builder(this, adId)
                        .forNativeAd(MultiCallbackListener2(0, this, adTemplate))
                        .withAdListener(ShareMediaAdListener(this))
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
        }
        binding.icHome.setOnClickListener(ClickDispatcher(this, 9))
        binding.layoutBtm.setOnClickListener(SwitchClickListener(this, 7))

        // Request the in-app review flow
        val context = applicationContext ?: this
        val reviewManager = ReviewManagerFactory.create(context)
        // The review flow request runs asynchronously. ReviewCompleteListener2 gets the manager
        // and this activity once the task finishes.
        val task = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(
            ReviewCompleteListener2(
                reviewManager,
                this
            )
        )
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
