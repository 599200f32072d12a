/*
 * Binds channel items to ChannelCardBinding cards in a RecyclerView list. bindItem fills the image
 * from the medium thumbnail URL, the title from the channel, and the subtitle from the first
 * category. onViewRecycled clears the image when a holder is recycled. The layout id is fixed at
 * construction and returned by getLayoutId, and an optional click callback that takes the channel
 * and its position is exposed through getOnItemClick.
 */
package app.ui.channels;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChannelCardBinding;
import app.catalog.adapter.BaseListAdapter;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * An adapter that shows each channel's thumbnail, title and first category.
 */
public final class ChannelAdapter
        extends BaseListAdapter<Channel, ChannelCardBinding> {

    public final int layoutId;

    public ChannelAdapter() {
        layoutId = R.layout.viewholder_list_channel_item;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Null unless assigned, in which case getOnItemClick also returns null.
     */
    @Nullable
    public Function2<? super Channel, ? super Integer, Unit> onItemClick;

    @Nullable
    @Override
    public Function2<Channel, Integer, Unit> getOnItemClick() {
        return (Function2<Channel, Integer, Unit>) onItemClick;
    }

    @Override
    public void bindItem(@NonNull Channel model,
                         int position,
                         @NonNull ChannelCardBinding dataBinding) {
        ImageView channelImageView = dataBinding.imageView;
        Thumbnails thumbnails = model.getThumbnails();
        // Each level may be null: a channel with no thumbnails or no medium thumbnail passes a
        // null URL to setImageUrl.
        Thumbnail medium = thumbnails != null ? thumbnails.getMedium() : null;
        String url = medium != null ? medium.getUrl() : null;
        BindingAdapters.setImageUrl(channelImageView, url);
        dataBinding.titleView.setText(model.getTitle());
        TextView subtitleView = dataBinding.subtitleView;
        List<Category> categories = model.getCategories();
        // firstOrNull gives null for an empty list, so a null or empty category list leaves the
        // subtitle with null text.
        Category firstCategory = categories != null ? CollectionsKt.firstOrNull(categories) : null;
        subtitleView.setText(firstCategory != null ? firstCategory.getTitle() : null);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The cast assumes every holder this adapter sees is an ItemViewHolder; any other holder
        // type throws ClassCastException.
        BaseListAdapter.ItemViewHolder<ChannelCardBinding> itemViewHolder = (ItemViewHolder<ChannelCardBinding>) (holder);
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        ChannelCardBinding binding = itemViewHolder.binding;
        // Clearing the drawable keeps a reused card from showing the previous channel's image.
        binding.imageView.setImageDrawable(null);
    }
}
