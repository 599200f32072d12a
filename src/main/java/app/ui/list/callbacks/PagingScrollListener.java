/*
 * Scroll listener that leaves every paging decision to the list fragment's view model. The
 * last-page and end-reached flags, the visible threshold and the next-page fetch are all looked up
 * on each call through the fragment, so the listener itself holds only the fragment and the layout
 * manager given to its base class.
 */
package app.ui.list.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.common.EndlessScrollListener;

import io.teldefen.ui.base.list.ListFragment;

public final class PagingScrollListener extends EndlessScrollListener {
    public final ListFragment fragment;

    @Override
    public boolean isLastPage() {
        ListFragment listFragment = this.fragment;
        return listFragment.getViewModel().isLastPage();
    }

    @Override
    public boolean hasReachedEnd() {
        ListFragment listFragment = this.fragment;
        return listFragment.getViewModel().repository.reachedEnd;
    }

    @Override
    public void loadNextPage() {
        ListFragment listFragment = this.fragment;
        listFragment.getViewModel().fetchNextPage();
    }

    @Override
    public int getVisibleThreshold() {
        ListFragment listFragment = this.fragment;
        return listFragment.getViewModel().repository.visibleThreshold;
    }

    public PagingScrollListener(ListFragment listFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = listFragment;
    }
}
