/*
 * Scroll listener for a RecyclerView with a linear layout that triggers paging. Subclasses supply
 * the paging state and the load action through the four abstract methods.
 */
package app.ui.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    // Loads the next page once the end of the list comes into view.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Example: 5 visible children starting at position 15 of 20 items gives 20 >= 20, so a
        // load starts if neither end flag is set, the first position is known (not -1) and the
        // count meets the threshold. This check runs on every scroll callback, so only the
        // subclass flags stop repeated loads.
        if (!hasReachedEnd() && !isLastPage() && visibleItemCount + firstVisibleItem >= totalItemCount
                && firstVisibleItem >= 0 && totalItemCount >= getVisibleThreshold()) {
            loadNextPage();
        }
    }

    public abstract boolean isLastPage();

    public abstract boolean hasReachedEnd();

    public abstract void loadNextPage();

    public abstract int getVisibleThreshold();
}
