/*
 * Robolectric tests of the home catalog in MainActivity against the test server, covering its
 * blocks, paging, error state, taps, overflow menu and stored settings. showsHome waits until the
 * root list holds at least five items, taken as the first page having arrived. tapItemOf clicks
 * the first child of the inner slider in the row showing a given title. destination pairs the
 * current destination id with its arguments so each tap can be checked against its expected screen
 * and slug or id.
 */
package io.teldefen

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.TrackerHolder
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import io.teldefen.shared.model.domain.Video
import io.teldefen.ui.home.MainActivity
import io.teldefen.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogScreenTest {
    @get:Rule
    val rule = ServerRule()

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.root_recycler_view)
    private fun MainActivity.showsHome() = waitFor { (list().adapter?.itemCount ?: 0) >= 5 }

    // The first item of the slider whose row shows [title].
    private fun MainActivity.tapItemOf(title: String) {
        list().row(title).findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        waitFor { true }
    }

    private fun MainActivity.destination() =
        navController.currentDestination!!.id to navController.currentBackStackEntry!!.arguments

    @Test
    fun homeCatalogShowsItsBlocks() {
        val activity = launchApp()
        activity.showsHome()
        val list = activity.list()
        assertEquals("Home", texts(activity.window.decorView).first())
        assertNotNull(list.row("Hello"))
        assertNotNull(list.row("Channel One").withText("Channel Two"))
        assertNotNull(list.row("Latest").withText("Video 1"))
        assertNotNull(list.row("Topics").withText("Science"))
        assertTrue(rule.server.requests.any { it.pathAndQuery == "/api/v2/page/home" })
    }

    @Test
    fun nextPageLoadsAtTheEnd() {
        val activity = launchApp()
        activity.showsHome()
        val list = activity.list()
        // Scrolling to the last item brings the next page, which adds one row and takes the count
        // from 5 to 6.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { list.adapter!!.itemCount == 6 }
        assertNotNull(list.row("More to read"))
        assertTrue(rule.server.requests.any { it.pathAndQuery == "/api/v2/page/home?page=1&size=5" })
    }

    @Test
    fun aSliderBoundAgainKeepsOneScrollListener() {
        val activity = launchApp()
        activity.showsHome()
        val list = activity.list()
        list.row("Channels")
        list.adapter!!.notifyDataSetChanged()
        waitFor { true }
        val slider = list.row("Channels").findViewById<RecyclerView>(R.id.recycler_view)
        // mScrollListeners is RecyclerView's private listener list, read by reflection. Exactly
        // one entry after a full rebind shows that binding the slider again did not add a second
        // listener.
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        assertEquals(1, (listeners.get(slider) as List<*>).size)
    }

    @Test
    fun serverFailureShowsTheErrorState() {
        // Stopping the server before launch makes the first page load fail.
        rule.server.stop()
        val activity = launchApp()
        val error = activity.findViewById<View>(R.id.error_layout)
        waitFor { error.visibility == View.VISIBLE }
        assertNotNull(error.withText("Nothing to show"))
        // The progress bar has to be gone once the error layout shows.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun tapsReachTheirDestinations() {
        // Cleared before launch so only events from this run are matched.
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.apply { clear() }
        val activity = launchApp()
        activity.showsHome()
        activity.tapItemOf("Channels")
        var (id, args) = activity.destination()
        assertEquals(R.id.detailFragment, id)
        assertEquals("C1", args!!.getString("id"))
        // Each event becomes its name paired with its bundle flattened to string values, so whole
        // events compare by plain map equality.
        val logged = events.map { it.first to it.second.keySet().associateWith { key -> it.second.getString(key) } }
        assertTrue(logged.contains("screen_view" to mapOf("screen_name" to "catalog/home", "screen_class" to "screen_catalog", "content_type" to "screen")))
        assertTrue(logged.contains("select_content" to mapOf("item_id" to "Channel in catalog", "content_type" to "ui event", "ui_action" to "Clicked")))

        activity.navController.popBackStack()
        activity.showsHome()
        (activity.list().row("Hello").parent as RecyclerView).let { it.getChildAt(it.indexOfChild(activity.list().row("Hello")) + 1) }
            .findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        waitFor { true }
        activity.destination().let { (id, args) ->
            assertEquals(R.id.listFragment, id)
            assertEquals("channels", args!!.getString("slug"))
        }

        activity.navController.popBackStack()
        activity.showsHome()
        activity.tapItemOf("Topics")
        activity.destination().let { (id, args) ->
            assertEquals(R.id.catalogFragment, id)
            assertEquals("sci", args!!.getString("slug"))
        }

        activity.navController.popBackStack()
        activity.showsHome()
        activity.tapItemOf("Latest")
        // A video opens PlayerActivity as a new activity carrying the Video as a serializable
        // extra, not as a navigation destination.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("vid1", (started.getSerializableExtra("video") as Video).id)
    }

    @Test
    fun overflowMenuOpensTheOtherScreensAndOnlyNestedCatalogsShowUp() {
        val activity = launchApp()
        activity.showsHome()
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        // The start destination has no up icon; the nested catalog opened from Topics at the end
        // does.
        assertNull(toolbar.navigationIcon)
        for (item in listOf(R.id.aboutFragment, R.id.privacyPolicyFragment, R.id.settingsFragment)) {
            // Each menu item id equals its destination id, so the current destination is compared
            // with the item id itself.
            assertTrue(activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0))
            waitFor { true }
            assertEquals(item, activity.navController.currentDestination!!.id)
            activity.navController.popBackStack()
            activity.showsHome()
        }
        activity.tapItemOf("Topics")
        // Waits for the nested catalog's own text, since the earlier item-count wait applies only
        // to the home page.
        waitFor { activity.window.decorView.withText("About science") != null }
        assertNotNull(activity.findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon)
    }

    @Test
    fun storedThemeAndLanguageApplyAtStart() {
        TrackerHolder.tracker.settingsStorage.setTheme("dark")
        TrackerHolder.tracker.settingsStorage.setLocale("fa")
        val activity = launchApp()
        // Both settings are stored before launch; the "fa" locale also turns the window's layout
        // direction right to left.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("fa", activity.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.window.decorView.layoutDirection)
    }
}
