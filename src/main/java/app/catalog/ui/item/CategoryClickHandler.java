/*
 * Turns an (item, position) click into a listener call. The item is cast to Category. The position
 * is unboxed only as a type check and is otherwise ignored. The category is then null-checked and
 * passed to onItemClick, and Unit is returned.
 */
package app.catalog.ui.item;

import io.teldefen.shared.model.domain.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function2 {
    public final CatalogSliderAdapter.CatalogItemClickListener listener;

    public CategoryClickHandler(CatalogSliderAdapter.CatalogItemClickListener catalogItemClickListener) {
        super(2);
        this.listener = catalogItemClickListener;
    }

    @Override
    public Object invoke(Object item, Object position) {
        Category category = (Category) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(category, "category");
        this.listener.onItemClick(category);
        return Unit.INSTANCE;
    }
}
