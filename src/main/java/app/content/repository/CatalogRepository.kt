/*
 * Holds paged catalog state for one slug. load replaces the list with the first page, and nextPage
 * appends the page after it. Both map each received item through the injected mapper and call the
 * listeners only after a successful fetch. A failed fetch is logged, clears loading and is
 * rethrown. The slug must be set before either call, and load should run first so pageNumber and
 * pageSize are filled in.
 */
package app.content.repository

import app.api.ApiError
import app.api.TeldefenApi
import app.data.mapper.Mapper
import io.teldefen.shared.model.domain.Catalog
import io.teldefen.shared.model.network.CatalogDto
import platform.util.log.logError

class CatalogRepository(
    private val api: TeldefenApi,
    private val catalogMapper: Mapper<CatalogDto, Catalog>,
) {
    lateinit var slug: String

    @JvmField
    var title: String? = null

    @JvmField
    var loading = false

    @JvmField
    var pageNumber = 0
    @JvmField
    var totalPages = 0
    var totalItems = 0L
    @JvmField
    var pageSize = 0

    @JvmField
    val catalogs = mutableListOf<Catalog>()

    // Number of catalogs loaded before the newest page: the screen rebuilds its sections from
    // this index.
    @JvmField
    var selectedIndex = 0

    @JvmField
    var listeners: List<() -> Unit> = emptyList()

    fun notifyListeners() {
        listeners.forEach { it() }
    }

    @Throws(ApiError::class)
    suspend fun load() {
        // Reading an unassigned lateinit slug would throw, so the check raises ApiError first.
        if (!::slug.isInitialized) {
            throw ApiError()
        }

        loading = true
        // Cleared before the request, so the list is empty while loading and stays empty if the
        // fetch fails.
        catalogs.clear()
        try {
            api.fetchCatalog(slug, null, null)
        } catch (err: Throwable) {
            logError(err.message)
            // Reset before rethrowing so a failed request does not leave loading stuck at true.
            loading = false
            throw err
        }.let {
            title = it.title
            it.collections.let { page ->
                totalItems = page.totalElements
                // Stored as Int because nextPage sends it back as the requested page size.
                pageSize = page.size.toInt()
                page.pageable.let { pageable ->
                    pageNumber = pageable.pageNumber
                    totalPages = page.totalPages.toInt()
                    // Always 0 here, because the list was cleared above.
                    selectedIndex = catalogs.size
                    catalogs.addAll(page.content.map { catalogDto ->
                        catalogMapper.map(catalogDto)
                    })
                }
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
            // Requests the page after the current one with the size recorded by load; for example,
            // pageNumber 2 requests page 3. Title and totalItems are not refreshed here.
            api.fetchCatalog(slug, pageNumber + 1, pageSize,)
        } catch (err: Throwable) {
            logError(err.message)
            loading = false
            throw err
        }.collections.let { page ->
            page.pageable.let { pageable ->
                pageNumber = pageable.pageNumber
                totalPages = page.totalPages.toInt()
                // Marks where the appended page starts; for example, 20 catalogs already held
                // gives 20.
                selectedIndex = catalogs.size
                catalogs.addAll(page.content.map { catalogDto ->
                    catalogMapper.map(catalogDto)
                })
            }
        }
        loading = false
        notifyListeners()
    }
}
