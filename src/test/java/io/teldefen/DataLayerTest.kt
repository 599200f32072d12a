/*
 * Plain JVM tests of the network layer. kotlinx.serialization decodes JSON into the DTOs, and a
 * hand-built mapper chain turns them into domain objects. One MoreInfoMapper is shared by the
 * category, banner and catalog mappers, so every action maps the same way. page wraps content JSON
 * in a page with fixed paging values. The tests cover a full catalog page, required keys, unknown
 * enum strings and the paging fields.
 */
package io.teldefen

import app.data.mapper.BannerImagesMapper
import app.data.mapper.BannerMapper
import app.data.mapper.CatalogMapper
import app.data.mapper.CategoryMapper
import app.data.mapper.ChannelBannersMapper
import app.data.mapper.ChannelMapper
import app.data.mapper.ContentTypeMapper
import app.data.mapper.MoreInfoMapper
import app.data.mapper.MoreInfoTypeMapper
import app.data.mapper.PageMapper
import app.data.mapper.PageableMapper
import app.data.mapper.SortMapper
import app.data.mapper.StatisticsMapper
import app.data.mapper.ThumbnailMapper
import app.data.mapper.ThumbnailsMapper
import app.data.mapper.VideoMapper
import app.data.mapper.ViewTypeMapper
import io.teldefen.shared.model.domain.ContentType
import io.teldefen.shared.model.domain.MoreInfoType
import io.teldefen.shared.model.domain.ViewType
import io.teldefen.shared.model.network.CatalogDto
import io.teldefen.shared.model.network.CatalogEnvelopeDto
import io.teldefen.shared.model.network.PageDto
import io.teldefen.shared.model.network.VideoDto
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class DataLayerTest {
    /**
     * ignoreUnknownKeys lets the JSON carry keys the DTOs do not declare, and isLenient relaxes
     * JSON syntax checks.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val moreInfo = MoreInfoMapper(MoreInfoTypeMapper())
    private val category = CategoryMapper(moreInfo)
    private val catalogMapper = CatalogMapper(
        ViewTypeMapper(), ContentTypeMapper(), moreInfo, category,
        ChannelMapper(ChannelBannersMapper(), ThumbnailsMapper(ThumbnailMapper()), StatisticsMapper(), category),
        BannerMapper(BannerImagesMapper(), moreInfo), VideoMapper(ThumbnailsMapper(ThumbnailMapper()))
    )

    /**
     * Every size-dependent field takes the given size, while pageNumber and number stay 1,
     * totalPages 3 and totalElements 45. For example, size 20 gives pageSize, offset, size and
     * numberOfElements all 20.
     */
    private fun page(content: String, size: Int) = """{"content":[$content],
        "pageable":{"sort":$SORT,"pageNumber":1,"pageSize":$size,"offset":$size,"paged":true,"unpaged":false},
        "totalPages":3,"totalElements":45,"last":false,"sort":$SORT,"numberOfElements":$size,"first":false,
        "size":$size,"number":1,"empty":false}"""

    @Test
    fun catalogPageDecodesAndMapsEachBlock() {
        val body = """{"title":"Home","collections":${page("""
            {"viewType":"text","contentType":"html","title":"Welcome","description":"Hello"},
            {"viewType":"slider","contentType":"banner_list","banners":[{"images":{"low":null,"medium":null,"high":null,
              "standard":"http://127.0.0.1/img/b.jpg","maxRes":null},"action":{"type":"list","value":"channels","isExternal":false}}]},
            {"viewType":"horizontal_list","contentType":"video_list","title":"Latest","moreInfoAction":{"type":"catalog","value":"more","isExternal":null},
              "videos":[{"id":"dQw4w9WgXcQ","title":"Video 1","publishedAtFormatted":"2 days ago","description":null,"thumbnails":null,"channelId":"UC1"}]},
            {"viewType":"chips","contentType":"category_list","title":"Topics","categories":[{"title":"Science","slug":"science","iconUrl":null,
              "action":{"type":"list","value":"science","isExternal":false}}]}""", 4)}}"""
        val envelope = json.decodeFromString(CatalogEnvelopeDto.serializer(), body)
        // Each block is mapped on its own, and map keeps the server's order so blocks[i] lines up
        // with the JSON.
        val blocks = envelope.collections.content.map { catalogMapper.map(it) }

        assertEquals("Home", envelope.title)
        assertEquals(listOf(ViewType.TEXT, ViewType.SLIDER, ViewType.HORIZONTAL_LIST, ViewType.CHIPS), blocks.map { it.viewType })
        assertEquals(
            listOf(ContentType.HTML, ContentType.BANNER_LIST, ContentType.VIDEO_LIST, ContentType.CATEGORY_LIST),
            blocks.map { it.contentType }
        )
        assertEquals("Hello", blocks[0].description)
        val banner = blocks[1].banners!!.single()
        assertEquals("http://127.0.0.1/img/b.jpg", banner.images.standard)
        assertEquals(MoreInfoType.LIST, banner.action!!.type)
        assertEquals("channels", banner.action!!.value)
        val video = blocks[2].videos!!.single()
        assertEquals(listOf("dQw4w9WgXcQ", "Video 1", "2 days ago", "UC1"), listOf(video.id, video.title, video.formattedPublishDate, video.channelId))
        assertEquals(MoreInfoType.CATALOG, blocks[2].moreInfoAction!!.type)
        // A null isExternal in the JSON maps to false.
        assertEquals(false, blocks[2].moreInfoAction!!.isExternal)
        val topic = blocks[3].categories!!.single()
        // The category JSON has no id key, yet the mapped id is "science", the same string as its
        // slug and its action value.
        assertEquals(listOf("science", "Science", "science"), listOf(topic.id, topic.title, topic.slug))
        // A block without a videos key keeps videos null rather than an empty list.
        assertNull(blocks[3].videos)
    }

    @Test
    fun missingRequiredKeysFailDecoding() {
        // An envelope without collections, a block without viewType and a video without
        // publishedAtFormatted all fail. That last key may hold null, as the paging test shows,
        // but it has to be present.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(CatalogEnvelopeDto.serializer(), """{"title":"Home"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(CatalogDto.`$serializer`.INSTANCE, """{"contentType":"html","title":"No view type"}""")
        }
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(VideoDto.serializer(), """{"id":"x","title":"t","description":null,"thumbnails":null,"channelId":null}""")
        }
    }

    @Test
    fun unknownTypeValuesMapToUnknown() {
        val block = json.decodeFromString(
            CatalogDto.`$serializer`.INSTANCE,
            """{"viewType":"grid","contentType":"podcast_list","moreInfoAction":{"type":"podcast","value":"x","isExternal":true}}"""
        )
        val catalog = catalogMapper.map(block)
        // Strings outside the known sets fall back to UNKNOWN instead of failing decoding, while
        // isExternal is carried over as given.
        assertEquals(ViewType.UNKNOWN, catalog.viewType)
        assertEquals(ContentType.UNKNOWN, catalog.contentType)
        assertEquals(MoreInfoType.UNKNOWN, catalog.moreInfoAction!!.type)
        assertEquals(true, catalog.moreInfoAction!!.isExternal)
    }

    @Test
    fun pageMapsItsPagingFields() {
        val dto = json.decodeFromString(
            PageDto.serializer(VideoDto.serializer()),
            page("""{"id":"v1","title":"One","publishedAtFormatted":null,"description":null,"thumbnails":
                {"default":null,"medium":{"width":320,"height":180,"url":"http://127.0.0.1/v.jpg"},"high":null},"channelId":"UC1"}""", 20)
        )
        val page = PageMapper(VideoMapper(ThumbnailsMapper(ThumbnailMapper())), SortMapper(), PageableMapper(SortMapper())).map(dto)
        // Traced from page with size 20: pageSize and offset both come out 20 and pageNumber stays
        // 1.
        assertEquals(listOf(1, 20, 20), listOf(page.pageable.pageNumber, page.pageable.pageSize, page.pageable.offset))
        assertEquals(listOf(3L, 45L, 20L, 1L), listOf(page.totalPages, page.totalElements, page.size, page.number))
        // last, first and empty are all false in the page JSON and stay false after mapping.
        assertEquals(listOf(false, false, false), listOf(page.last, page.first, page.empty))
        assertEquals("http://127.0.0.1/v.jpg", page.content.single().thumbnails!!.medium!!.url)
    }

    companion object {
        /**
         * An unsorted, empty sort object, used both inside pageable and at the page level.
         */
        const val SORT = """{"sorted":false,"unsorted":true,"empty":true}"""
    }
}
