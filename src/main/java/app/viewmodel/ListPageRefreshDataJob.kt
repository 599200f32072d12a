/*
 * Reloads the list repository in the view model's scope; any failure becomes ListPageState.Error
 * on mutableListState instead of escaping the coroutine.
 */
package app.viewmodel

import kotlinx.coroutines.launch

class ListPageRefreshDataJob(private val viewModel: ListPageViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.repository.load()
        } catch (e: Throwable) {
            viewModel.mutableListState.value = ListPageViewModel.ListPageState.Error(e.message)
        }
    }

    fun launch() = viewModel.launch { invoke() }
}
