package app.content.repository

import app.api.ApiError
import app.shared.data.api.ContentApi
import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.Identifiable
import io.teldefen.shared.model.domain.ListEnvelope
import io.teldefen.shared.model.domain.content
import io.teldefen.shared.model.domain.offset
import io.teldefen.shared.model.domain.pageNumber
import io.teldefen.shared.model.domain.pageSize
import io.teldefen.shared.model.domain.totalPages
import io.teldefen.shared.model.network.ListEnvelopeDto
import platform.util.log.logError

/**
 * Paged list state for one slug. Set slug before load, and load before nextPage, which reuses the
 * stored pageSize.
 */
class ListRepository(
    private val api: ContentApi,
    private val listEnvelopeMapper: Mapper<ListEnvelopeDto, ListEnvelope>,
) {
    lateinit var slug: String

    var title: String? = null

    var loading = false

    var pageNumber = 0
    var totalPages = 0L
    var pageSize = 0

    val items = mutableListOf<Identifiable>()

    var listeners: List<() -> Unit> = emptyList()

    fun notifyListeners() {
        listeners.forEach { it() }
    }

    @Throws(ApiError::class)
    suspend fun load() {
        if (!::slug.isInitialized) {
            throw ApiError()
        }

        loading = true
        // Cleared up front, so a failed load leaves no items from a previous slug.
        items.clear()
        try {
            // Null page and size request the server's first page with its default size.
            api.fetchList(slug, null, null)
        } catch (err: Throwable) {
            logError(err.message)
            // Reset before rethrowing so loading never stays true. Listeners fire only after a
            // successful load.
            loading = false
            throw err
        }.let {
            listEnvelopeMapper.map(it).let { page ->
                title = page.title
                totalPages = page.totalPages.toLong()
                pageSize = page.pageSize
                pageNumber = page.pageNumber
                page.offset
                items.addAll(page.content)
            }
        }
        loading = false
        notifyListeners()
    }

    suspend fun nextPage() {
        if (!::slug.isInitialized) {
            throw ApiError()
        }

        loading = true
        try {
            // Fetches pageNumber + 1 and appends to items. pageNumber then follows the server's
            // reply, so repeated calls advance one page each.
            api.fetchList(slug, pageNumber + 1, pageSize)
        } catch (err: Throwable) {
            logError(err.message)
            loading = false
            throw err
        }.let {
            listEnvelopeMapper.map(it).let { page ->
                pageNumber = page.pageNumber
                page.offset
                items.addAll(page.content)
            }
        }
        loading = false
        notifyListeners()
    }
}
