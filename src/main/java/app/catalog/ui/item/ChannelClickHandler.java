/*
 * Wraps the listener as an (item, position) function. It casts the item to Channel and unboxes the
 * position but discards it, so a non-Number throws. After a null check it forwards the channel to
 * onItemClick and returns Unit.
 */
package app.catalog.ui.item;

import io.teldefen.shared.model.domain.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelClickHandler extends Lambda implements Function2 {
    public final CatalogSliderAdapter.CatalogItemClickListener listener;

    public ChannelClickHandler(CatalogSliderAdapter.CatalogItemClickListener catalogItemClickListener) {
        super(2);
        this.listener = catalogItemClickListener;
    }

    @Override
    public Object invoke(Object item, Object position) {
        Channel channel = (Channel) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.listener.onItemClick(channel);
        return Unit.INSTANCE;
    }
}
