/*
 * Connects EndlessScrollListener to the list fragment's view model. The last-page and end checks,
 * the next-page fetch and the visible threshold are each read from the view model or its
 * repository on every call, so the listener keeps no paging state of its own. ListStateObserver
 * adds it to the video list once videos first appear.
 */
package app.ui.list.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.common.EndlessScrollListener;

import io.teldefen.ui.base.list.ListFragment;

public final class InfinitePagingListener extends EndlessScrollListener {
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

    public InfinitePagingListener(ListFragment listFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = listFragment;
    }
}
