/*
 * Hosts a pager of media tabs beside a native ad slot whose look comes from remote config for the
 * current app type. onCreateView inflates the binding, applies the saved language, wires the pager
 * and tabs, picks a start page and observes the activity's SharedViewModel, storing each app type
 * in appType and then calling refreshNativeAd. refreshNativeAd picks one of four templates through
 * showAdLayout and hands it to loadNativeAd, which rebinds a cached ad or starts one AdLoader
 * request at a time.
 */
package app.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.ads.interstitial.InterstitialManager
import app.billing.getRemoteBoolean
import app.billing.setAppLocale
import app.binding.AdBinding
import app.binding.FragmentMediaBinding
import app.melrolio.MediaPagerAdapter
import app.listeners.CancelClickListener
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import app.media.SharedViewModel
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.concurrent.Callable

class MediaFragment : Fragment() {
    /**
     * Cached ad that loadNativeAd rebinds instead of loading again; set by the load callback,
     * cleared after an impression or in onDestroy.
     */
    @JvmField var nativeAd: NativeAd? = null
    /**
     * True while an AdLoader request is pending, so repeat calls to loadNativeAd return early;
     * both callbacks set it back to false.
     */
    @JvmField var adLoading = false
    /**
     * Set in onCreateView and cleared in onDestroyView; every use here goes through !!, so calls
     * outside that window throw NullPointerException.
     */
    @JvmField var binding: FragmentMediaBinding? = null
    /**
     * Stays set after onAdImpression clears nativeAd, so the ad on screen is released only when a
     * new one replaces it or in onDestroy.
     */
    private var shownAd: NativeAd? = null

    companion object {
        /**
         * Shared by every instance and rewritten by the view model observer; only "WhatsApp" and
         * "WhatsAppBusiness" can lead to an ad, and any other value hides the container.
         */
        @JvmField var appType = "WhatsApp"

        /**
         * Resets all five tab icons and labels to their unselected look and also clears
         * SignalAppController.appOpenAdShowing; needs a live binding and an attached context.
         */
        @JvmStatic
        fun setAllTabsUnselected(mediaFragment: MediaFragment) {
            SignalAppController.appOpenAdShowing = false

            mediaFragment.binding!!.apply {
                imgTab.setImageResource(R.drawable.ic_images_unselected)
                imgTxt.setTextColor(ContextCompat.getColor(mediaFragment.requireContext(), R.color.text_unselect))

                tabVideo.setImageResource(R.drawable.ic_video_unselected)
                txtVideo.setTextColor(ContextCompat.getColor(mediaFragment.requireContext(), R.color.text_unselect))

                tabAudio.setImageResource(R.drawable.ic_music_unselected)
                txtAudio.setTextColor(ContextCompat.getColor(mediaFragment.requireContext(), R.color.text_unselect))

                tabVoice.setImageResource(R.drawable.ic_voice_unselected)
                txtVoice.setTextColor(ContextCompat.getColor(mediaFragment.requireContext(), R.color.text_unselect))

                tabDocuments.setImageResource(R.drawable.ic_doc_unselected)
                txtDocuments.setTextColor(ContextCompat.getColor(mediaFragment.requireContext(), R.color.text_unselect))
            }
        }

        /**
         * Both counters rise on every call and adRetryCount is not reset here. When it equals
         * adDelaySeconds, sessionAdCount restarts at 0 and an ad shows; after that one shows
         * whenever sessionAdCount is a multiple of maxAdsPerSession. With a delay of 3 and a
         * maximum of 2, calls 1 and 2 show nothing, call 3 shows one, then calls 5, 7 and 9 do.
         * adsDisabled blocks only the showing; the counters still move.
         */
        @JvmStatic
        fun maybeShowInterstitial(mediaFragment: MediaFragment) {
            with(SignalAppController) {
                sessionAdCount++
                adRetryCount++

                if (adRetryCount == adDelaySeconds) {
                    sessionAdCount = 0
                    if (!adsDisabled) mediaFragment.showBackInterstitial()
                    return
                }
                // Reached only past the delay, since the equal case returned above.
                if (adRetryCount >= adDelaySeconds && !adsDisabled) {
                    if (sessionAdCount % maxAdsPerSession == 0) mediaFragment.showBackInterstitial()
                }
            }
        }
    }

    /**
     * Both the config's showAd and the matching remote refresh flag must be true. Type "A" selects
     * layout A and any other type layout B; location "up" selects the Up template. For example,
     * type "B" with location "down" shows layoutB and loads into templateB. When no branch
     * matches, the container is hidden and nothing loads.
     */
    private fun refreshNativeAd() {
        with(SignalAppController) {
            when {
                appType == "WhatsApp" && remoteConfig?.whatsApp?.showAd == true && getRemoteBoolean(
                    "WA_native_refresh"
                ) -> binding!!.apply {
                    val templateView: TemplateView =
                        if (remoteConfig?.whatsApp?.type == "A") {
                            if (remoteConfig?.whatsApp?.location == "up") {
                                showAdLayout(this.included, included.layoutA, included.templateAUp)
                                included.templateAUp
                            } else {
                                showAdLayout(this.included, included.layoutA, included.templateA)
                                included.templateA
                            }
                        } else {
                            if (remoteConfig?.whatsApp?.location == "up") {
                                showAdLayout(this.included, included.layoutB, included.templateBUp)
                                included.templateBUp
                            } else {
                                showAdLayout(this.included, included.layoutB, included.templateB)
                                included.templateB
                            }
                        }
                    // The !! cannot throw: the branch condition already found
                    // remoteConfig?.whatsApp?.showAd true.
                    loadNativeAd(remoteConfig!!.whatsApp.adID, templateView)
                }

                appType == "WhatsAppBusiness" && remoteConfig?.whatsAppBusiness?.showAd == true && getRemoteBoolean(
                    "Business_native_refresh"
                ) -> binding!!.apply {
                    val templateView: TemplateView =
                        if (remoteConfig?.whatsAppBusiness?.type == "A") {
                            if (remoteConfig?.whatsAppBusiness?.location == "up") {
                                showAdLayout(this.included, this.included.layoutA, this.included.templateAUp)
                                this.included.templateAUp
                            } else {
                                showAdLayout(this.included, this.included.layoutA, this.included.templateA)
                                this.included.templateA
                            }
                        } else {
                            if (remoteConfig?.whatsAppBusiness?.location == "up") {
                                showAdLayout(this.included, this.included.layoutB, this.included.templateBUp)
                                this.included.templateBUp
                            } else {
                                showAdLayout(this.included, this.included.layoutB, this.included.templateB)
                                this.included.templateB
                            }
                        }
                    loadNativeAd(remoteConfig!!.whatsAppBusiness.adID, templateView)
                }

                else -> binding!!.apply {
                    this.included.adContainer.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Hides all six ad views, then shows only the given layout. Passing null hides them all. The
     * template itself is left hidden here; loadNativeAd shows it when it binds an ad.
     */
    private fun showAdLayout(binding: AdBinding, layout: RelativeLayout?, templateAd: TemplateView?) {
        // The parameter shadows the binding field, so this works on whichever AdBinding is passed,
        // not on the fragment's nullable field.
        with(binding) {
            layoutA.visibility = View.GONE
            templateAUp.visibility = View.GONE
            templateA.visibility = View.GONE
            layoutB.visibility = View.GONE
            templateBUp.visibility = View.GONE
            templateB.visibility = View.GONE
            layout?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the container with a loading skeleton, then hides everything when ads are off, returns
     * while a request is pending, rebinds the cached ad, or starts a request whose callbacks bind
     * or hide the slot. requireContext throws IllegalStateException when the fragment is detached,
     * which the catch absorbs.
     */
    private fun loadNativeAd(adID: String, templateView: TemplateView) {
        try {
            binding!!.included.apply {
                adContainer.visibility = View.VISIBLE
                skeletonLayout.startLoading()

                // This check reads the config for the current app type.
                if (SignalAppController.adsDisabled || (if (appType == "WhatsAppBusiness") SignalAppController.remoteConfig?.whatsAppBusiness?.showAd else SignalAppController.remoteConfig?.whatsApp?.showAd) != true) {
                    adContainer.visibility = View.GONE
                    showAdLayout(this, null, null)
                    return@apply
                }

                // Counted on every attempt past the gate, including those that return at the
                // pending or cache checks; only a successful load resets it to zero.
                SignalAppController.adFailureCount++
                if (adLoading) return@apply

                // A loaded ad is cached and bound by the callback below. A cached ad is bound to
                // the template here.
                if (nativeAd != null) {
                    templateView.visibility = View.VISIBLE
                    templateView.setNativeAd(nativeAd)
                    return@apply
                }

                // Set before the request is built, so any call arriving meanwhile returns at the
                // adLoading check.
                adLoading = true

                val adLoader = AdLoader.Builder(requireContext(), adID)
                    .forNativeAd { ad: NativeAd ->
                        if (this@MediaFragment.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            // The callback can arrive after onDestroy has cleared the fields; the
                            // ad is then released rather than cached.
                            ad.destroy()
                            return@forNativeAd
                        }
                        // Releases the previous ad first, so at most one loaded ad is held even
                        // when an impression has already cleared nativeAd.
                        shownAd?.destroy()
                        shownAd = ad
                        nativeAd = ad
                        templateView.visibility = View.VISIBLE
                        templateView.setNativeAd(ad)
                        skeletonLayout.stopLoading()
                        skeletonLayout.visibility = View.GONE

                        SignalAppController.adFailureCount = 0
                        adLoading = false
                    }
                    .withAdListener(object : AdListener() {
                        // Hides the whole slot and clears adLoading, so the next refreshNativeAd
                        // can try again.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            showAdLayout(this@apply, null, null)

                            adLoading = false
                            adContainer.visibility = View.GONE
                            skeletonLayout.stopLoading()
                            skeletonLayout.visibility = View.GONE

                            showAdLayout(this@apply, null, null)
                        }

                        // Dropping the cache makes the next loadNativeAd request a fresh ad
                        // instead of rebinding one already seen; shownAd still holds it for
                        // destroy.
                        override fun onAdImpression() {
                            super.onAdImpression()
                            nativeAd=null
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
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showBackInterstitial() {
        // Creates the shared InterstitialManager on first use and reuses it afterwards.
        InterstitialManager.instance ?: run { InterstitialManager.instance = InterstitialManager() }

        // Nothing runs after the ad, so navigating back goes on without one.
        InterstitialManager.instance?.showAd(requireActivity(), true, "business_msg_back", Callable<Void?> { null })
    }

    val logTag = "MediaFrag"

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the WhatsApp config's colour, or the fixed hex string when no remote config has
        // loaded.
        TemplateView.j = if (SignalAppController.remoteConfig != null) SignalAppController.remoteConfig!!.whatsApp.color else "#4ca871"

        // binding is set first: choosing the page below runs MediaTabPageListener, which reads it.
        FragmentMediaBinding.inflate(inflater, container, false).also { binding = it }.apply {
            val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // A saved language is applied, otherwise "en", so the locale is set on every view
            // creation.
            val selectedLanguage = sharedPreferences.getString("selectedLanguage", "en")
            selectedLanguage?.let {
                setAppLocale(
                    requireContext(), it
                )
            }


            viewPager.adapter = MediaPagerAdapter(requireContext(), childFragmentManager)
            viewPager.addOnPageChangeListener(MediaTabPageListener(this@MediaFragment))

            // Images and Documents share TabClickListener with 0 and 1; each other tab has its own
            // listener class.
            layoutImages.setOnClickListener(TabClickListener(this@MediaFragment, 0))
            layoutVideos.setOnClickListener(SwitchClickListener(this@MediaFragment, 10));
            layoutVoice.setOnClickListener(DispatchClickListener(this@MediaFragment, 11))
            layoutAudio.setOnClickListener(CancelClickListener(this@MediaFragment, 9))
            layoutDocuments.setOnClickListener(TabClickListener(this@MediaFragment, 1))
            // One-shot: the flag is cleared on use. Launch counts 1 to 3 open pages 0 to 2, 4
            // opens page 4 and 5 opens page 3; any other count gives page 0.
            if (SignalAppController.isPurchased) {
                SignalAppController.isPurchased = false
                var index = 0
                when(SignalAppController.launchCount){
                    1->{
                        index = 0
                    }
                    2->{
                        index = 1
                    }
                    3->{
                        index = 2
                    }
                    4->{
                        index = 4
                    }
                    5->{
                        index = 3
                    }
                }
                viewPager.currentItem = index
            }
            // Runs after the purchase branch, so any adSlotIndex other than -1 overrides the page
            // chosen there.
            if (SignalAppController.adSlotIndex != -1) viewPager.currentItem = SignalAppController.adSlotIndex;
        }

        (activity ?: throw Exception("Invalid Activity"))
            .let { ViewModelProvider(it)[SharedViewModel::class.java] }
            .appType
            .observe(viewLifecycleOwner) { type ->
                appType = type
                // Runs each time the activity-scoped view model publishes an app type, and stops
                // with the view's lifecycle.
                refreshNativeAd()
            }

        return binding!!.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can report visibility before onCreateView sets binding; refreshNativeAd's
        // binding!! then throws NullPointerException, which the catch absorbs.
        if (isVisibleToUser) {
            try {
                refreshNativeAd()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onStop() {
        super.onStop()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; later !! uses throw until onCreateView runs again.
        binding = null
    }


    override fun onDestroy() {
        super.onDestroy()
        // nativeAd is cleared too, since it may point at the ad just destroyed.
        shownAd?.destroy()
        shownAd = null
        nativeAd = null
    }
}
