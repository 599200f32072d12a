/*
 * Robolectric tests of the update prompt shown when the test server offers a newer version.
 * launchWithUpdate primes the server, launches the app and waits until the navigation controller
 * reaches the update destination. An optional offer can be accepted, which starts a VIEW intent
 * for the update URL, or dismissed back to the catalog. A forced offer finishes the activity on
 * dismiss or on Back, and without an offer no prompt appears.
 */
package io.teldefen

import android.content.Intent
import android.widget.TextView
import io.teldefen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateScreenTest {
    @get:Rule
    val rule = ServerRule()

    private fun MainActivity.onUpdateScreen() = navController.currentDestination?.id == R.id.appUpdateFragment

    private fun launchWithUpdate(forced: Boolean): MainActivity {
        rule.offerUpdate(forced)
        return launchApp().also { activity -> waitFor { activity.onUpdateScreen() } }
    }

    @Test
    fun resumeOpensTheUpdateScreenWithItsChangelog() {
        val activity = launchWithUpdate(forced = false)
        assertEquals("New screens", activity.findViewById<TextView>(R.id.message).text.toString())
        activity.findViewById<TextView>(R.id.update).performClick()
        // Accepting leaves the update destination before the intent is checked.
        waitFor { !activity.onUpdateScreen() }
        val update = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals("https://example.org/app2.apk", update.dataString)
    }

    @Test
    fun laterClosesTheScreen() {
        val activity = launchWithUpdate(forced = false)
        activity.findViewById<TextView>(R.id.dismiss).performClick()
        waitFor { true }
        assertEquals(R.id.catalogFragment, activity.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forcedUpdateFinishesOnLaterAndOnBack() {
        val later = launchWithUpdate(forced = true)
        later.findViewById<TextView>(R.id.dismiss).performClick()
        // A forced update finishes the whole activity rather than returning to the catalog.
        assertTrue(later.isFinishing)

        val back = launchWithUpdate(forced = true)
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)
    }

    @Test
    fun noUpdateScreenForTheAppsOwnVersion() {
        val activity = launchApp()
        // Waiting for the version request first keeps the destination check from passing just
        // because the lookup had not been made yet.
        waitFor { rule.server.requests.any { it.path == "/api/v2/appversion/latest" } }
        waitFor { true }
        assertEquals(R.id.catalogFragment, activity.navController.currentDestination!!.id)
    }
}
