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
 * Applies each list page state to the fragment's views, choosing an adapter by the first kind of
 * item found: channels, then categories, then videos.
 */
public final class ListStateObserver implements Observer {
    public final ListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseListAdapter newAdapter;
        RecyclerView.Adapter existingAdapter = null;
        ListPageState listPageState = (ListPageState) obj;
        int defaultValue = ListFragment.DEFAULT_VALUE;
        boolean titleBlank = true;
        if (listPageState instanceof ListPageState.Loading) {
            // A Loading state with isLoading false means a first load and shows the full screen
            // progress bar; true means a later page and appends the load more footer instead.
            if (!((ListPageState.Loading) listPageState).isLoading) {
                VideoListBinding videoListBinding = this.fragment.binding;
                if (videoListBinding != null) {
                    View view = videoListBinding.progressBar;
                    view.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                List adapters = this.fragment.adapter.getAdapters();
                // The footer is added only when it is not already last, so repeated Loading states
                // never stack footers.
                if (!(CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter)) {
                    this.fragment.adapter.addAdapter(this.fragment.getLoadMoreAdapter());
                }
            }
        } else if (listPageState instanceof ListPageState.Success) {
            List adapters2 = this.fragment.adapter.getAdapters();
            // The load more footer is dropped before any content adapter is looked up, so the last
            // adapter checked below is a content adapter.
            if (CollectionsKt.lastOrNull(adapters2) instanceof LoadMoreAdapter) {
                this.fragment.adapter.removeAdapter(this.fragment.getLoadMoreAdapter());
            }
            VideoListBinding videoListBinding2 = this.fragment.binding;
            if (videoListBinding2 != null) {
                View view2 = videoListBinding2.progressBar;
                // 0 is View.VISIBLE and 8 is View.GONE; the bar is hidden only if the first load
                // showed it.
                if (view2.getVisibility() == 0) {
                    VideoListBinding videoListBinding3 = this.fragment.binding;
                    if (videoListBinding3 != null) {
                        View view3 = videoListBinding3.progressBar;
                        view3.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Iterable iterable = ((ListPageState.Success) listPageState).items;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (next instanceof Channel) {
                        arrayList.add(next);
                    }
                }
                // If any item is a channel the whole item list goes to a channel adapter, even
                // when categories or videos are mixed in.
                if (!arrayList.isEmpty()) {
                    List adapters3 = this.fragment.adapter.getAdapters();
                    // When the last adapter already shows channels, only a refresh is requested;
                    // no new items are handed to it.
                    if (CollectionsKt.lastOrNull(adapters3) instanceof ChannelAdapter) {
                        List adapters4 = this.fragment.adapter.getAdapters();
                        Object last = CollectionsKt.last(adapters4);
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
                        newAdapter.submitList(((ListPageState.Success) listPageState).items);
                        // Channel taps are routed through the view model as a navigation event.
                        channelAdapter.onItemClick = new ChannelClickHandler(this.fragment);
                        concatAdapter.addAdapter(newAdapter);
                    }
                } else {
                    Iterable iterable2 = ((ListPageState.Success) listPageState).items;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next2 : iterable2) {
                        if (next2 instanceof Category) {
                            arrayList2.add(next2);
                        }
                    }
                    // Categories are checked only when no channel was found.
                    if (!arrayList2.isEmpty()) {
                        List adapters5 = this.fragment.adapter.getAdapters();
                        if (CollectionsKt.lastOrNull(adapters5) instanceof CategoryItemAdapter) {
                            List adapters6 = this.fragment.adapter.getAdapters();
                            Object last2 = CollectionsKt.last(adapters6);
                            if (last2 instanceof CategoryItemAdapter) {
                                existingAdapter = (CategoryItemAdapter) last2;
                            }
                            if (existingAdapter != null) {
                                existingAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ConcatAdapter concatAdapter2 = this.fragment.adapter;
                            newAdapter = new CategoryItemAdapter();
                            newAdapter.submitList(((ListPageState.Success) listPageState).items);
                            concatAdapter2.addAdapter(newAdapter);
                        }
                    } else {
                        Iterable iterable3 = ((ListPageState.Success) listPageState).items;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next3 : iterable3) {
                            if (next3 instanceof Video) {
                                arrayList3.add(next3);
                            }
                        }
                        // An empty list, or one with no channel, category or video, replaces the
                        // root list with the "nothing to show" message.
                        if (arrayList3.isEmpty()) {
                            VideoListBinding videoListBinding4 = this.fragment.binding;
                            if (videoListBinding4 != null) {
                                View view4 = videoListBinding4.rootRecyclerView;
                                view4.setVisibility(8);
                                VideoListBinding videoListBinding5 = this.fragment.binding;
                                if (videoListBinding5 != null) {
                                    View view5 = videoListBinding5.errorLayout;
                                    view5.setVisibility(0);
                                    VideoListBinding videoListBinding6 = this.fragment.binding;
                                    if (videoListBinding6 != null) {
                                        videoListBinding6.errorTextView.setText(R.string.nothing_to_show);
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
                            List adapters7 = this.fragment.adapter.getAdapters();
                            // A video adapter already last means a later page arrived; it is
                            // refreshed, not replaced.
                            if (CollectionsKt.lastOrNull(adapters7) instanceof VideoAdapter) {
                                List adapters8 = this.fragment.adapter.getAdapters();
                                Object last3 = CollectionsKt.last(adapters8);
                                if (last3 instanceof VideoAdapter) {
                                    existingAdapter = (VideoAdapter) last3;
                                }
                                if (existingAdapter != null) {
                                    existingAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Videos are shown in their own paged list instead of the root list.
                                VideoListBinding videoListBinding7 = this.fragment.binding;
                                if (videoListBinding7 != null) {
                                    View view6 = videoListBinding7.videoRecyclerView;
                                    view6.setVisibility(0);
                                    VideoListBinding videoListBinding8 = this.fragment.binding;
                                    if (videoListBinding8 != null) {
                                        View view7 = videoListBinding8.rootRecyclerView;
                                        view7.setVisibility(8);
                                        VideoListBinding videoListBinding9 = this.fragment.binding;
                                        if (videoListBinding9 != null) {
                                            // The root list lets go of the shared adapter before
                                            // the video list takes it, since one adapter is
                                            // attached to a single list here.
                                            videoListBinding9.rootRecyclerView.setAdapter((RecyclerView.Adapter) null);
                                            VideoListBinding videoListBinding10 = this.fragment.binding;
                                            if (videoListBinding10 != null) {
                                                // The app bar now lifts based on scrolling of the
                                                // video list.
                                                videoListBinding10.appBarLayout.setLiftOnScrollTargetViewId(R.id.video_recycler_view);
                                                VideoListBinding videoListBinding11 = this.fragment.binding;
                                                if (videoListBinding11 != null) {
                                                    RecyclerView.LayoutManager layoutManager = videoListBinding11.videoRecyclerView.getLayoutManager();
                                                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                                                    // Paging is hooked up only for a linear layout
                                                    // manager; without one the adapter is neither
                                                    // attached nor paged, but the video adapter is still
                                                    // added.
                                                    if (linearLayoutManager != null) {
                                                        VideoListBinding videoListBinding12 = this.fragment.binding;
                                                        if (videoListBinding12 != null) {
                                                            RecyclerView recyclerView = videoListBinding12.videoRecyclerView;
                                                            recyclerView.setAdapter(this.fragment.adapter);
                                                            recyclerView.addOnScrollListener(new InfinitePagingListener(this.fragment, linearLayoutManager));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    ConcatAdapter concatAdapter3 = this.fragment.adapter;
                                                    newAdapter = new VideoAdapter();
                                                    newAdapter.submitList(((ListPageState.Success) listPageState).items);
                                                    ((VideoAdapter) newAdapter).onItemClick = new VideoClickHandler(this.fragment);
                                                    concatAdapter3.addAdapter(newAdapter);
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
                String str = ((ListPageState.Success) listPageState).title;
                // A null or blank title leaves the current toolbar title in place.
                if (str != null && !StringsKt.isBlank(str)) {
                    titleBlank = false;
                }
                if (!titleBlank) {
                    VideoListBinding videoListBinding13 = this.fragment.binding;
                    if (videoListBinding13 != null) {
                        videoListBinding13.collapsingToolbarLayout.setTitle(str);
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
            List adapters9 = this.fragment.adapter.getAdapters();
            // A failed next page drops the footer and shows a short toast; the loaded items stay.
            if (CollectionsKt.lastOrNull(adapters9) instanceof LoadMoreAdapter) {
                this.fragment.adapter.removeAdapter(this.fragment.getLoadMoreAdapter());
                Toast.makeText(this.fragment.getContext(), R.string.update_problem, 0).show();
            }
            VideoListBinding videoListBinding14 = this.fragment.binding;
            if (videoListBinding14 != null) {
                View view8 = videoListBinding14.progressBar;
                // A failed first load, shown by a visible progress bar, swaps the list for the
                // error layout.
                if (!(view8.getVisibility() != 0)) {
                    VideoListBinding videoListBinding15 = this.fragment.binding;
                    if (videoListBinding15 != null) {
                        View view9 = videoListBinding15.progressBar;
                        view9.setVisibility(8);
                        VideoListBinding videoListBinding16 = this.fragment.binding;
                        if (videoListBinding16 != null) {
                            View view10 = videoListBinding16.rootRecyclerView;
                            view10.setVisibility(8);
                            VideoListBinding videoListBinding17 = this.fragment.binding;
                            if (videoListBinding17 != null) {
                                View view11 = videoListBinding17.errorLayout;
                                view11.setVisibility(0);
                                VideoListBinding videoListBinding18 = this.fragment.binding;
                                if (videoListBinding18 != null) {
                                    videoListBinding18.errorTextView.setText(R.string.nothing_to_show);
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

    public ListStateObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }
}
