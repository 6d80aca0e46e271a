package com.app.recoverdeletedmesasges

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.Host
import testutil.Start
import java.io.File
import java.util.Locale

/**
 * The start command (README, "Start"): `mvn -B test -Dtest=StartRun`. Launches the manifest's
 * launcher activity in Robolectric, follows the activities the app starts, does the user's and the
 * system's part on each screen, and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRun {
    @Test
    fun start() {
        File("target/screens").listFiles()?.forEach { it.delete() }
        Host.startProcess()
        // The phone has a network: the app's network callbacks hear of it as on a device.
        Host.reportNetwork()
        var shots = 0
        val passed = Start.run { activity, name ->
            shots++
            println("screen: " + Host.saveScreen(activity, "%02d-%s".format(Locale.ROOT, shots, name)))
        }
        println("Screens passed: " + passed.joinToString(" -> "))
        assertEquals("MainActivity", passed.last())
    }
}
