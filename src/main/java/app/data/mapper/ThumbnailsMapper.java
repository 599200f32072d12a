/*
 * Converts the default, medium and high thumbnails of a network thumbnail set into the domain set,
 * passing each one through the same injected single-thumbnail mapper.
 */
package app.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.network.ThumbnailDto;
import io.teldefen.shared.model.network.ThumbnailsDto;

public final class ThumbnailsMapper implements Mapper<ThumbnailsDto, Thumbnails> {

    public final Mapper<ThumbnailDto, Thumbnail> thumbnailMapper;

    public ThumbnailsMapper(@NonNull Mapper<? super ThumbnailDto, Thumbnail> thumbnailMapper) {
        this.thumbnailMapper = (Mapper<ThumbnailDto, Thumbnail>) thumbnailMapper;
    }

    @Override
    public Thumbnails map(@Nullable ThumbnailsDto from) {

        // A missing thumbnail set maps to null.
        if (from==null)
            return null;

        // Each size is mapped on its own. With ThumbnailMapper injected, a set that holds only a
        // default thumbnail yields a Thumbnails whose medium and high entries are null.
        Thumbnail defaultThumbnail = thumbnailMapper.map(from.getDefaultThumbnail());
        Thumbnail mediumThumbnail = thumbnailMapper.map(from.getMediumThumbnail());
        Thumbnail highThumbnail = thumbnailMapper.map(from.getHighThumbnail());

        return new Thumbnails(defaultThumbnail,
                mediumThumbnail,
                highThumbnail
        );
    }
}
