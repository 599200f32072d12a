/*
 * Robolectric tests of the settings screen, which lists a language and a theme with their current
 * values. Each test opens settings from the launched app and waits for all six rows. The `choose`
 * helper taps a row and picks a label from the dialog it opens. The tests check the stored values,
 * the night mode, the activity recreated for a theme change, and the restart through the splash
 * for a language change. They also check that choosing the current values starts nothing.
 */
package io.teldefen

import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.TrackerHolder
import io.teldefen.ui.home.MainActivity
import io.teldefen.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * This is a getter, so each read goes through the tracker holder at the time of access rather
     * than keeping a reference from the class.
     */
    private val storage get() = TrackerHolder.tracker.settingsStorage

    private fun openSettings(): MainActivity = launchApp().apply {
        navController.navigate(R.id.action_global_settingsFragment)
        // The screen is ready only when all six rows are bound; fewer rows means the screen is
        // still loading.
        waitFor { (findViewById<RecyclerView>(R.id.root_recycler_view)?.adapter?.itemCount ?: 0) == 6 }
    }

    // Taps the row showing [row] and picks [choice] in the dialog it opens.
    private fun MainActivity.choose(row: String, choice: String) {
        findViewById<RecyclerView>(R.id.root_recycler_view).row(row).performClick()
        waitFor { true }
        // The latest dialog is the one the tap opened. The choice is found by its label's position
        // in the dialog's adapter.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        list.performItemClick(list, labels.indexOf(choice), 0)
        waitFor { true }
    }

    @Test
    fun showsHeadersAndCurrentValues() {
        // The theme is set before the screen opens, so "Dark" should show as the theme's current
        // value.
        storage.setTheme("dark")
        val activity = openSettings()
        assertEquals(
            listOf("General", "Language", "System default", "Appearance", "Theme", "Dark"),
            texts(activity.findViewById(R.id.root_recycler_view))
        )
    }

    @Test
    fun themeChoiceAppliesWithoutRestart() {
        openSettings().choose("Theme", "Dark")
        assertEquals("dark", storage.getTheme())
        // Picking Dark should store "dark" and switch the default night mode to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // AppCompat recreates the activity in the night configuration, in the same task.
        val activity = started.last().get() as MainActivity
        // `uiMode` packs several fields together, so only the night bits are masked out and
        // compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        waitFor { texts(activity.findViewById(R.id.root_recycler_view)).lastOrNull() == "Dark" }
        // A null result means nothing was started through the application, so the theme change did
        // not restart the app.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun languageChoiceRestartsThroughTheSplash() {
        val activity = openSettings()
        // The app ends its process after starting the splash; the test stops that exit.
        var exit: Int? = null
        val system = System.getSecurityManager()
        // `checkPermission` allows everything, so only `checkExit` has an effect. It records the
        // status and throws so that the exit does not end the test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exit = status
                throw SecurityException("exit $status")
            }
        })
        try {
            activity.choose("Language", "English")
        } finally {
            // The previous manager is restored in `finally`, even if the choice throws.
            System.setSecurityManager(system)
        }
        // The app is expected to exit with status 2 after storing the new locale.
        assertEquals(2, exit)
        assertEquals("en", storage.getLocale())
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun choosingTheCurrentValuesChangesNothing() {
        val activity = openSettings()
        // Both choices repeat the stored "system" value, so no restart should start and the night
        // mode should stay MODE_NIGHT_FOLLOW_SYSTEM.
        activity.choose("Language", "System default")
        activity.choose("Theme", "System default")
        assertEquals(listOf("system", "system"), listOf(storage.getLocale(), storage.getTheme()))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
