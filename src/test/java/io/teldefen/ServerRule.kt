package io.teldefen

import app.common.SettingsStorageProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import stubs.ApiServer
import java.io.File

/**
 * Serves the tests' data from the stand-in API server, points the app at it, and starts what the
 * manifest would start with the app (Robolectric leaves content providers to the test).
 */
class ServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer(File("src/test/resources/test-data.json"))
        server.start()
        System.setProperty("teldefen.api.url", server.baseUrl)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    override fun after() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        server.stop()
        // The settings singleton outlives the test's application; the next test starts afresh.
        SettingsStorageProvider.instance = null
    }
}
