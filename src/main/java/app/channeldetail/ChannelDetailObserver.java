/*
 * Renders each channel detail view state into the fragment. It binds the state to the layout,
 * keeps the video list adapter at the end of the fragment's ConcatAdapter, adds category chips,
 * shows a load-more footer while paginating, and starts the banner load. The load-more adapter is
 * removed first and re-added only while paginating, so after each update it is either the last
 * adapter or absent. The banner bitmap then flows through BannerBitmapHandler into palette
 * generation to colour the status bar.
 */
package app.channeldetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ChipBaseBinding;
import app.catalog.adapter.LoadMoreAdapter;
import app.ui.common.BitmapTarget;
import app.video.VideoListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ChannelBanners;
import io.teldefen.ui.channel.detail.DetailFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChannelDetailObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        DetailFragment fragment = this.fragment;
        ChannelDetailViewState state = (ChannelDetailViewState) o;
        // A null state is bound as well; the list and chip steps below then fall back to empty
        // lists.
        fragment.binding.setVariable(3, state);
        List videos;
        if (state == null) {
            videos = null;
        } else {
            videos = state.videos;
        }
        // A missing state or video list becomes an empty list, so the adapter is cleared rather
        // than left showing stale rows.
        if (videos == null) {
            videos = CollectionsKt.emptyList();
        }
        List adapters = fragment.adapter.getAdapters();
        // Dropping the footer first lets the check below see whether a VideoListAdapter is the
        // last adapter.
        if (CollectionsKt.lastOrNull(adapters) instanceof LoadMoreAdapter) {
            fragment.adapter.removeAdapter((LoadMoreAdapter) fragment.loadMoreAdapter.getValue());
        }
        List currentAdapters = fragment.adapter.getAdapters();
        // On the first state, a new VideoListAdapter with the click handler is appended. Later
        // states reuse that adapter and only submit the new list for diffing.
        if (!(CollectionsKt.lastOrNull(currentAdapters) instanceof VideoListAdapter)) {
            ConcatAdapter adapter = fragment.adapter;
            VideoListAdapter videoListAdapter = new VideoListAdapter();
            videoListAdapter.submitList(videos);
            videoListAdapter.clickHandler = new VideoClickHandler(fragment);
            adapter.addAdapter(videoListAdapter);
        } else {
            List lastAdapters = fragment.adapter.getAdapters();
            Object lastAdapter = CollectionsKt.lastOrNull(lastAdapters);
            ListAdapter listAdapter;
            if (lastAdapter instanceof VideoListAdapter) {
                listAdapter = (VideoListAdapter) lastAdapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                listAdapter.submitList(videos);
            }
        }
        Channel stateChannel;
        Iterable categories;
        if (state != null && (stateChannel = state.channel) != null) {
            categories = stateChannel.getCategories();
        } else {
            categories = null;
        }
        if (categories == null) {
            categories = CollectionsKt.emptyList();
        }
        // Category chips are only added once
        if (fragment.binding.channelCategories.getChildCount() == 0) {
            // Reaching here requires an empty chip container, so the first state that carries
            // categories fills it. A first state with no categories leaves it empty, and a later
            // state can still fill it.
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            for (Category category : (Iterable<Category>) categories) {
                CheckBox chip = ((ChipBaseBinding) DataBindingUtil.inflate(inflater,
                        R.layout.viewholder_catalog_chips_category_item, null, false)).chip;
                chip.setOnClickListener(new CategoryClickListener(fragment, category));
                chip.setText(category.getTitle());
                fragment.binding.channelCategories.addView(chip);
            }
        }
        // While paginating, the shared load-more adapter is appended once, after the video list.
        if (state != null && state.isVideoListPaginating) {
            List pagingAdapters = fragment.adapter.getAdapters();
            if (!(CollectionsKt.lastOrNull(pagingAdapters) instanceof LoadMoreAdapter)) {
                fragment.adapter.addAdapter((LoadMoreAdapter) fragment.loadMoreAdapter.getValue());
            }
        }
        Channel channel;
        if (state == null) {
            channel = null;
        } else {
            channel = state.channel;
        }
        // The context check skips the banner load when the fragment is detached, since
        // requireContext would otherwise throw.
        if (channel != null && fragment.getContext() != null) {
            ChannelBanners banners = channel.getBanners();
            String bannerUrl = banners == null ? null : banners.getMobileLowImageURL();
            Context context = fragment.requireContext();
            BannerBitmapHandler bannerHandler = new BannerBitmapHandler(fragment);
            // Loads the banner as a bitmap and hands it to the handler
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Bitmap> request = requestManager.asBitmap()
                    .load(bannerUrl);
            request.into(new BitmapTarget(bannerHandler));
        }
    }

    public ChannelDetailObserver(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
