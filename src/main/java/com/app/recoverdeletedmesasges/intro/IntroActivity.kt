/*
 * Shows a swipeable intro screen with page dots, a next card and a native ad slot whose layout
 * comes from remote config. The view binding is built lazily on its first read in onCreate, and it
 * checks every required child view before the rest of setup uses the layout. onCreate then picks
 * one of four ad template views and either requests a native ad into it or hides the whole ad
 * area. It also wires the pager, the indicator and two buttons to listeners. Back navigation
 * returns to MainActivity when that activity is in the foreground.
 */
package com.app.recoverdeletedmesasges.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.binding.AdBinding
import app.binding.CardLayoutBinding
import app.billing.isNetworkAvailable
import app.billing.logAnalyticsEventSafe
import app.intro.IntroPagerAdapter
import app.intro.NativeAdListener
import app.listeners.DispatchClickListener
import app.listeners.SwitchClickListener
import app.listeners.TaskDispatcher
import androidx.viewbinding.ViewBindings
import com.app.recoverdeletedmesasges.activities.MainActivity
import com.app.recoverdeletedmesasges.activities.SignalAppController
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

class IntroActivity : AppCompatActivity() {

    /**
     * All three are assigned in onCreate; reading any of them earlier throws because they are
     * lateinit.
     */
    lateinit var viewPager: ViewPager
    lateinit var btnNextStep: MaterialCardView
    lateinit var textEnd: Button
    /**
     * When this is non-null and no load is in progress, onCreate shows it directly and makes no
     * new request.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set true just before a request starts; while it is true, onCreate neither shows a cached ad
     * nor starts another request.
     */
    @JvmField
    var adLoading = false

    // Load and inflate activity_intro.xml manually
    val binding: CardLayoutBinding by lazy {
        // Each required child is looked up in turn, and missingId moves to the next ID before each
        // check, so the first absent view is the one reported. For example, a layout lacking
        // btn_skip fails the third check with missingId equal to btn_skip and falls through to the
        // throw. Only some of the checked views are stored in the binding; onCreate looks the
        // others up again.
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)
        var missingId = R.id.bottom_navigation
        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_navigation) != null) {
            missingId = R.id.btn_next_step
            val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn_next_step)
            if (card != null) {
                missingId = R.id.btn_skip
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btn_skip) != null) {
                    missingId = R.id.included
                    val includedView = ViewBindings.findChildViewById<View>(view, R.id.included)
                    if (includedView != null) {
                        val included = AdBinding.bind(includedView)
                        val container = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.included_ll)
                        if (container != null) {
                            if (ViewBindings.findChildViewById<SpringDotsIndicator>(view, R.id.pageIndicatorView) != null) {
                                // The inflated root must be a RelativeLayout; any other root type
                                // makes this cast throw ClassCastException.
                                val root = view as RelativeLayout
                                if (ViewBindings.findChildViewById<Button>(view, R.id.text_end) != null) {
                                    if (ViewBindings.findChildViewById<ViewPager>(view, R.id.viewPager) != null) {
                                        return@lazy CardLayoutBinding(root, card, included, container)
                                    }
                                    missingId = R.id.viewPager
                                } else {
                                    missingId = R.id.text_end
                                }
                            } else {
                                missingId = R.id.pageIndicatorView
                            }
                        } else {
                            missingId = R.id.included_ll
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is absent, and the message carries missingId's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBackPressed() {
        // If MainActivity is already in the foreground, it is brought up with
        // FLAG_ACTIVITY_SINGLE_TOP and this screen finishes; otherwise the default back handling
        // runs.
        if (MainActivity.isInForeground) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides all six ad views of both types, then shows containerToShow and viewToShow where non-null. Passing
     * null leaves every ad view hidden.
     */
    fun hideControlsAndShow(
        included: AdBinding,
        containerToShow: RelativeLayout?,
        viewToShow: TemplateView?
    ) {
        // Hiding everything first means repeated calls never leave an earlier variant visible
        // beside the newly chosen one.
        included.layoutA.visibility = View.GONE
        included.templateAUp.visibility = View.GONE
        included.templateA.visibility = View.GONE
        included.layoutB.visibility = View.GONE
        included.templateBUp.visibility = View.GONE
        included.templateB.visibility = View.GONE
        containerToShow?.visibility = View.VISIBLE
        viewToShow?.visibility = View.VISIBLE
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // remoteConfig may be null; each use below handles that by falling back to the B layout
        // and to hiding the ad.
        val config = SignalAppController.remoteConfig
        // TemplateView.j is assigned before binding is first read at setContentView, which is
        // where the lazy binding inflates the layout.
        TemplateView.j = if (config != null) config.adSettings.color else "#4ca871"

        setContentView(binding.root)

        val sharedPref = getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        // Only "ar" rotates the card by 180 degrees; any other value, or a missing key that
        // defaults to "en", leaves it unrotated.
        val selectedLanguage = sharedPref.getString("selectedLanguage", "en")
        if (selectedLanguage == "ar") {
            binding.card.rotation = 180f
        }

        val included = binding.included
        // The ad area starts out visible with a loading skeleton, and the no-ad branch below hides
        // it again.
        included.adContainer.visibility = View.VISIBLE
        included.skeletonLayout.startLoading()

        // Type "A" uses layoutA and reads adSettings.location; any other type, or a null config,
        // uses layoutB and reads fallbackSettings.location. Only the exact string "up" picks the
        // upper template, so a null config ends at layoutB with templateB.
        val templateView = if (config != null && config.adSettings.type == "A") {
            if (config.adSettings.location == "up") {
                hideControlsAndShow(included, included.layoutA, included.templateAUp)
                included.templateAUp
            } else {
                hideControlsAndShow(included, included.layoutA, included.templateA)
                included.templateA
            }
        } else {
            if (config?.fallbackSettings?.location == "up") {
                hideControlsAndShow(included, included.layoutB, included.templateBUp)
                included.templateBUp
            } else {
                hideControlsAndShow(included, included.layoutB, included.templateB)
                included.templateB
            }
        }

        // showAd == true is false for a null config, so entering this branch implies remote config
        // was present, as the !! on the ad ID lookup below expects.
        if (!SignalAppController.adsDisabled && isNetworkAvailable(this) && config?.adSettings?.showAd == true) {
            // The count rises each time this branch runs, before any ad result is known.
            SignalAppController.adFailureCount++

            if (!adLoading) {
                val cachedAd = nativeAd
                if (cachedAd != null) {
                    templateView.setNativeAd(cachedAd)
                } else {
                    // Marked before the request, so the check above skips further requests while
                    // this one is pending.
                    adLoading = true
                    // The dispatcher receives the template chosen above and the ad binding, so the
                    // loaded ad goes into that view; the ad listener receives the same binding.
                    val adLoader = AdLoader.Builder(this, SignalAppController.remoteConfig!!.adSettings.adID)
                        .forNativeAd(TaskDispatcher(this, templateView, included, 5))
                        .withAdListener(NativeAdListener(this, included))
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
            // With no ad, the container and all six template views are hidden.
            included.adContainer.visibility = View.GONE
            hideControlsAndShow(included, null, null)
        }

        // The lazy binding has already checked these views, so the lookups here find them.
        viewPager = findViewById(R.id.viewPager)
        btnNextStep = findViewById(R.id.btn_next_step)
        textEnd = findViewById(R.id.text_end)
        val pageIndicatorView = findViewById<SpringDotsIndicator>(R.id.pageIndicatorView)

        // Log analytics event
        logAnalyticsEventSafe(this, "intro_screen")

        // Set up ViewPager with adapter and listeners
        viewPager.adapter = IntroPagerAdapter(this, supportFragmentManager)
        // One page on each side of the current page stays alive.
        viewPager.offscreenPageLimit = 1

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Position 1 uses INVISIBLE, so the ad container keeps its space and the layout does
            // not shift; positions 0 and 2 show it again. btnNextStep is only ever made visible
            // here, never hidden.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.container.visibility = View.VISIBLE
                    1 -> binding.container.visibility = View.INVISIBLE
                    2 -> {
                        btnNextStep.visibility = View.VISIBLE
                        binding.container.visibility = View.VISIBLE
                    }
                    else -> btnNextStep.visibility = View.VISIBLE
                }
            }
        })

        // The indicator is attached after the adapter is set, so it binds to a pager that already
        // has its pages.
        pageIndicatorView.setViewPager(viewPager)

        textEnd.setOnClickListener(SwitchClickListener(this, 15))

        btnNextStep.setOnClickListener(DispatchClickListener(this, 13))
    }
}
