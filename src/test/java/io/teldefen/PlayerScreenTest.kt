/*
 * Robolectric tests of the player activity, opened the way the app opens it: a navigation action
 * from the main activity whose start intent is captured and replayed. One test checks the video
 * texts, the channel fetched for the video, and the subscribe button's browser intent. The other
 * drives the embedded YouTube player through its JavaScript bridge and checks the screen
 * orientation requested on entering and leaving full screen.
 */
package io.teldefen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.navigation.MainNavDirections
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import io.teldefen.shared.model.domain.Video
import io.teldefen.ui.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val rule = ServerRule()

    // Navigates to the player as the app does, with only the video, and starts what that asks for.
    private fun openPlayer(): PlayerActivity {
        val main = launchApp()
        // The action carries only the video, whose channel id is C1, and null as the second
        // argument. The channel therefore has to be fetched by the player.
        main.navController.navigate(MainNavDirections.ActionGlobalPlayerActivity(Video("vid2", "Video 2", "2 days ago", null, null, "C1"), null))
        // Robolectric records the start of an activity destination instead of launching it, so
        // `start` builds the player from that recorded intent.
        return start(PlayerActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    private fun PlayerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search that returns the first WebView inside the view tree, or null if there is
     * none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() }
    }

    @Test
    fun showsTheVideoAndLoadsItsChannel() {
        val player = openPlayer()
        // The channel group becomes visible only after the channel request has answered, so the
        // texts are read after that.
        waitFor { player.binding.channelInfoGroup.visibility == View.VISIBLE }
        assertEquals(
            listOf("Video 2", "2 days ago", "Channel One", "3,400 subscribers"),
            listOf(R.id.title, R.id.publishDate, R.id.channelTitle, R.id.subscriberCount).map { player.text(it) }
        )
        // Confirms that the channel was fetched using the video's channel id.
        assertTrue(rule.server.requests.any { it.pathAndQuery == "/api/v2/channel/C1" })

        player.binding.subscribeButton.performClick()
        waitFor { true }
        val youtube = shadowOf(player).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, youtube.action)
        assertEquals("https://www.youtube.com/channel/C1", youtube.dataString)
    }

    @Test
    fun playerGetsTheVideoWhenReadyAndFullScreenTurnsTheScreen() {
        val player = openPlayer()
        // The player starts on the network broadcast that a device delivers sticky.
        player.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { true }
        val webView = player.binding.youtubePlayerView.webView()!!
        (shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).sendReady()
        // `sendReady` reports the player as ready, after which the player should load the video.
        // The expected call passes the video id and a start time of 0.0.
        waitFor { shadowOf(webView).lastLoadedUrl.startsWith("javascript:loadVideo") }
        assertEquals("javascript:loadVideo('vid2', 0.0)", shadowOf(webView).lastLoadedUrl)

        // These calls change the requested orientation without a looper pass, so it can be
        // asserted right away.
        player.binding.youtubePlayerView.enterFullScreen()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        player.binding.youtubePlayerView.exitFullScreen()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
    }
}
