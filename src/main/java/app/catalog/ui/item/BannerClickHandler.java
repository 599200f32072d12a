/*
 * Adapts a two-argument (item, position) callback to the listener. It casts the item to Banner and
 * unboxes the position without using it, so a non-Number position throws. It then null-checks the
 * banner, forwards it to onItemClick and returns Unit.
 */
package app.catalog.ui.item;

import io.teldefen.shared.model.domain.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerClickHandler extends Lambda implements Function2 {
    public final CatalogSliderAdapter.CatalogItemClickListener listener;

    public BannerClickHandler(CatalogSliderAdapter.CatalogItemClickListener catalogItemClickListener) {
        super(2);
        this.listener = catalogItemClickListener;
    }

    @Override
    public Object invoke(Object item, Object position) {
        Banner banner = (Banner) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.listener.onItemClick(banner);
        return Unit.INSTANCE;
    }
}
