package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.ContentType2;
import io.teldefen.shared.model.domain.ContentType;

/**
 * Matches enum constants by name.
 */
public final class ContentTypeMapper implements Mapper<ContentType2, ContentType> {
    @Override
    public ContentType map(@NonNull ContentType2 from) {
        // valueOf throws IllegalArgumentException if the domain enum has no constant of the same
        // name.
        return ContentType.valueOf(from.name());
    }
}
