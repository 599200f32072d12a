/*
 * Supplies the paging hooks of EndlessScrollListener for a catalog list, reading paging state from
 * the view model's CatalogRepository. It derives the last page from pageNumber and totalPages and
 * returns the loading flag from hasReachedEnd. It uses the page size as the visible threshold and
 * starts a CatalogFetchNextPageJob when the next page is requested.
 */
package app.catalog.nav;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.repository.CatalogRepository;
import app.viewmodel.CatalogFetchNextPageJob;
import app.viewmodel.ContentViewModel;
import app.ui.common.EndlessScrollListener;

import io.teldefen.ui.base.catalog.CatalogFragment;

public final class CatalogPaginationListener extends EndlessScrollListener {

    public final CatalogFragment fragment;

    public CatalogPaginationListener(CatalogFragment fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLastPage() {
        CatalogFragment fragment = this.fragment;
        CatalogRepository repository = fragment.getViewModel().repository;
        // Example: pageNumber 2 and totalPages 3 give 3 >= 3, so no further page is requested.
        // pageNumber 1 gives 2 >= 3, which is false.
        return repository.pageNumber + 1 >= repository.totalPages;
    }

    @Override
    public boolean hasReachedEnd() {
        CatalogFragment fragment = this.fragment;
        // True while a fetch is running.
        return fragment.getViewModel().repository.loading;
    }

    @Override
    public void loadNextPage() {
        CatalogFragment fragment = this.fragment;
        ContentViewModel viewModel = fragment.getViewModel();
        // Prevents a second fetch from starting while one is running.
        if (!viewModel.repository.loading) {
            // Loading(true) makes CatalogStateObserver append the load-more footer.
            viewModel.viewState.setValue(new ContentViewModel.ViewState.Loading(true));
            new CatalogFetchNextPageJob(viewModel).launch();
            // Analytics screen name, for example slug "news" with pageNumber 0 gives
            // "catalog/news?page=1".
            viewModel.analyticsHelper.setUserProperty(new StringBuilder("catalog/").append(viewModel.repository.getSlug()).append("?page=").append(viewModel.repository.pageNumber + 1).toString(), "screen_catalog");
        }
    }

    @Override
    public int getVisibleThreshold() {
        CatalogFragment fragment = this.fragment;
        // The visible threshold equals one page size.
        return fragment.getViewModel().repository.pageSize;
    }
}
