package app.viewmodel

import kotlinx.coroutines.launch

/**
 * Loads the next catalog page; errors are not caught here and reach the caller.
 */
class CatalogFetchNextPageJob(private val viewModel: ContentViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.nextPage()
    }

    /**
     * The caller's side: a failed page becomes the Error view state, which shows the toast.
     */
    fun launch() = viewModel.launch {
        try {
            invoke()
        } catch (e: Throwable) {
            viewModel.viewState.value = ContentViewModel.ViewState.Error(e.message)
        }
    }
}
