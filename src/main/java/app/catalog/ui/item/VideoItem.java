/*
 * Binds a Video into the slider video card. The image view gets the medium thumbnail URL, or null
 * when the thumbnails or the medium entry is missing, and the title text gets the video title.
 * onViewRecycled clears the image drawable of a recycled holder, so the holder does not show the
 * old picture before its next bind. Clicks go through onItemClick, which is null until assigned.
 */
package app.catalog.ui.item;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.adapter.BaseListAdapter;

import app.binding.VideoCardBinding;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Identifiable;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItem extends BaseListAdapter {

    public final int layoutId = R.layout.viewholder_catalog_slider_video_item;
    public Function2 onItemClick;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Casts the holder to ItemViewHolder and its binding to VideoCardBinding. A holder from
     * another layout throws ClassCastException.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((VideoCardBinding) ((BaseListAdapter.ItemViewHolder) viewHolder).binding).imageView.setImageDrawable(null);
    }

    /**
     * Position is unused. A null model or binding throws before any view is touched.
     */
    @Override
    public void bindItem(Identifiable identifiable, int position, ViewDataBinding viewDataBinding) {
        Video video = (Video) identifiable;
        VideoCardBinding binding = (VideoCardBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(video, "model");
        Intrinsics.checkNotNullParameter(binding, "dataBinding");
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "videoImageView");
        Thumbnails thumbnails = video.getThumbnails();
        Thumbnail medium;
        BindingAdapters.setImageUrl(imageView, (thumbnails == null || (medium = thumbnails.getMedium()) == null) ? null : medium.getUrl());
        binding.titleText.setText(video.getTitle());
    }

    @Override
    public Function2<Video, Integer, Unit> getOnItemClick() {
        return (Function2<Video, Integer, Unit>) this.onItemClick;
    }

}
