package app.channeldetail2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChipBaseBinding;
import app.catalog.adapter.LoadMoreAdapter;
import app.channeldetail.ChannelDetailViewState;
import app.ui.common.BitmapTarget;
import app.video.VideoListAdapter;

import g.p.w;
import g.t.c.x;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ChannelBanners;
import io.teldefen.ui.channel.detail.DetailFragment;

import java.util.List;

/**
 * Applies each new channel detail state to the binding, the video list, category chips and banner.
 */
public final class ChannelDetailObserver implements w {
    public final DetailFragment fragment;

    @Override
    public final void a(Object o) {
        DetailFragment fragment = this.fragment;
        ChannelDetailViewState state = (ChannelDetailViewState) o;
        fragment.binding.setVariable(3, state);
        List videos;
        if (state == null) {
            videos = null;
        } else {
            videos = state.videos;
        }
        // A null state or list is treated as empty, so the video adapter is still set up.
        if (videos == null) {
            videos = j.o.h_2.m;
        }
        List adapters = fragment.adapter.q();
        // The load-more footer is removed first so the video adapter becomes the last one again
        // and can be found below.
        if (j.o.e.k(adapters) instanceof LoadMoreAdapter) {
            fragment.adapter.r((LoadMoreAdapter) fragment.listConfig.getValue());
        }
        List currentAdapters = fragment.adapter.q();
        // The video adapter is appended only once; later states just submit the new list to it.
        if (!(j.o.e.k(currentAdapters) instanceof VideoListAdapter)) {
            g.t.c.h_2 adapter = fragment.adapter;
            VideoListAdapter videoListAdapter = new VideoListAdapter();
            videoListAdapter.p(videos);
            videoListAdapter.clickHandler = new VideoClickHandler(fragment);
            g.t.c.i_2 controller = adapter.d;
            controller.a(controller.e_3.size(), (RecyclerView.e<RecyclerView.a0>) (RecyclerView.e) videoListAdapter);
        } else {
            List lastAdapters = fragment.adapter.q();
            Object lastAdapter = j.o.e.k(lastAdapters);
            x listAdapter;
            if (lastAdapter instanceof VideoListAdapter) {
                listAdapter = (VideoListAdapter) lastAdapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                listAdapter.p(videos);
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
            categories = j.o.h_2.m;
        }
        // Category chips are only added once
        if (fragment.binding.categoriesGroup.getChildCount() == 0) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            for (Category category : (Iterable<Category>) categories) {
                CheckBox chip = ((ChipBaseBinding) ViewDataBinding.f(inflater,
                        R.layout.viewholder_catalog_chips_category_item, null, false, null)).chip;
                chip.setOnClickListener(new CategoryClickListener(fragment, category));
                chip.setText(category.getTitle());
                fragment.binding.categoriesGroup.addView(chip);
            }
        }
        // The footer goes after the videos only while paging, and is never added twice.
        if (state != null && state.isVideoListPaginating) {
            List pagingAdapters = fragment.adapter.q();
            if (!(j.o.e.k(pagingAdapters) instanceof LoadMoreAdapter)) {
                fragment.adapter.p((LoadMoreAdapter) fragment.listConfig.getValue());
            }
        }
        Channel channel;
        if (state == null) {
            channel = null;
        } else {
            channel = state.channel;
        }
        // Banner loading is skipped when the fragment has no context.
        if (channel != null && fragment.getContext() != null) {
            ChannelBanners banners = channel.getBanners();
            String bannerUrl = banners == null ? null : banners.getMobileLowImageURL();
            Context context = fragment.requireContext();
            BannerBitmapHandler bannerHandler = new BannerBitmapHandler(fragment);
            // Loads the banner as a bitmap and hands it to the handler
            d.c.a.i_2 requestManager = d.c.a.b_2.d(context);
            d.c.a.h_2 request = new d.c.a.h_2<>(requestManager.n, requestManager, Bitmap.class, requestManager.o)
                    .a(d.c.a.i_2.m).v(bannerUrl);
            request.u(new BitmapTarget(bannerHandler), null, request, d.c.a.s.e.a);
        }
    }

    public ChannelDetailObserver(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
