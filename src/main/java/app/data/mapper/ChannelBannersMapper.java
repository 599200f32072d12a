/*
 * Copies the five channel banner image URLs (the main one plus mobile low, medium HD, HD and extra
 * HD) into a domain object, and accepts a missing banner block.
 */
package app.data.mapper;

import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.ChannelBanners;
import io.teldefen.shared.model.network.ChannelBannersDto;

public final class ChannelBannersMapper implements Mapper<ChannelBannersDto, ChannelBanners>{
    @Override
    public ChannelBanners map(@Nullable ChannelBannersDto from) {

        // A channel without a banner block maps to null instead of throwing.
        if (from==null)
            return null;

        return new ChannelBanners(
                from.getBannerImageUrl(),
                from.getBannerMobileLowImageUrl(),
                from.getBannerMobileMediumHdImageUrl(),
                from.getBannerMobileHdImageUrl(),
                from.getBannerMobileExtraHdImageUrl()
        );
    }
}
