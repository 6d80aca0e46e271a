package com.app.recoverdeletedmesasges.activities

import android.app.Dialog
import android.content.Context
import app.config.AdConfig
import app.fragments.ExitDialogFragment
import android.content.Intent
import android.view.View
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testutil.Host

/** The rating dialog, the exit dialog and their stars. */
@RunWith(RobolectricTestRunner::class)
class RatingAndExitTest {
    @Before
    fun startProcess() = Host.startProcess()

    /**
     * The ids run from one star to five, so a count of n taps stars[n - 1].
     */
    private val stars = listOf(R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5)

    /** What a rating of [count] stars opens: the feedback mail chooser or the store page. */
    private fun assertRatingOpens(count: Int, started: Intent?) {
        // Three stars is the highest count that still leads to feedback mail; for example, 3 gives
        // the mail chooser and 4 gives the store.
        if (count <= 3) {
            val mail = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto:", mail.dataString)
        } else {
            assertEquals(Intent.ACTION_VIEW, started!!.action)
            assertTrue(started.dataString!!.startsWith("market://details?id="))
        }
    }

    @Test
    fun ratingOneToThreeSendsFeedbackAndFourToFiveOpensTheStore() {
        // Count 0 stands for pressing Rate without tapping a star.
        for (count in 0..5) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            Host.settle()
            controller.get().findViewById<View>(R.id.llRate).performClick()
            // getLatestDialog() returns the rating dialog that the llRate click just opened.
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            if (count > 0) dialog.findViewById<View>(stars[count - 1]).performClick()
            dialog.findViewById<View>(R.id.btnRate).performClick()
            Host.settle()
            // With no star chosen the dialog stays open to ask for one.
            if (count == 0) assertTrue(dialog.isShowing) else assertRatingOpens(count, Host.nextStarted())
        }
    }

    @Test
    fun theExitDialogsStarsRateAndItsExitClosesTheApp() {
        for (count in 1..5) {
            // Not rated yet: the exit dialog asks for stars.
            Host.app.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE).edit().remove("isAlreadyRated").commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Host.settle()
            // The star is tapped without any Rate button, and after settle(1000) the rating's
            // intent must already have been started.
            activity.onBackPressed()
            ShadowDialog.getLatestDialog().findViewById<View>(stars[count - 1]).performClick()
            Host.settle(1000)
            assertRatingOpens(count, Host.nextStarted())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        activity.onBackPressed()
        // The exit button must finish MainActivity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theExitSheetsExitClosesTheApp() {
        // The remote configuration asks for the exit sheet instead of the dialog.
        SignalAppController.remoteConfig = AdConfig()
        // The finally block resets remoteConfig to null, so the other tests get the exit dialog
        // again.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Host.settle()
            activity.onBackPressed()
            Host.settle()
            // The back press must add the sheet under the tag "bottomSheet"; a missing fragment or
            // another type fails the cast.
            val sheet = activity.supportFragmentManager.findFragmentByTag("bottomSheet") as ExitDialogFragment
            sheet.requireView().findViewById<View>(R.id.dialog_exit).performClick()
            assertTrue(activity.isFinishing)
        } finally {
            SignalAppController.remoteConfig = null
        }
    }
}
