/*
 * Converts one network thumbnail into the domain one, keeping its width and height unchanged.
 */
package app.data.mapper;

import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.network.ThumbnailDto;

public final class ThumbnailMapper implements Mapper<ThumbnailDto, Thumbnail> {

    @Override
    public Thumbnail map(@Nullable ThumbnailDto from) {

        if (from==null)
            return null;

        // A null URL is replaced by an empty string, so a mapped thumbnail never carries a null
        // URL.
        return new Thumbnail(
                from.getWidth(),
                from.getUrl() != null ? from.getUrl() : "",
                from.getHeight()
        );
    }
}
