package io.teldefen

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.ApiServer
import java.io.File

/**
 * The start command's host (see README): runs the app against the stand-in server on its sample
 * data, waits for the home catalog, saves a screenshot and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer(ApiServer.SAMPLE_DATA).apply { start() }
        System.setProperty("teldefen.api.url", server.baseUrl)
        // Created before launch so that the default FirebaseApp exists when the app asks for it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = launchApp()
        val list = activity.findViewById<RecyclerView>(R.id.root_recycler_view)
        waitFor(30) { (list.adapter?.itemCount ?: 0) > 1 }
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // PNG is lossless, so Android ignores the quality of 100.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png\n" + texts(window).joinToString("\n"))
        server.stop()
    }
}
