/*
 * Binds Category items into the icon-and-text row layout for a BaseListAdapter list: bindItem sets
 * the title and loads the icon from its URL, and onViewRecycled clears the drawable so a reused
 * row does not show the previous category's icon. The layout id is fixed in the constructor and
 * returned by getLayoutId. getOnItemClick returns null, so this adapter supplies no click handler.
 */
package app.category;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;
import app.catalog.adapter.BaseListAdapter;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryItemAdapter extends BaseListAdapter {
    public final int layoutId;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseListAdapter.ItemViewHolder holder = (BaseListAdapter.ItemViewHolder) viewHolder;
        ((IconTextBinding) holder.binding).iconImageView.setImageDrawable(null);
    }

    @Override
    public void bindItem(Identifiable identifiable, int position, ViewDataBinding binding) {
        // Both casts assume the base adapter hands over only Category items and IconTextBinding
        // bindings inflated from layoutId; any other type throws ClassCastException.
        Category model = (Category) identifiable;
        IconTextBinding dataBinding = (IconTextBinding) binding;
        dataBinding.textView.setText(model.getTitle());
        ImageView iconImageView = dataBinding.iconImageView;
        io.teldefen.binding.BindingAdapters.setImageUrl(iconImageView, model.getIconUrl());
    }

    public CategoryItemAdapter() {
        layoutId = R.layout.viewholder_category_item;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Function2<Category, Integer, Unit> getOnItemClick() {
        return null;
    }
}
