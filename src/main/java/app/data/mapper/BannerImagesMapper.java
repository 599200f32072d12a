/*
 * Builds the domain banner image set from the network one by passing its five URLs (low, medium,
 * high, standard and max resolution) to the constructor in that order.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.BannerImages;
import io.teldefen.shared.model.network.BannerImagesDto;

public final class BannerImagesMapper implements Mapper<BannerImagesDto, BannerImages> {
    @Override
    public BannerImages map(@NonNull BannerImagesDto from) {

        return new BannerImages(
                from.getLow(),
                from.getMedium(),
                from.getHigh(),
                from.getStandard(),
                from.getMaxRes()
        );
    }
}
