package app.viewmodel

import kotlinx.coroutines.launch

/**
 * Reloads the list and turns any thrown error into the Error list state.
 */
class ListPageRefreshDataJob(private val repository: ListPageViewModel) {
    suspend operator fun invoke() {
        try {
            repository.repository.load()
        } catch (e: Throwable) {
            repository.mutableListState.value = ListPageViewModel.ListPageState.Error(e.message)
        }
    }

    fun launch() = repository.launch { invoke() }
}
