/*
 * Maps a network content type to the domain constant of the same name; valueOf throws
 * IllegalArgumentException when the domain enum lacks that name.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.ContentTypeDto;
import io.teldefen.shared.model.domain.ContentType;

public final class ContentTypeMapper implements Mapper<ContentTypeDto, ContentType> {
    @Override
    public ContentType map(@NonNull ContentTypeDto from) {
        return ContentType.valueOf(from.name());
    }
}
