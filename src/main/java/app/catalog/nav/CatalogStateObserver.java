/*
 * Renders the catalog screen from the ContentViewModel view state by editing the fragment's list
 * of child adapters and its bound views. Loading(false) shows the full-screen progress bar.
 * Loading(true), which the pagination listener posts, appends the catalog footer adapter unless
 * the last child is already a LoadMoreAdapter. Content removes that footer, clears every child
 * adapter after a full-screen load, builds a TextAdapter or CatalogSliderAdapter per catalog and
 * sets the toolbar title. Error removes the footer with a toast, or after a full-screen load swaps
 * the list for the error layout.
 */
package app.catalog.nav;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListContentBinding;
import app.viewmodel.ContentViewModel;
import app.catalog.adapter.LoadMoreAdapter;
import app.catalog.ui.item.CatalogSliderAdapter;
import app.catalog.ui.item.TextAdapter;

import androidx.lifecycle.Observer;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Catalog;
import io.teldefen.ui.base.catalog.CatalogFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class CatalogStateObserver implements Observer {

    public final CatalogFragment fragment;

    public CatalogStateObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        CatalogFragment fragment = this.fragment;
        ContentViewModel.ViewState viewState = (ContentViewModel.ViewState) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (viewState instanceof ContentViewModel.ViewState.Loading) {
            // Loading(false) stands for a full-screen load: only the progress bar is shown and the
            // adapters are left as they are.
            if (!((ContentViewModel.ViewState.Loading) viewState).isLoading) {
                ListContentBinding binding = fragment.binding;
                if (binding != null) {
                    View progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    // A null binding means the views were never set up. This call throws, so the
                    // throw after it is never reached; the same holds for each
                    // throwUninitializedPropertyAccessException below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                List adapters = fragment.adapter.getAdapters();
                Intrinsics.checkNotNullExpressionValue(adapters, "adapter.adapters");
                // Checking the last child keeps a second footer from being added when
                // Loading(true) arrives twice.
                if (!(CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter)) {
                    fragment.adapter.addAdapter(fragment.getCatalogAdapter());
                }
            }
        } else if (viewState instanceof ContentViewModel.ViewState.Content) {
            List adapters = fragment.adapter.getAdapters();
            Intrinsics.checkNotNullExpressionValue(adapters, "adapter.adapters");
            // The footer is removed only when it is the last child, which is where it was
            // appended.
            if (CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter) {
                fragment.adapter.removeAdapter(fragment.getCatalogAdapter());
            }
            ListContentBinding binding = fragment.binding;
            if (binding != null) {
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                // A visible progress bar means this Content ends a full-screen load rather than a
                // page load; that bar is the only thing telling the two apart.
                boolean isVisible = progressBar.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    ListContentBinding progressBinding = fragment.binding;
                    if (progressBinding != null) {
                        View shownProgressBar = progressBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(shownProgressBar, "binding.progressBar");
                        shownProgressBar.setVisibility(View.GONE);
                        List currentAdapters = fragment.adapter.getAdapters();
                        Intrinsics.checkNotNullExpressionValue(currentAdapters, "adapter.adapters");
                        // A full-screen load replaces the list, so every existing child adapter is
                        // dropped before the new ones are built.
                        for (RecyclerView.Adapter item : (List<RecyclerView.Adapter>) currentAdapters) {
                            fragment.adapter.removeAdapter(item);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Total number of rows across all child adapters, not the number of children.
                int size = fragment.adapter.getItemCount();
                ContentViewModel.ViewState.Content content = (ContentViewModel.ViewState.Content) viewState;
                // Rebuilding starts at selectedIndex but never past the row count. Example: after
                // the reset above the count is 0, so start is 0 and every catalog is built. With
                // 12 rows, selectedIndex 5 and 8 catalogs, only catalogs 5 to 7 are rebuilt.
                int start = Math.min(size, content.selectedIndex);
                int end = content.data.size();
                // With no catalogs at or after start, the loop is skipped and only the title is
                // updated.
                if (start < end) {
                    while (true) {
                        // i is the next index, and the loop ends once it reaches end.
                        int i = start + 1;
                        Catalog catalog = content.data.get(start);
                        // View type 0 shows the description as text; view types 1, 3 and 4 show a slider of the catalog's content
                        int viewType = catalog.getViewType().ordinal();
                        RecyclerView.Adapter adapter;
                        if (viewType != 0) {
                            // Content type ordinals 1 to 4 pick categories, channels, banners or
                            // videos as the slider items; any other content type gives no adapter.
                            if (viewType == 1 || viewType == 3 || viewType == 4) {
                                int contentType = catalog.getContentType().ordinal();
                                if (contentType == 1) {
                                    String title = catalog.getTitle();
                                    List categories = catalog.getCategories();
                                    // A missing list becomes an empty one, so the slider is still
                                    // created.
                                    if (categories == null) {
                                        categories = CollectionsKt.emptyList();
                                    }
                                    adapter = new CatalogSliderAdapter(catalog, title, categories, catalog.getMoreInfoAction(), fragment);
                                } else if (contentType == 2) {
                                    String title = catalog.getTitle();
                                    List channels = catalog.getChannels();
                                    if (channels == null) {
                                        channels = CollectionsKt.emptyList();
                                    }
                                    adapter = new CatalogSliderAdapter(catalog, title, channels, catalog.getMoreInfoAction(), fragment);
                                } else if (contentType == 3) {
                                    String title = catalog.getTitle();
                                    List banners = catalog.getBanners();
                                    if (banners == null) {
                                        banners = CollectionsKt.emptyList();
                                    }
                                    adapter = new CatalogSliderAdapter(catalog, title, banners, catalog.getMoreInfoAction(), fragment);
                                } else if (contentType == 4) {
                                    String title = catalog.getTitle();
                                    List videos = catalog.getVideos();
                                    if (videos == null) {
                                        videos = CollectionsKt.emptyList();
                                    }
                                    adapter = new CatalogSliderAdapter(catalog, title, videos, catalog.getMoreInfoAction(), fragment);
                                } else {
                                    adapter = null;
                                }
                            } else {
                                // Any other view type adds no row.
                                adapter = null;
                            }
                        } else {
                            String description = catalog.getDescription();
                            // A text catalog without a description is skipped.
                            if (description != null) {
                                TextAdapter textAdapter = new TextAdapter(catalog.getTitle(), description);
                                adapter = textAdapter;
                            } else {
                                adapter = null;
                            }
                        }
                        if (adapter != null) {
                            List adapters2 = fragment.adapter.getAdapters();
                            Intrinsics.checkNotNullExpressionValue(adapters2, "this.adapter.adapters");
                            // The child at the same index as the catalog, if there is one, is the
                            // one this catalog replaces.
                            RecyclerView.Adapter oldAdapter = (RecyclerView.Adapter) CollectionsKt.getOrNull(adapters2, start);
                            Boolean isInserted;
                            if (oldAdapter == null) {
                                isInserted = null;
                            } else {
                                // Removing first and then inserting at start puts the new adapter
                                // in the old one's slot. isInserted then holds the insert result,
                                // which is non-null.
                                fragment.adapter.removeAdapter(oldAdapter);
                                isInserted = fragment.adapter.addAdapter(start, adapter);
                            }
                            // null means no child existed at that index, so the adapter is
                            // appended at the end.
                            if (isInserted == null) {
                                fragment.adapter.addAdapter(adapter);
                            }
                        }
                        if (i >= end) {
                            break;
                        } else {
                            start = i;
                        }
                    }
                }
                String title = content.title;
                // A null or blank title leaves the current toolbar title unchanged.
                if (!(title == null || StringsKt.isBlank(title))) {
                    ListContentBinding titleBinding = fragment.binding;
                    if (titleBinding != null) {
                        titleBinding.collapsingToolbarLayout.setTitle(title);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (viewState instanceof ContentViewModel.ViewState.Error) {
            List adapters = fragment.adapter.getAdapters();
            Intrinsics.checkNotNullExpressionValue(adapters, "adapter.adapters");
            // A footer at the end means a page load failed. The rows already shown stay, and a
            // short toast reports the problem.
            if (CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter) {
                fragment.adapter.removeAdapter(fragment.getCatalogAdapter());
                Toast.makeText(fragment.getContext(), R.string.update_problem, Toast.LENGTH_SHORT).show();
            }
            // When neither the footer nor the progress bar is showing, an error changes nothing.
            ListContentBinding binding = fragment.binding;
            if (binding != null) {
                View progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                boolean isVisible = progressBar.getVisibility() == View.VISIBLE;
                // A visible progress bar means the first load failed, so the list is hidden and
                // the error layout is shown with the nothing-to-show text.
                if (isVisible) {
                    ListContentBinding progressBinding = fragment.binding;
                    if (progressBinding != null) {
                        View shownProgressBar = progressBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(shownProgressBar, "binding.progressBar");
                        shownProgressBar.setVisibility(View.GONE);
                        ListContentBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            View recyclerView = listBinding.rootRecyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rootRecyclerView");
                            recyclerView.setVisibility(View.GONE);
                            ListContentBinding errorBinding = fragment.binding;
                            if (errorBinding != null) {
                                View errorLayout = errorBinding.errorLayout;
                                Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
                                errorLayout.setVisibility(View.VISIBLE);
                                ListContentBinding errorTextBinding = fragment.binding;
                                if (errorTextBinding != null) {
                                    errorTextBinding.errorTextView.setText(R.string.nothing_to_show);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
