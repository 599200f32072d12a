/*
 * Repository tests that run against the server started by ServerRule, using the injection
 * component held in ComponentHolder. The component and api getters read the holder on every
 * access, so they see it as set up for each test. catalogRepository gets its repository the way
 * the catalog screen does: it injects a CatalogFragment that is never shown and asks its factory
 * for ContentViewModel. listRepository is wired by hand from the component's mappers. Each test
 * checks the mapped result and the request path the server recorded.
 */
package io.teldefen

import app.api.TeldefenApi
import app.appupdate.AppUpdateRepository
import app.common.AppInfo
import app.content.repository.ListRepository
import app.content.repository.VideoListDataRepository
import app.data.mapper.AppUpdateMapper
import app.data.mapper.ContentTypeMapper
import app.data.mapper.ListEnvelopeMapper
import app.data.mapper.PageMapper
import app.data.mapper.SortMapper
import app.data.mapper.ViewTypeMapper
import app.di.module.AppComponent
import app.di.module.ComponentHolder
import app.viewmodel.ContentViewModel
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.domain.Video
import io.teldefen.ui.base.catalog.CatalogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @get:Rule
    val rule = ServerRule()

    private val component get() = ComponentHolder.component as AppComponent.AppComponentImpl
    private val api get() = component.outerComponent.apiProvider.get()

    private fun catalogRepository() = CatalogFragment().let {
        component.inject(it)
        it.viewModelFactory.create(ContentViewModel::class.java).repository
    }

    private fun listRepository(): ListRepository {
        // Wraps an item mapper in a PageMapper with a fresh SortMapper and the component's
        // pageable mapper; used once each for categories, channels and videos.
        fun <T, U> paged(mapper: app.data.mapper.Mapper<T, U>) = PageMapper(mapper, SortMapper(), component.createPageableMapper())
        return ListRepository(api, ListEnvelopeMapper(
            ViewTypeMapper(), ContentTypeMapper(), paged(component.createCategoryMapper()),
            paged(component.createChannelMapper()), paged(component.createVideoMapper())
        ))
    }

    @Test
    fun catalogLoadsAndItsNextPageAppends() = runBlocking {
        val repository = catalogRepository()
        repository.slug = "home"
        repository.load()
        assertEquals("Home", repository.title)
        assertEquals(5, repository.catalogs.size)
        assertEquals(listOf(0, 2), listOf(repository.pageNumber, repository.totalPages))

        // The second page appends one catalog, 5 + 1 = 6. selectedIndex 5 equals the size before
        // the append, which is the position of the new block.
        repository.nextPage()
        assertEquals(6, repository.catalogs.size)
        assertEquals("More to read", repository.catalogs.last().description)
        assertEquals(5, repository.selectedIndex)
        assertEquals("/api/v2/page/home?page=1&size=5", rule.server.requests.last().pathAndQuery)
    }

    @Test
    fun listPagesUntilItsLastPage() = runBlocking {
        val repository = listRepository()
        repository.slug = "videos"
        repository.load()
        // reachedEnd turns true only after the second load, which leaves seven ids in all, vid1 to
        // vid7.
        assertFalse(repository.reachedEnd)
        repository.nextPage()
        assertTrue(repository.reachedEnd)
        assertEquals("All videos", repository.title)
        assertEquals((1..7).map { "vid$it" }, repository.items.map { it.id })
        assertEquals("/api/v2/list/videos?page=1&size=5", rule.server.requests.last().pathAndQuery)
    }

    @Test
    fun channelLoadsWithItsVideos() = runBlocking {
        val channels = component.createChannelRepository()
        channels.updateChannelId("C1")
        channels.load()
        val videos = VideoListDataRepository(api, component.createVideoMapper())
        videos.channelId = "C1"
        videos.load()
        val channel: Channel = channels.channel!!
        assertEquals(listOf("Channel One", "About channel one"), listOf(channel.title, channel.description))
        assertEquals(3400L, channel.statistics!!.subscriberCount)
        assertEquals(listOf("sci", "clips"), channel.categories!!.map { it.slug })
        assertEquals(listOf("vid1", "vid2", "vid3"), videos.videos.map(Video::id))
        // The last recorded request is the videos call because videos.load runs after
        // channels.load.
        assertEquals("/api/v2/videos?channelId=C1", rule.server.requests.last().pathAndQuery)
    }

    @Test
    fun appVersionLoads() = runBlocking {
        rule.offerUpdate(forced = true)
        val repository = AppUpdateRepository(api, AppUpdateMapper())
        repository.load()
        val update = repository.appUpdate!!
        assertEquals(listOf("2.0", "New screens", "https://example.org/app2.apk"), listOf(update.versionName, update.changelog, update.updateUrl))
        assertTrue(update.isForcedUpdate)
    }

    @Test
    fun unknownSlugOrIdTakesTheErrorPath() = runBlocking {
        val catalog = catalogRepository()
        catalog.slug = "missing"
        // The failure surfaces as an exception from load, yet loading ends false and no catalogs
        // are kept.
        assertThrows(Exception::class.java) { runBlocking { catalog.load() } }
        assertFalse(catalog.loading)
        assertTrue(catalog.catalogs.isEmpty())

        val channels = component.createChannelRepository()
        channels.updateChannelId("nobody")
        assertThrows(Exception::class.java) { runBlocking { channels.load() } }
        assertEquals(null, channels.channel)
    }

    @Test
    fun configClassesSetTheHeaders() = runBlocking {
        val appInfo = AppInfo(RuntimeEnvironment.getApplication())
        TeldefenApi("fa", appInfo).fetchChannel("C1")
        TeldefenApi("en-US", appInfo).fetchChannel("C1")
        val (persian, english) = rule.server.requests.takeLast(2)
        // Accept-Language carries only the language part: "en-US" goes out as "en" and "fa" goes
        // out unchanged. The user agent holds the app version, Android, API level 35, a device
        // field, the screen size with density, and one more field.
        assertEquals(listOf("fa", "en"), listOf(persian.acceptLanguage, english.acceptLanguage))
        assertTrue(persian.userAgent, persian.userAgent!!.matches(Regex("""Showcase/1\.0-1 \(Android; 35; .+; \d+x\d+@\dx; .+\)""")))
    }
}
