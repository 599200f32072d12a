/*
 * Keeps a paged list of items for one slug. load replaces the items with the first page, and
 * nextPage appends the following page. Both map the response envelope through the injected mapper,
 * read paging figures from it, track whether the last page has arrived, and notify listeners only
 * on success. Errors are logged, clear loading and are rethrown.
 */
package app.content.repository

import app.api.ApiError
import app.api.TeldefenApi
import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.Identifiable
import io.teldefen.shared.model.domain.ListEnvelope
import io.teldefen.shared.model.domain.ListEnvelopeKt
import io.teldefen.shared.model.network.ListEnvelopeDto
import platform.util.log.logError

class ListRepository(
    private val api: TeldefenApi,
    private val listEnvelopeMapper: Mapper<ListEnvelopeDto, ListEnvelope>,
) {
    lateinit var slug: String

    var title: String? = null

    @JvmField
    var loading = false

    var pageNumber = 0
    var totalPages = 0L
    var pageSize = 0

    // True once the last page has been loaded.
    @JvmField
    var reachedEnd = false

    // The list must hold at least this many items before the next page is requested.
    @JvmField
    val visibleThreshold = 5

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
        // Cleared before the request, so a failed load leaves the list empty.
        items.clear()
        try {
            api.fetchList(slug, null, null)
        } catch (err: Throwable) {
            logError(err.message)
            loading = false
            throw err
        }.let {
            listEnvelopeMapper.map(it).let { page ->
                title = page.title
                totalPages = ListEnvelopeKt.getTotalPages(page)
                pageSize = ListEnvelopeKt.getPageSize(page)
                pageNumber = ListEnvelopeKt.getPageNumber(page)
                ListEnvelopeKt.getOffset(page)
                // Page numbers count from zero here: pageNumber 2 with totalPages 3 gives 3 >= 3,
                // so reachedEnd is true. An empty list with totalPages 0 is at its end at once.
                reachedEnd = pageNumber + 1 >= totalPages
                items.addAll(ListEnvelopeKt.getContent(page))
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
            // Uses the page size from load; the slug check above keeps this from reading an unset
            // slug.
            api.fetchList(slug, pageNumber + 1, pageSize)
        } catch (err: Throwable) {
            logError(err.message)
            loading = false
            throw err
        }.let {
            listEnvelopeMapper.map(it).let { page ->
                pageNumber = ListEnvelopeKt.getPageNumber(page)
                ListEnvelopeKt.getOffset(page)
                // totalPages is not refreshed in nextPage, so this compares against the count from
                // the last load.
                reachedEnd = pageNumber + 1 >= totalPages
                items.addAll(ListEnvelopeKt.getContent(page))
            }
        }
        loading = false
        notifyListeners()
    }
}
