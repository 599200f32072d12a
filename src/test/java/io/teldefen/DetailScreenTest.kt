/*
 * Robolectric tests of the channel detail screen, driven through the running app rather than the
 * fragment alone. Each test launches the app, navigates to the detail destination with a channel
 * id, and waits for the content card or the error layout before asserting. ServerRule serves the
 * test data for each test and tears down every started activity afterwards, so no state carries
 * over between tests. The tests check the rendered texts and category chips, navigation from chips
 * and rows, the player and browser intents, and the error state.
 */
package io.teldefen

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MainNavDirections
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.domain.Video
import io.teldefen.ui.home.MainActivity
import io.teldefen.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {
    @get:Rule
    val rule = ServerRule()

    private fun openChannel(id: String): MainActivity = launchApp().apply {
        navController.navigate(MainNavDirections.ActionGlobalDetailFragment(id))
        // Either layout ends the wait, so a failed load stops polling at once instead of running
        // out the 10-second timeout. The test then asserts which of the two is visible.
        waitFor { findViewById<View>(R.id.card_view)?.visibility == View.VISIBLE || findViewById<View>(R.id.error_layout)?.visibility == View.VISIBLE }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Waits until the adapter holds at least one row, because the videos may arrive after the card
     * is shown. Each call repeats the wait, which returns on its first check once the rows are
     * there.
     */
    private fun MainActivity.videos() = findViewById<RecyclerView>(R.id.videos_list).also { list -> waitFor { (list.adapter?.itemCount ?: 0) > 0 } }

    @Test
    fun channelShowsItsDetailsAndVideos() {
        val activity = openChannel("C1")
        // The ids are read in the order the expected list gives them, so both lists must keep the
        // same order.
        assertEquals(
            listOf("Channel One", "3,400 subscribers", "120,000 views", "3 videos", "About channel one"),
            listOf(R.id.subscribers_title, R.id.subscribers_count, R.id.views_count, R.id.videos_count, R.id.description).map { activity.text(it) }
        )
        assertEquals("Channel One", activity.findViewById<MaterialToolbar>(R.id.toolbar).title)
        val chips = activity.findViewById<ChipGroup>(R.id.channel_categories)
        // Chips are read in child order, so this also checks the order in which the screen adds
        // the categories.
        assertEquals(listOf("Science", "Clips"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        assertEquals(3, activity.videos().adapter!!.itemCount)
        assertNotNull(activity.videos().withText("Video 1"))
    }

    @Test
    fun zeroCountsShowHidden() {
        val activity = openChannel("C2")
        // Channel C2 is expected to render all three counts as "Hidden" instead of a number.
        assertEquals(List(3) { "Hidden" }, listOf(R.id.subscribers_count, R.id.views_count, R.id.videos_count).map { activity.text(it) })
    }

    @Test
    fun tapsOpenCategoriesVideosAndYouTube() {
        val activity = openChannel("C1")
        val chips = activity.findViewById<ChipGroup>(R.id.channel_categories)
        chips.getChildAt(0).performClick()
        // `waitFor { true }` idles the main looper once, running the navigation posted by the
        // click before the destination is read.
        waitFor { true }
        assertEquals(R.id.catalogFragment, activity.navController.currentDestination!!.id)
        assertEquals("sci", activity.navController.currentBackStackEntry!!.arguments!!.getString("slug"))
        activity.navController.popBackStack()
        waitFor { true }
        // The chip group is looked up again after popping back, because the detail screen's views
        // may be rebuilt and the earlier reference would then be detached.
        activity.findViewById<ChipGroup>(R.id.channel_categories).getChildAt(1).performClick()
        waitFor { true }
        assertEquals(R.id.listFragment, activity.navController.currentDestination!!.id)
        assertEquals("videos", activity.navController.currentBackStackEntry!!.arguments!!.getString("slug"))
        activity.navController.popBackStack()
        waitFor { true }

        activity.videos().getChildAt(0).performClick()
        // `nextStartedActivity` removes the intent from the shadow's queue, so the later read sees
        // only the browser intent.
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("vid1", (player.getSerializableExtra("video") as Video).id)
        assertEquals("C1", (player.getSerializableExtra("channel") as Channel).id)

        // The menu item is backed by an action view, so the click goes to that view.
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.open_in_youtube).actionView!!.performClick()
        waitFor { true }
        val youtube = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, youtube.action)
        assertEquals("https://www.youtube.com/channel/C1", youtube.dataString)
    }

    @Test
    fun unknownChannelShowsTheErrorState() {
        // The server finds no channel with this id and answers 404, which should leave the card
        // GONE and the error layout VISIBLE.
        val activity = openChannel("nobody")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_view).visibility)
    }
}
