package io.teldefen

import app.common.SettingsStorageProvider
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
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
        // Path is relative to the working directory the tests run in.
        server = ApiServer(File("src/test/resources/test-data.json"))
        server.start()
        // Set before any activity starts, so the app is pointed at this server from its first
        // request.
        System.setProperty("teldefen.api.url", server.baseUrl)
        // Firebase is started here so FirebaseAnalytics.getInstance works in tests.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Makes the server offer version 2.0 as the latest. */
    fun offerUpdate(forced: Boolean) {
        val latest = """{"versionName":"2.0","changelog":"New screens","isForceUpdate":$forced,"updateUrl":"https://example.org/app2.apk"}"""
        // Replaces the data with a copy that adds or overwrites "latestVersion". [forced] decides
        // whether the update is forced.
        server.data = JsonObject(server.data + ("latestVersion" to Json.parseToJsonElement(latest)))
    }

    override fun after() {
        // Activities are torn down before the server stops.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        server.stop()
        // The settings singleton outlives the test's application; the next test starts afresh.
        SettingsStorageProvider.instance = null
    }
}
