package app.viewmodel

/**
 * Reloads the catalog and turns any thrown error into the Error view state.
 */
class CatalogRefreshDataJob(private val viewModel: CatalogViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.repository.load()
        } catch (e: Throwable) {
            viewModel.viewState.value = CatalogViewModel.ViewState.Error(e.message)
        }
    }
}
