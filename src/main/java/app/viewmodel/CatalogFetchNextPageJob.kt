package app.viewmodel

/**
 * Loads the next catalog page; errors are not caught here and reach the caller.
 */
class CatalogFetchNextPageJob(private val viewModel: CatalogViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.nextPage()
    }
}
