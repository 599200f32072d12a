/*
 * Holds a paged list screen's state: at construction a callback is added to the repository's
 * listeners, and on each call it publishes Success with title and items, or Error when items are
 * null. fetchNextPage sets Loading(true), asks the repository for the next page in the view
 * model's scope and turns failures into Error. navigationEvent is a read-only view of
 * mutableState.
 */
package app.viewmodel

import app.common.AnalyticsHelper
import app.common.AppDispatchers
import app.content.repository.ListRepository
import app.navigation.Destination
import io.teldefen.shared.model.domain.Identifiable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ListPageViewModel(
    @JvmField val repository: ListRepository,
    @JvmField val analyticsHelper: AnalyticsHelper
) : BaseViewModel(AppDispatchers.coroutineContext) {

    private val showDataCallback: () -> Unit = {
        val items = repository.items
        if (items != null)
            mutableListState.value = ListPageState.Success(
                repository.title,
                items
            )
        else
            mutableListState.value = ListPageState.Error(null)
    }

    @JvmField val mutableState: MutableStateFlow<Destination?> = MutableStateFlow(null)
    @JvmField val navigationEvent: StateFlow<Destination?> = mutableState

    @JvmField val mutableListState: MutableStateFlow<ListPageState> =
        MutableStateFlow(ListPageState.Loading(false))
    @JvmField val state: StateFlow<ListPageState> = mutableListState

    init {
        // Appends rather than replaces, so listeners the repository already has keep being called.
        repository.listeners = repository.listeners + showDataCallback
    }

    fun isLastPage(): Boolean {
        // With totalPages 3, pageNumber 2 gives 2 + 1 >= 3 and counts as the last page, while
        // pageNumber 1 gives 2 and does not.
        return repository.pageNumber + 1 >= repository.totalPages
    }

    fun fetchNextPage() {
        // While the repository reports a load in progress, repeated calls return here, so they
        // neither start overlapping page loads nor log analytics.
        if (repository.loading) return

        mutableListState.value = ListPageState.Loading(true)
        launch {
            try {
                repository.nextPage()
            } catch (e: Throwable) {
                mutableListState.value = ListPageState.Error(e.message)
            }
        }

        analyticsHelper.setUserProperty("list/${repository.slug}?page=${repository.pageNumber + 1}", "screen_list")
    }

    sealed class ListPageState {
        class Loading(@JvmField val isLoading: Boolean) : ListPageState()
        class Success(@JvmField val title: String?, @JvmField val items: List<Identifiable>) : ListPageState()
        class Error(message: String?) : ListPageState()
    }

    companion object {

    }
}
