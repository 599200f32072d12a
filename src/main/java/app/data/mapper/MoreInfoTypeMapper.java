/*
 * Maps the shared-data more-info type to the domain constant of the same name; valueOf throws
 * IllegalArgumentException for a name the domain enum lacks.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.MoreInfoType;

public final class MoreInfoTypeMapper implements Mapper<app.shared.data.model.type.MoreInfoType, MoreInfoType> {

    @Override
    public MoreInfoType map(@NonNull app.shared.data.model.type.MoreInfoType from) {

        return MoreInfoType.valueOf(from.name());
    }
}
