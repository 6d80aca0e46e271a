/*
 * Exercises three paywall activities and the purchase callback against a billing client whose
 * owned purchases change only through setOwnedPurchasesForTest. Most tests build an activity, wait
 * with settle(5000), click through its binding views, then check texts, toasts, started intents or
 * the paid state. That state is read in two places, SignalPreference.isPremium() and the static
 * SignalAppController.adsDisabled, and assertUnpaid requires both to be false. The @After hook
 * clears owned subscriptions and resets the two static flags the tests change, so the tests do not
 * depend on the order they run in.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.net.Uri
import app.billing.SignalPreference
import app.listeners.ActionDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.Host

/**
 * The paywalls against the unpaid Play stand-in: no prices, Buy leaves the app unpaid. Only the
 * test's own call gives the Play account a subscription.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallsTest {
    /**
     * Both are getters, so each use reads Host.app again and builds a new SignalPreference over
     * it.
     */
    private val app get() = Host.app
    private val prefs get() = SignalPreference(app)

    @After
    fun clearAccount() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, null)
        // adsDisabled and isInitialized are static, so a test that turns them on would otherwise
        // change the tests run after it.
        SignalAppController.adsDisabled = false
        SignalAppController.isInitialized = false
    }

    /** Billing answers, the 2 s price delay and the close button's delay all pass. */
    private fun settle() = Host.settle(5000)

    /**
     * The purchase JSON carries only a purchaseToken; the token given here is what the account
     * owns for SUBS.
     */
    private fun ownSubscription(token: String) = BillingClient.setOwnedPurchasesForTest(
        BillingClient.ProductType.SUBS, listOf(Purchase("{\"purchaseToken\":\"$token\"}", "sig"))
    )

    private fun assertUnpaid() {
        assertFalse(prefs.isPremium())
        assertFalse(SignalAppController.adsDisabled)
    }

    @Test
    fun removeAdsPaywallShowsNoPriceAndBuyLeavesTheAppUnpaid() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        settle()
        // With no price from billing, the weekly option shows its plain label string.
        assertEquals(app.getString(R.string.weekly), activity.binding.weeklyText.text.toString())
        activity.binding.monthlyOption.performClick()
        activity.binding.btnContinue.performClick()
        settle()
        // The monthly option sets selectedSku to the monthly product id, yet buying it still
        // leaves the app unpaid.
        assertEquals(app.getString(R.string.recover_remove_monthly), activity.selectedSku)
        assertUnpaid()
    }

    @Test
    fun premiumPaywallShowsNoPriceAndBuyLeavesTheAppUnpaid() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        settle()
        // Both price texts stay empty after the wait.
        assertEquals("", activity.binding.weeklyPriceText.text.toString())
        assertEquals("", activity.binding.thirdPriceText.text.toString())
        activity.binding.yearlyPlanLayout.performClick()
        activity.binding.btnBuy.performClick()
        settle()
        assertUnpaid()
    }

    @Test
    fun weeklyPaywallShowsNoPriceAndBuyLeavesTheAppUnpaid() {
        val activity = Robolectric.buildActivity(PremiumWeeklyActivity::class.java).setup().get()
        settle()
        assertEquals("", activity.binding.txtWeeklyPrice.text.toString())
        activity.binding.purchaseButton.performClick()
        settle()
        assertUnpaid()
    }

    @Test
    fun buyWithoutAChosenPlanIsRefused() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Buy is clicked straight after setup with no plan chosen, so the refusal toast must come
        // before any billing answer.
        activity.binding.btnBuy.performClick()
        assertEquals(app.getString(R.string.noText), ShadowToast.getTextOfLatestToast())
        assertUnpaid()
    }

    @Test
    fun anOwnedSubscriptionTurnsAdsOffAtTheNextStartAndOpensManageSubscription() {
        val before = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        before.binding.weeklyOption.performClick()
        before.binding.manageSubscription.performClick()
        assertEquals(app.getString(R.string.purchase_first), ShadowToast.getTextOfLatestToast())
        // Before any purchase, manage subscription shows a toast and starts no activity.
        assertNull(shadowOf(before).nextStartedActivity)

        ownSubscription("bought-weekly")
        // A start asks Play what the account owns; the start after it finds the purchase.
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        settle()
        (app as SignalAppController).onCreate()
        // adsDisabled turns true only after the application's onCreate runs again, after the
        // splash screen's query.
        assertTrue(SignalAppController.adsDisabled)

        val after = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        after.binding.weeklyOption.performClick()
        after.binding.manageSubscription.performClick()
        val store = shadowOf(after).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store address must match exactly, product and this app's package included.
        assertEquals(
            Uri.parse("https://play.google.com/store/account/subscriptions?product=recover_remove_weekly&package=" + app.packageName),
            store.data
        )
    }

    @Test
    fun aPurchasePlayReportsOnTheRemoveAdsPaywallIsAcknowledgedAndRecorded() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        // The subscription is owned before the callback arrives, so the token reported in the
        // callback matches one the account owns.
        ownSubscription("bought-yearly")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // What Play sends to the paywall's client once a purchase went through.
        ActionDispatcher(activity, 3).onPurchasesUpdated(ok, listOf(Purchase("{\"purchaseToken\":\"bought-yearly\"}", "sig")))
        settle()
        assertTrue(prefs.isPremium())
        // An acknowledged purchase sets both the stored premium flag and adsDisabled.
        assertTrue(SignalAppController.adsDisabled)
    }

    @Test
    fun aPurchaseTheAccountDoesNotOwnIsNotRecorded() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // No subscription is owned in this test, so the reported token "forged" matches nothing
        // the account holds.
        ActionDispatcher(activity, 3).onPurchasesUpdated(ok, listOf(Purchase("{\"purchaseToken\":\"forged\"}", "sig")))
        settle()
        assertUnpaid()
    }

    @Test
    fun removeAdsCloseShowsLaterAndGoesHome() {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        // The close button is hidden right after setup and can be clicked only once settle() has
        // let its delay pass.
        assertFalse(activity.binding.closeButton.isShown)
        settle()
        activity.binding.closeButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Closing this paywall both starts MainActivity and finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumCloseOnlyCloses() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        settle()
        // delayedView is the premium paywall's close control; clicking it finishes without
        // starting any activity.
        activity.binding.delayedView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weeklyCloseGoesHomeOnlyFromOnboarding() {
        // With isInitialized false the weekly paywall's close only finishes it.
        val alone = Robolectric.buildActivity(PremiumWeeklyActivity::class.java).setup().get()
        alone.binding.imgClose.performClick()
        assertNull(shadowOf(alone).nextStartedActivity)
        assertTrue(alone.isFinishing)

        // Once isInitialized is true, the same close starts MainActivity.
        SignalAppController.isInitialized = true
        val fromOnboarding = Robolectric.buildActivity(PremiumWeeklyActivity::class.java).setup().get()
        fromOnboarding.binding.imgClose.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(fromOnboarding).nextStartedActivity.component?.className)
    }
}
