/*
 * Binds a Channel into the slider channel layout. The image view gets the medium thumbnail URL,
 * the title view gets the channel title, and the subtitle view gets the first category's title.
 * bindItem writes all three views on every call, and onViewRecycled clears the image drawable when
 * a holder is recycled. Together these stop a reused holder from showing its previous channel.
 * Clicks go through the onItemClick Function2, which is null until assigned.
 */
package app.catalog.ui.item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.adapter.BaseListAdapter;

import app.binding.ChannelBaseBinding;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Identifiable;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelItem extends BaseListAdapter {

    public final int layoutId = R.layout.viewholder_catalog_slider_channel_item;
    public Function2 onItemClick;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Assumes every holder is an ItemViewHolder whose binding is a ChannelBaseBinding. Any other
     * holder fails the cast.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((ChannelBaseBinding) ((BaseListAdapter.ItemViewHolder) viewHolder).binding).imageView.setImageDrawable(null);
    }

    @Override
    public void bindItem(Identifiable identifiable, int position, ViewDataBinding viewDataBinding) {
        Channel channel = (Channel) identifiable;
        ChannelBaseBinding binding = (ChannelBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(channel, "model");
        Intrinsics.checkNotNullParameter(binding, "dataBinding");
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "channelImageView");
        Thumbnails thumbnails = channel.getThumbnails();
        String subtitle = null;
        Thumbnail medium;
        // A missing thumbnails object or a missing medium thumbnail passes a null URL to the image
        // helper instead of skipping the call, so the image view is still written on every bind.
        BindingAdapters.setImageUrl(imageView, (thumbnails == null || (medium = thumbnails.getMedium()) == null) ? null : medium.getUrl());
        binding.titleView.setText(channel.getTitle());
        TextView textView = binding.subtitleView;
        List<Category> categories = channel.getCategories();
        Category firstCategory;
        // The subtitle is the first category's title; a null or empty list leaves subtitle null, which
        // clears old text on reuse.
        if (!(categories == null || (firstCategory = CollectionsKt.firstOrNull(categories)) == null)) {
            subtitle = firstCategory.getTitle();
        }
        textView.setText(subtitle);
    }

    @Override
    public Function2<Channel, Integer, Unit> getOnItemClick() {
        return (Function2<Channel, Integer, Unit>) this.onItemClick;
    }

}
