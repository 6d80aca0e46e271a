/*
 * Shows an exit confirmation as a bottom sheet and fills its ad area with a native ad.
 * onCreateView inflates the layout and fills the lateinit binding, which onViewCreated then reads.
 * onViewCreated uses the remote config to pick one of four ad slots, shows only that slot through
 * showAdContainer, and then binds a held ad, starts one load, or hides the whole ad area. The
 * nativeAd and adRequested fields carry ad state between these calls. Click handling for the two
 * buttons, and the ad callbacks, go to listener objects that receive this fragment.
 */
package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.billing.isNetworkAvailable
import app.binding.AdsLayoutBinding
import app.listeners.CancelClickListener
import app.listeners.ClickDispatcher
import app.listeners.MultiCallback
import androidx.viewbinding.ViewBindings
import app.binding.ExitDialogBinding
import com.app.recoverdeletedmesasges.activities.MainActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class ExitDialogFragment : BottomSheetDialogFragment() {
    /**
     * When non-null, onViewCreated binds this ad straight into the chosen slot instead of loading
     * a new one.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set to true just before a load starts. While it is true, onViewCreated neither starts
     * another load nor binds nativeAd.
     */
    @JvmField
    var adRequested = false
    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExitDialogBinding

    /**
     * Hides every slot first and then reveals only the pair passed in, so at most one layout and
     * one template are visible. Passing null for both leaves all six views hidden.
     */
    fun showAdContainer(
        binding: AdsLayoutBinding,
        container: RelativeLayout?,
        adView: TemplateView?
    ) {
        binding.adsLayoutA.visibility = View.GONE
        binding.templateTopA.visibility = View.GONE
        binding.templateBottomA.visibility = View.GONE

        binding.adsLayoutB.visibility = View.GONE
        binding.templateTopB.visibility = View.GONE
        binding.templateBottomB.visibility = View.GONE

        // Safe calls let the ads-off paths pass null and keep everything hidden.
        container?.visibility = View.VISIBLE
        adView?.visibility = View.VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The
        // listener is attached before the dialog is returned, so it is in place when the dialog
        // first shows.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExitDialogShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates by hand and checks each required child in turn: cancel, then exit, then the
        // included ad container. The first one missing throws a NullPointerException that names
        // its resource.
        val view = inflater.inflate(R.layout.fragment_exxit_dialog, container, false)
        val cancelButton = ViewBindings.findChildViewById<View>(view, R.id.dialog_cancel) as MaterialButton?
        if (cancelButton != null) {
            val exitButton = ViewBindings.findChildViewById<View>(view, R.id.dialog_exit) as MaterialButton?
            if (exitButton != null) {
                val includedAdContainer = ViewBindings.findChildViewById<View>(view, R.id.includedAdContainerMedium)
                if (includedAdContainer != null) {
                    val adsLayoutBinding = AdsLayoutBinding.bind(includedAdContainer)
                    // The root is cast to LinearLayout, so the layout's top view must be one.
                    binding = ExitDialogBinding(
                        view as LinearLayout,
                        cancelButton,
                        exitButton,
                        adsLayoutBinding
                    )
                    return binding.root
                }
                val missingId = view.resources.getResourceName(R.id.includedAdContainerMedium)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            val missingId = view.resources.getResourceName(R.id.dialog_exit)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val missingId = view.resources.getResourceName(R.id.dialog_cancel)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs MainActivity.hideSkeletonAction only if it has been set, after the fragment's own
        // teardown.
        MainActivity.hideSkeletonAction?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adContainer = binding.includedAdContainer
        adContainer.adsContainer.visibility = View.VISIBLE
        // The skeleton keeps loading until an ad is bound here or by the callbacks passed to
        // AdLoader.
        adContainer.skeletonLayout.startLoading()

        // Setup ad views based on configuration
        val activeAdView: TemplateView
        // Any type other than "A", including a null config, selects the B layouts. Any location
        // other than "up" selects the bottom template. For example, type "A" with location "up"
        // shows adsLayoutA and templateTopA.
        if (SignalAppController.remoteConfig?.nativeAdConfig?.type == "A") {
            if (SignalAppController.remoteConfig?.nativeAdConfig?.location == "up") {
                activeAdView = adContainer.templateTopA
                showAdContainer(adContainer, adContainer.adsLayoutA, activeAdView)
            } else {
                activeAdView = adContainer.templateBottomA
                showAdContainer(adContainer, adContainer.adsLayoutA, activeAdView)
            }
        } else {
            if (SignalAppController.remoteConfig?.nativeAdConfig?.location == "up") {
                activeAdView = adContainer.templateTopB
                showAdContainer(adContainer, adContainer.adsLayoutB, activeAdView)
            } else {
                activeAdView = adContainer.templateBottomB
                showAdContainer(adContainer, adContainer.adsLayoutB, activeAdView)
            }
        }

        // Ads are attempted only when SignalAppController.adsDisabled is false and
        // isNetworkAvailable reports true. Otherwise the whole ad area is hidden.
        if (!SignalAppController.adsDisabled && isNetworkAvailable(requireContext())) {
            if (SignalAppController.remoteConfig?.nativeAdConfig?.showAd == true) {
                if (!adRequested) {
                    val currentNativeAd = nativeAd
                    // A held ad is reused without a network request, and the skeleton is hidden
                    // right away.
                    if (currentNativeAd != null) {
                        activeAdView.setNativeAd(currentNativeAd)
                        adContainer.skeletonLayout.visibility = View.GONE
                    } else {
                        // Flagging before the load starts means a repeated onViewCreated on this
                        // instance cannot queue a second request.
                        adRequested = true
                        // This branch is reached only after showAd == true, which needed
                        // remoteConfig and nativeAdConfig to be non-null at that check.
                        AdLoader.Builder(requireContext(), SignalAppController.remoteConfig!!.nativeAdConfig.adID)
                            .forNativeAd(MultiCallback(this, activeAdView, adContainer, 3))
                            .withAdListener(NativeAdListener(this, adContainer))
                            .withNativeAdOptions(
                                NativeAdOptions.Builder()
                                    .setRequestCustomMuteThisAd(true)
                                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                                    .build()
                            ).build().loadAd(AdRequest.Builder().build())
                    }
                }
            } else {
                // showAd is false or missing in the config, so the container is hidden along with
                // every slot.
                adContainer.adsContainer.visibility = View.GONE
                showAdContainer(adContainer, null, null)
            }
        } else {
            adContainer.adsContainer.visibility = View.GONE
            showAdContainer(adContainer, null, null)
        }

        // Listeners are attached whichever ad branch ran above.
        binding.cancelButton.setOnClickListener(CancelClickListener(this, 8))
        binding.exitButton.setOnClickListener(ClickDispatcher(this, 14))
    }
}
