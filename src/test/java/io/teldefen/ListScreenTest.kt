/*
 * Robolectric tests of the generic list screen, which the app opens with a slug and fills from the
 * list endpoint. Depending on the content the server reports, the screen shows a grid for channels
 * and categories or a separate paged list for videos. The tests wait for the expected recycler to
 * become visible and filled before checking texts, paging requests, navigation and the error
 * state. A further test measures the auto-fit grid on its own, with no activity.
 */
package io.teldefen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MainNavDirections
import io.teldefen.helper.AutoFitGridRecyclerView
import io.teldefen.shared.model.domain.Video
import io.teldefen.ui.home.MainActivity
import io.teldefen.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListScreenTest {
    @get:Rule
    val rule = ServerRule()

    private fun openList(slug: String): MainActivity = launchApp().apply {
        navController.navigate(MainNavDirections.ActionGlobalListFragment(slug))
        // This is a single looper pass, and the list may still be loading. Each test therefore
        // waits again, through `shown` or on the error view.
        waitFor { true }
    }

    /**
     * Checks visibility as well as item count, because the screen picks one of two recyclers and
     * the other stays hidden.
     */
    private fun MainActivity.shown(id: Int) = findViewById<RecyclerView>(id).also { list ->
        waitFor { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun channelListShowsInTheGridAndOpensAChannel() {
        val activity = openList("channels")
        val grid = activity.shown(R.id.root_recycler_view)
        // `texts` walks the whole window in layout order and drops duplicates and blanks, so the
        // toolbar title comes first and the cell texts follow.
        assertEquals(listOf("All channels", "Channel One", "Science", "Channel Two"), texts(activity.window.decorView).take(4))
        // Child 1 is the second grid cell, and tapping it should open the detail screen with `id`
        // C2.
        grid.getChildAt(1).performClick()
        waitFor { true }
        assertEquals(R.id.detailFragment, activity.navController.currentDestination!!.id)
        assertEquals("C2", activity.navController.currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun gridWithoutColumnWidthKeepsItsOwnPadding() {
        // The view is built with null attributes, so no column width is set. Measuring it at
        // exactly 1000 px must then leave the layout manager's padding at 0 on both sides.
        val grid = AutoFitGridRecyclerView(RuntimeEnvironment.getApplication(), null)
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        grid.measure(exactly, exactly)
        assertEquals(listOf(0, 0), listOf(grid.layoutManager.paddingLeft, grid.layoutManager.paddingRight))
    }

    @Test
    fun categoryListShowsItsCategories() {
        val activity = openList("topics")
        activity.shown(R.id.root_recycler_view)
        assertEquals(listOf("Topics", "Science", "Clips"), texts(activity.window.decorView).take(3))
    }

    @Test
    fun videoListPagesToItsEndAndOpensAVideo() {
        val activity = openList("videos")
        val list = activity.shown(R.id.video_recycler_view)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.root_recycler_view).visibility)
        // Scrolling to the last loaded row makes the screen ask for the next page. With page=1 and
        // size=5 the server drops 1×5 items and takes up to 5, so seven videos give two more rows
        // and a count of 7.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { list.adapter!!.itemCount == 7 }
        list.scrollToPosition(6)
        waitFor { true }
        assertNotNull(list.row("Video 7"))
        // Exactly two list requests means that reaching the last page, where the server sets
        // `last`, sends no further request.
        assertEquals(
            listOf("/api/v2/list/videos", "/api/v2/list/videos?page=1&size=5"),
            rule.server.requests.map { it.pathAndQuery }.filter { it.startsWith("/api/v2/list") }
        )
        // `row` scrolls position by position until a laid-out row shows the text, then returns
        // that row.
        list.row("Video 7").performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("vid7", (started.getSerializableExtra("video") as Video).id)
    }

    @Test
    fun unknownSlugShowsTheErrorState() {
        val activity = openList("missing")
        val error = activity.findViewById<View>(R.id.error_layout)
        // The unknown slug gets a 404 from the server, and the screen should then show its error
        // layout.
        waitFor { error.visibility == View.VISIBLE }
        assertNotNull(error.withText("Nothing to show"))
    }
}
