/*
 * Reloads the catalog repository in the view model's scope, turning any thrown failure into an
 * Error view state rather than rethrowing it.
 */
package app.viewmodel

import kotlinx.coroutines.launch

class CatalogRefreshDataJob(private val viewModel: ContentViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.repository.load()
        } catch (e: Throwable) {
            viewModel.viewState.value = ContentViewModel.ViewState.Error(e.message)
        }
    }

    fun launch() = viewModel.launch { invoke() }
}
