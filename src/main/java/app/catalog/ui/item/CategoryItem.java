/*
 * Binds a Category into the chip layout by setting the chip's text to the category title. Clicks
 * go through onItemClick, a Function2 that stays null until assigned. getOnItemClick hands it out
 * with an unchecked cast to a Category/Integer callback.
 */
package app.catalog.ui.item;

import androidx.databinding.ViewDataBinding;

import app.catalog.adapter.BaseListAdapter;

import app.binding.ChipBaseBinding;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem extends BaseListAdapter {

    public final int layoutId = R.layout.viewholder_catalog_chips_category_item;
    public Function2 onItemClick;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }


    /**
     * Only the chip text is written per bind, so the title is the only per-item state, and the
     * position argument is unused.
     */
    @Override
    public void bindItem(Identifiable identifiable, int position, ViewDataBinding viewDataBinding) {
        Category category = (Category) identifiable;
        ChipBaseBinding binding = (ChipBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(category, "model");
        Intrinsics.checkNotNullParameter(binding, "dataBinding");
        binding.chip.setText(category.getTitle());
    }

    @Override
    public Function2<Category, Integer, Unit> getOnItemClick() {
        return (Function2<Category, Integer, Unit>) this.onItemClick;
    }

}
