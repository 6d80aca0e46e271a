/*
 * Checks where MainActivity's cards and drawer rows lead by building the activity in Robolectric,
 * clicking a view and reading the intent it asked to start. home() builds and settles a
 * MainActivity, and tap() clicks one view, collects what that click started, then pauses and
 * resumes the activity. Each test starts from Host.startProcess(). The @After hook clears the
 * account's owned subscriptions, so a purchase recorded by one test is not seen by the next.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.app.recoverdeletedmesasges.business.ChatMediaBusinessActivity
import com.app.recoverdeletedmesasges.insta.InstagramActivity
import com.app.recoverdeletedmesasges.intro.IntroActivity
import com.app.recoverdeletedmesasges.melrolio.ChatMediaWhatsAppActivity
import com.app.recoverdeletedmesasges.messenger.UserMessengerActivity
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testutil.Host
import java.util.Locale

/** The home screen: its feature cards and its drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Before
    fun startProcess() = Host.startProcess()

    /**
     * setup() drives the activity through create, start and resume before Host.settle() runs, so
     * the views exist and are attached when a test clicks them.
     */
    private fun home(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { Host.settle() }

    /** Taps the view and returns what it started; the user then comes back (onResume). */
    private fun tap(controller: ActivityController<MainActivity>, id: Int): Intent? {
        controller.get().findViewById<View>(id).performClick()
        Host.settle()
        // The started intent is read before pause().resume(), so the result reflects the click
        // itself and not what the activity does when it resumes.
        val started = Host.nextStarted()
        controller.pause().resume()
        return started
    }

    /**
     * Passing null for SUBS leaves the account with no subscription, which
     * manageSubscriptionIsOnlyForASubscriber relies on at its start.
     */
    @After
    fun noPurchase() = BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, null)

    /**
     * Each pair is a card's view id and the activity class the card must open; both card tests
     * walk this same list, so a new card needs only one new pair here.
     */
    private val cards = listOf(
        R.id.linearWhatsApp to ChatMediaWhatsAppActivity::class.java,
        R.id.linearStatus to WAStatusSaver::class.java,
        R.id.linearBusiness to ChatMediaBusinessActivity::class.java,
        R.id.linearBusinessSaver to BusinessStatusSaver::class.java,
        R.id.messenger to UserMessengerActivity::class.java,
        R.id.instant to InstagramActivity::class.java,
        R.id.blankText to BlankTextActivity::class.java
    )

    @Test
    fun eachCardOpensItsScreen() {
        // Notification access and every permission the splash screen requests are granted before
        // the home screen is built, and the test expects each tap to reach the feature screen
        // itself with these in place.
        Host.allowNotificationAccess()
        org.robolectric.Shadows.shadowOf(Host.app).grantPermissions(*SplashScreen.permissions)
        val controller = home()
        for ((card, screen) in cards) {
            // A tap that starts nothing yields null here and fails the comparison with the
            // expected class name.
            assertEquals(screen.name, tap(controller, card)?.component?.className)
        }
    }

    /** With ads off, the tap that would bring the first interstitial opens the screen directly. */
    @Test
    fun withAdsOffTheFirstAdTapStillOpensTheScreen() {
        Host.allowNotificationAccess()
        org.robolectric.Shadows.shadowOf(Host.app).grantPermissions(*SplashScreen.permissions)
        // adsDisabled is a static flag on SignalAppController, so it stays set for every activity
        // built afterwards in this test.
        SignalAppController.adsDisabled = true
        val controller = home()
        for ((card, screen) in cards) {
            // The count is reset before every tap, so each card gets the tap that would bring the
            // first interstitial; for example, with adDelaySeconds at 5 the count is set to 4.
            SignalAppController.adRetryCount = SignalAppController.adDelaySeconds - 1
            assertEquals(screen.name, tap(controller, card)?.component?.className)
        }
    }

    @Test
    fun drawerRowsDoWhatTheySay() {
        val controller = home()
        assertEquals(IntroActivity::class.java.name, tap(controller, R.id.llHowToUse)?.component?.className)
        assertEquals(FeedBackActivity::class.java.name, tap(controller, R.id.llFeedback)?.component?.className)
        assertEquals(PremiumActivity::class.java.name, tap(controller, R.id.llRemoveAds)?.component?.className)
        // The share row starts a chooser; the ACTION_SEND intent sits inside its EXTRA_INTENT, and
        // either !! fails the test if that intent or the extra is missing.
        val share = tap(controller, R.id.llShareApp)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=" + Host.app.packageName))
        val more = tap(controller, R.id.llMoreApps)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertTrue(more.dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        // Only the action is checked for the privacy row; its address is not compared.
        assertEquals(Intent.ACTION_VIEW, tap(controller, R.id.llPrivacy)?.action)
    }

    @Test
    fun theLanguageRowAppliesThePickedLanguage() {
        val controller = home()
        val picker = tap(controller, R.id.llLanguages)!!
        // The language row finishes the home screen while it opens the picker.
        assertTrue(controller.get().isFinishing)
        // The picker is built with the exact intent the home screen started, so any extras it
        // carried reach the picker.
        val languages = Robolectric.buildActivity(MultiLanguagesActivity::class.java, picker).setup().get()
        Host.settle()
        // German is the fourth row.
        val list = languages.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.languageList)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // !! turns into a test failure.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        languages.findViewById<View>(R.id.btnDone).performClick()
        Host.settle()
        // Locale.getDefault() reads the process-wide default, so the picker must change it and not
        // only the activity's resources.
        assertEquals("de", Locale.getDefault().language)
        val next = Host.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // A fresh MainActivity built from the started intent has to show the drawer label in
        // German, "Sprachen".
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("Sprachen", home.findViewById<ViewGroup>(R.id.llLanguages).text())
    }

    /** Done with no row tapped keeps the row shown as chosen, English, and no "null" locale. */
    @Test
    fun doneWithoutAPickStaysEnglish() {
        val languages = Robolectric.buildActivity(MultiLanguagesActivity::class.java).setup().get()
        languages.findViewById<View>(R.id.btnDone).performClick()
        Host.settle()
        assertEquals("en", Locale.getDefault().language)
        // Both the default locale and the picker's own configuration must read "en"; a missing
        // pick must not leave either one without a language.
        assertEquals("en", languages.resources.configuration.locales[0].language)
    }

    /**
     * Reads a drawer row's label from its first child; a row whose first child is not a TextView
     * fails the cast.
     */
    private fun ViewGroup.text() = (getChildAt(0) as TextView).text.toString()

    @Test
    fun manageSubscriptionIsOnlyForASubscriber() {
        var controller = home()
        // With no subscription owned, only the remove-ads row is offered.
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.llManageSub).visibility)
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.llRemoveAds).visibility)

        // The account bought the weekly subscription; the splash screen's purchase query records it.
        BillingClient.setOwnedPurchasesForTest(
            BillingClient.ProductType.SUBS, listOf(Purchase("{\"purchaseToken\":\"weekly-token\"}", "sig"))
        )
        // Building the splash screen and settling lets its purchase query record the weekly
        // subscription; the home screen built after it reads that record.
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        Host.settle()
        controller = home()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.llManageSub).visibility)
        val page = tap(controller, R.id.llManageSub)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the start of the address is checked, so any extra query parameters after the
        // product are accepted.
        assertTrue(page.dataString!!.startsWith("https://play.google.com/store/account/subscriptions?product=recover_remove_weekly"))
    }
}
