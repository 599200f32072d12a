/*
 * Robolectric tests that launch MainActivity and reach the about and privacy screens through
 * global navigation actions. Each test checks the screen's content, then taps the toolbar's up
 * button to confirm the app lands back on the catalog. The privacy test clicks every link span in
 * the policy text and collects the VIEW intents those clicks start.
 */
package io.teldefen

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import io.teldefen.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutPrivacyTest {
    @get:Rule
    val rule = ServerRule()

    private fun MainActivity.open(action: Int) {
        navController.navigate(action)
        waitFor { true }
    }

    private fun MainActivity.upReturnsToTheCatalog() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it.contentDescription != null }.performClick()
        waitFor { true }
        assertEquals(R.id.catalogFragment, navController.currentDestination!!.id)
    }

    @Test
    fun aboutShowsTheVersion() {
        val activity = launchApp()
        activity.open(R.id.action_global_aboutFragment)
        // The version reads as name then code in parentheses, here name 1.0 and code 1.
        assertEquals("1.0 (1)", activity.findViewById<TextView>(R.id.appVersion).text.toString())
        activity.upReturnsToTheCatalog()
    }

    @Test
    fun privacyPolicyLinksOpenTheirAddresses() {
        val activity = launchApp()
        activity.open(R.id.action_global_privacyPolicyFragment)
        val policy = activity.findViewById<TextView>(R.id.privacyText)
        assertTrue(policy.text.toString(), policy.text.contains("privacy", ignoreCase = true))
        val text = policy.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Three spans, one for each setLink call in the fragment.
        assertEquals(3, links.size)
        val opened = links.map { link ->
            link.onClick(policy)
            waitFor { true }
            // nextStartedActivity takes the oldest pending start, so each click is paired with the
            // intent it caused.
            shadowOf(activity).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString
        }
        // Compared as sets, so the order in which getSpans returns the links does not matter.
        assertEquals(
            setOf("https://floravue.example/home", "https://policies.google.com/privacy?hl=en", "https://www.youtube.com/t/terms"),
            opened.toSet()
        )
        activity.upReturnsToTheCatalog()
    }
}
