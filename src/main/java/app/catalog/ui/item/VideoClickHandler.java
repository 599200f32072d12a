/*
 * Exposes the listener as an (item, position) function. The item is cast to Video, and the
 * position is unboxed and dropped, so a non-Number position throws. After a null check the video
 * is forwarded to onItemClick, and the call returns Unit.
 */
package app.catalog.ui.item;

import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function2 {
    public final CatalogSliderAdapter.CatalogItemClickListener listener;

    public VideoClickHandler(CatalogSliderAdapter.CatalogItemClickListener catalogItemClickListener) {
        super(2);
        this.listener = catalogItemClickListener;
    }

    @Override
    public Object invoke(Object item, Object position) {
        Video video = (Video) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(video, "video");
        this.listener.onItemClick(video);
        return Unit.INSTANCE;
    }
}
