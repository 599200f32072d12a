/*
 * Converts a network more-info action into the domain one, mapping its type through an injected
 * enum mapper and giving a missing external flag a default.
 */
package app.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.shared.model.domain.MoreInfoType;
import io.teldefen.shared.model.network.MoreInfoDto;

public final class MoreInfoMapper implements Mapper<MoreInfoDto, MoreInfo> {

    public final Mapper<app.shared.data.model.type.MoreInfoType, MoreInfoType> typeMapper;

    public MoreInfoMapper(@NonNull Mapper<? super app.shared.data.model.type.MoreInfoType, ? extends MoreInfoType> typeMapper) {
        this.typeMapper = (Mapper<app.shared.data.model.type.MoreInfoType, MoreInfoType>) typeMapper;
    }

    @Override
    public MoreInfo map(@Nullable MoreInfoDto from) {

        // A missing action yields null, which callers such as CategoryMapper and BannerMapper pass
        // straight on.
        if (from==null)
            return null;

        // The null check before unboxing avoids a NullPointerException: an action whose external
        // flag is null is treated as not external, that is false.
        boolean external = from.isExternal() != null ? from.isExternal() : false;
        MoreInfoType type = typeMapper.map(from.getType());
        String value = from.getValue();

        return new MoreInfo(type, value, external);
    }
}
