/*
 * Drives the app's start-up screens in Robolectric and checks which activities open and what they
 * show. Every test first runs Host.startProcess. The first test runs the start twice in one
 * process, so the second run sees the state the first run saved. The other two tests check the
 * permission screen. One reaches it from the home screen's card while notification access is
 * withheld. The other checks that a denied storage request is asked again when a new instance of
 * the screen opens.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import testutil.Host
import testutil.Start

/** The start: splash, the first run's onboarding, later runs, the permission gate. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Runs before every test. The first test depends on starting with no earlier run recorded,
     * because it expects the full onboarding.
     */
    @Before
    fun startProcess() = Host.startProcess()

    @Test
    fun firstRunGoesThroughOnboardingThenLaterRunsGoStraightHome() {
        // Online: the remote configuration arrives and asks for every onboarding screen.
        Host.reportNetwork()
        assertEquals(
            listOf("SplashScreen", "MultiLanguagesActivity", "IntroActivity", "AllowPermissionActivity",
                "UserInterestActivity", "MainActivity"),
            Start.run()
        )
        // This is the second run in the same process. Because the first run has already completed,
        // only the splash and home screens appear.
        assertEquals(listOf("SplashScreen", "MainActivity"), Start.run())
    }

    @Test
    fun withoutPermissionsTheGateStopsAtThePermissionScreen() {
        Host.noNotificationAccess()
        // Writes the first-run flag as false before the home screen is built, so the screen starts
        // as it would on a later run and the card click reaches the permission gate.
        Host.app.getSharedPreferences("MultiDeletePref", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        home.findViewById<View>(R.id.linearWhatsApp).performClick()
        // The card click does not go straight to the chats. The started intent targets the
        // permission screen and names the requested screen in OPEN_SCREEN.
        val gate = Host.nextStarted()!!
        assertEquals(InsidePermissionsActivity::class.java.name, gate.component!!.className)
        assertEquals("WhatsApp", gate.getStringExtra("OPEN_SCREEN"))

        val screen = Robolectric.buildActivity(InsidePermissionsActivity::class.java, gate).setup().get()
        // With notification access withheld, pressing OK only shows the enable-notification toast
        // and leaves the screen open.
        screen.findViewById<View>(R.id.btnOK).performClick()
        Host.settle()
        assertEquals(Host.app.getString(R.string.enable_notification), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun afterADenialTheStorageSwitchAsksAgainOnTheNextVisit() {
        val first = Robolectric.buildActivity(InsidePermissionsActivity::class.java).setup()
        (first.get().findViewById<View>(R.id.permissionStorageSwitch) as CompoundButton).isChecked = true
        Host.settle()
        // The user denies in the system's dialog, then leaves the screen.
        val request = shadowOf(first.get()).lastRequestedPermission!!
        first.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Takes the first screen through its full teardown, so the next visit is a brand-new
        // instance and not the same object resumed.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(InsidePermissionsActivity::class.java).setup().get()
        (second.findViewById<View>(R.id.permissionStorageSwitch) as CompoundButton).isChecked = true
        Host.settle()
        // A new request on the second instance shows that the earlier denial did not stop the
        // switch from asking again.
        assertNotNull(shadowOf(second).lastRequestedPermission)
    }
}
