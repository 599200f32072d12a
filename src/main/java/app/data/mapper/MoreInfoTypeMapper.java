package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.MoreInfoType2;
import io.teldefen.shared.model.domain.MoreInfoType;

/**
 * Matches enum constants by name.
 */
public final class MoreInfoTypeMapper implements Mapper<MoreInfoType2, MoreInfoType> {

    @Override
    public MoreInfoType map(@NonNull MoreInfoType2 from) {

        // valueOf throws IllegalArgumentException if no domain constant shares the name.
        return MoreInfoType.valueOf(from.name());
    }
}
