/*
 * Renders each ListPageState onto the fragment's view binding and its shared ConcatAdapter.
 * Loading shows either the progress bar or a trailing load-more row. Success drops that row, hides
 * a visible progress bar, picks a content adapter by the first item kind found and sets the
 * toolbar title. Error drops the row with a toast or, while the progress bar shows, replaces the
 * list with the error layout. Content adapters are only appended or refreshed, never removed, so
 * the ConcatAdapter gains one section whenever the last section is of a different kind.
 */
package app.ui.list.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoListBinding;
import app.catalog.adapter.BaseListAdapter;
import app.catalog.adapter.LoadMoreAdapter;
import app.category.CategoryItemAdapter;
import app.ui.channels.ChannelAdapter;
import app.ui.videos.VideoAdapter;
import app.viewmodel.ListPageViewModel.ListPageState;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.base.list.ListFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw Object is cast to ListPageState, so any other value throws ClassCastException; null
 * matches no branch and changes nothing.
 */
public final class ListStateObserver implements Observer {
    /**
     * The fragment supplies the binding, the ConcatAdapter, the load-more adapter and the view
     * model. Its binding must be set before any non-null state arrives, or the handler throws.
     */
    public final ListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseListAdapter newAdapter;
        // Set only when the last section already has the kind being shown; at most one branch
        // below assigns it.
        RecyclerView.Adapter existingAdapter = null;
        ListPageState listPageState = (ListPageState) obj;
        // Starts true, so a null title counts as blank and leaves the toolbar unchanged.
        boolean titleBlank = true;
        if (listPageState instanceof ListPageState.Loading) {
            // With isLoading false the progress bar is made visible; with it true the load-more
            // row is appended instead. Both indicators are driven by the same state class.
            if (!((ListPageState.Loading) listPageState).isLoading) {
                VideoListBinding videoListBinding = this.fragment.binding;
                if (videoListBinding != null) {
                    View view = videoListBinding.progressBar;
                    view.setVisibility(View.VISIBLE);
                } else {
                    // This is Kotlin's lateinit check. A null binding raises
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached. Every later binding read repeats the same pattern.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                List adapters = this.fragment.adapter.getAdapters();
                // The row is appended only when the last section is not already a LoadMoreAdapter,
                // so repeated Loading states never stack two rows. For an empty adapter list
                // lastOrNull gives null, which also counts as absent.
                if (!(CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter)) {
                    this.fragment.adapter.addAdapter(this.fragment.getLoadMoreAdapter());
                }
            }
        } else if (listPageState instanceof ListPageState.Success) {
            List adapters = this.fragment.adapter.getAdapters();
            // The trailing load-more row is removed before any content section is appended, so new
            // content lands after earlier content rather than after the loading row.
            if (CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter) {
                this.fragment.adapter.removeAdapter(this.fragment.getLoadMoreAdapter());
            }
            VideoListBinding videoListBinding = this.fragment.binding;
            if (videoListBinding != null) {
                View view = videoListBinding.progressBar;
                // The bar is hidden only if the first load showed it.
                if (view.getVisibility() == View.VISIBLE) {
                    VideoListBinding progressBinding = this.fragment.binding;
                    if (progressBinding != null) {
                        View progressBar = progressBinding.progressBar;
                        progressBar.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Items are scanned in a fixed priority: any Channel wins, then any Category, then
                // any Video. A list mixing kinds is handled by the first kind in that order that
                // appears.
                Iterable itemsForChannels = ((ListPageState.Success) listPageState).items;
                ArrayList channels = new ArrayList();
                for (Object next : itemsForChannels) {
                    if (next instanceof Channel) {
                        channels.add(next);
                    }
                }
                if (!channels.isEmpty()) {
                    List currentAdapters = this.fragment.adapter.getAdapters();
                    // If the last section already shows channels, it is refreshed in place and no
                    // second channel section is appended.
                    if (CollectionsKt.lastOrNull(currentAdapters) instanceof ChannelAdapter) {
                        List latestAdapters = this.fragment.adapter.getAdapters();
                        // last() cannot throw here because lastOrNull just returned a
                        // ChannelAdapter; the instanceof that follows re-checks the same element.
                        Object last = CollectionsKt.last(latestAdapters);
                        if (last instanceof ChannelAdapter) {
                            existingAdapter = (ChannelAdapter) last;
                        }
                        if (existingAdapter != null) {
                            existingAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ConcatAdapter concatAdapter = this.fragment.adapter;
                        ChannelAdapter channelAdapter = new ChannelAdapter();
                        newAdapter = channelAdapter;
                        // The whole items list is submitted, not the filtered channels, so other
                        // item kinds in the same list go to this adapter too.
                        newAdapter.submitList(((ListPageState.Success) listPageState).items);
                        // Clicks on channel rows post a ChannelDetail destination through
                        // ChannelClickHandler.
                        channelAdapter.onItemClick = new ChannelClickHandler(this.fragment);
                        // The new section is appended at the end of the ConcatAdapter, after any
                        // earlier sections.
                        concatAdapter.addAdapter(newAdapter);
                    }
                } else {
                    Iterable itemsForCategories = ((ListPageState.Success) listPageState).items;
                    ArrayList categories = new ArrayList();
                    for (Object next : itemsForCategories) {
                        if (next instanceof Category) {
                            categories.add(next);
                        }
                    }
                    if (!categories.isEmpty()) {
                        List currentAdapters = this.fragment.adapter.getAdapters();
                        // Categories follow the same refresh-or-append rule with the full items
                        // list. No click callback is set on a new CategoryItemAdapter.
                        if (CollectionsKt.lastOrNull(currentAdapters) instanceof CategoryItemAdapter) {
                            List latestAdapters = this.fragment.adapter.getAdapters();
                            Object last = CollectionsKt.last(latestAdapters);
                            if (last instanceof CategoryItemAdapter) {
                                existingAdapter = (CategoryItemAdapter) last;
                            }
                            if (existingAdapter != null) {
                                existingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ConcatAdapter concatAdapter = this.fragment.adapter;
                            newAdapter = new CategoryItemAdapter();
                            newAdapter.submitList(((ListPageState.Success) listPageState).items);
                            concatAdapter.addAdapter(newAdapter);
                        }
                    } else {
                        Iterable itemsForVideos = ((ListPageState.Success) listPageState).items;
                        ArrayList videos = new ArrayList();
                        for (Object next : itemsForVideos) {
                            if (next instanceof Video) {
                                videos.add(next);
                            }
                        }
                        // Reached when no item is a Channel, Category or Video. For example, an
                        // empty items list fails all three scans, so the root list is hidden and
                        // the error layout shows the nothing-to-show text.
                        if (videos.isEmpty()) {
                            VideoListBinding listBinding = this.fragment.binding;
                            if (listBinding != null) {
                                View rootRecyclerView = listBinding.rootRecyclerView;
                                rootRecyclerView.setVisibility(View.GONE);
                                VideoListBinding errorBinding = this.fragment.binding;
                                if (errorBinding != null) {
                                    View errorLayout = errorBinding.errorLayout;
                                    errorLayout.setVisibility(View.VISIBLE);
                                    VideoListBinding errorTextBinding = this.fragment.binding;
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
                            List currentAdapters = this.fragment.adapter.getAdapters();
                            // While the last section is a VideoAdapter, each later Success with
                            // videos only refreshes it. The setup in the else branch runs only
                            // when the last section is of another kind.
                            if (CollectionsKt.lastOrNull(currentAdapters) instanceof VideoAdapter) {
                                List latestAdapters = this.fragment.adapter.getAdapters();
                                Object last = CollectionsKt.last(latestAdapters);
                                if (last instanceof VideoAdapter) {
                                    existingAdapter = (VideoAdapter) last;
                                }
                                if (existingAdapter != null) {
                                    existingAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Videos are shown in their own paged list instead of the root list.
                                VideoListBinding videoRecyclerBinding = this.fragment.binding;
                                if (videoRecyclerBinding != null) {
                                    View videoRecyclerView = videoRecyclerBinding.videoRecyclerView;
                                    // The video list is shown and the root list hidden; the root
                                    // list's adapter is cleared before the ConcatAdapter is
                                    // attached to the video list below.
                                    videoRecyclerView.setVisibility(View.VISIBLE);
                                    VideoListBinding listBinding = this.fragment.binding;
                                    if (listBinding != null) {
                                        View rootRecyclerView = listBinding.rootRecyclerView;
                                        rootRecyclerView.setVisibility(View.GONE);
                                        VideoListBinding detachBinding = this.fragment.binding;
                                        if (detachBinding != null) {
                                            detachBinding.rootRecyclerView.setAdapter(null);
                                            VideoListBinding appBarBinding = this.fragment.binding;
                                            if (appBarBinding != null) {
                                                // The app bar now lifts on the video list's
                                                // scrolling instead of the root list's.
                                                appBarBinding.appBarLayout.setLiftOnScrollTargetViewId(R.id.video_recycler_view);
                                                VideoListBinding layoutManagerBinding = this.fragment.binding;
                                                if (layoutManagerBinding != null) {
                                                    RecyclerView.LayoutManager layoutManager = layoutManagerBinding.videoRecyclerView.getLayoutManager();
                                                    // The adapter and scroll listener are attached only
                                                    // when the video list uses a LinearLayoutManager,
                                                    // which InfinitePagingListener takes. Otherwise the
                                                    // VideoAdapter is still appended below, but the
                                                    // video list gets no adapter here.
                                                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                                                    if (linearLayoutManager != null) {
                                                        VideoListBinding attachBinding = this.fragment.binding;
                                                        if (attachBinding != null) {
                                                            RecyclerView recyclerView = attachBinding.videoRecyclerView;
                                                            recyclerView.setAdapter(this.fragment.adapter);
                                                            // The scroll listener asks the view model for
                                                            // further pages as the list nears its end; a new
                                                            // listener is added each time this setup block runs.
                                                            recyclerView.addOnScrollListener(new InfinitePagingListener(this.fragment, linearLayoutManager));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    ConcatAdapter concatAdapter = this.fragment.adapter;
                                                    // The full items list is submitted as in the other
                                                    // branches. The section is appended to the same
                                                    // ConcatAdapter that holds any earlier channel or
                                                    // category sections, so those sections also appear
                                                    // in the video list.
                                                    newAdapter = new VideoAdapter();
                                                    newAdapter.submitList(((ListPageState.Success) listPageState).items);
                                                    ((VideoAdapter) newAdapter).onItemClick = new VideoClickHandler(this.fragment);
                                                    // Before it is appended, the new VideoAdapter gets a
                                                    // VideoClickHandler, so a video click posts a
                                                    // VideoPlayer destination.
                                                    concatAdapter.addAdapter(newAdapter);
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
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // The title step runs after whichever content branch ran, on every Success that
                // has a binding, including the nothing-to-show case.
                String title = ((ListPageState.Success) listPageState).title;
                // isBlank treats whitespace-only text as blank; for example, a title of "  " keeps
                // the current toolbar title.
                if (title != null && !StringsKt.isBlank(title)) {
                    titleBlank = false;
                }
                if (!titleBlank) {
                    VideoListBinding titleBinding = this.fragment.binding;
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
        } else if (listPageState instanceof ListPageState.Error) {
            List adapters = this.fragment.adapter.getAdapters();
            // The load-more row is removed and a short toast shown only when that row was the last
            // section; list content already shown stays in place.
            if (CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter) {
                this.fragment.adapter.removeAdapter(this.fragment.getLoadMoreAdapter());
                Toast.makeText(this.fragment.getContext(), R.string.update_problem, Toast.LENGTH_SHORT).show();
            }
            VideoListBinding videoListBinding = this.fragment.binding;
            if (videoListBinding != null) {
                View view = videoListBinding.progressBar;
                // The double negative reads as "the progress bar is visible". Only then is the
                // list replaced by the error layout; otherwise an error leaves the screen as it
                // is.
                if (!(view.getVisibility() != View.VISIBLE)) {
                    VideoListBinding progressBinding = this.fragment.binding;
                    if (progressBinding != null) {
                        View progressBar = progressBinding.progressBar;
                        progressBar.setVisibility(View.GONE);
                        VideoListBinding listBinding = this.fragment.binding;
                        if (listBinding != null) {
                            View rootRecyclerView = listBinding.rootRecyclerView;
                            // The root list is hidden and the error layout shown with the same
                            // nothing-to-show text used for an empty Success.
                            rootRecyclerView.setVisibility(View.GONE);
                            VideoListBinding errorBinding = this.fragment.binding;
                            if (errorBinding != null) {
                                View errorLayout = errorBinding.errorLayout;
                                errorLayout.setVisibility(View.VISIBLE);
                                VideoListBinding errorTextBinding = this.fragment.binding;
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

    /**
     * Keeps only the fragment; every view and adapter is read from it on each state change.
     */
    public ListStateObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }
}
