/*
 * Turns a network banner into a domain banner by handing its images and its action to two injected
 * mappers and attaching a fresh random identifier.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Banner;
import io.teldefen.shared.model.domain.BannerImages;
import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.shared.model.network.BannerDto;
import io.teldefen.shared.model.network.BannerImagesDto;
import io.teldefen.shared.model.network.MoreInfoDto;

import java.util.UUID;

public final class BannerMapper implements Mapper<BannerDto, Banner> {

    public final Mapper<BannerImagesDto, BannerImages> bannerImagesMapper;
    public final Mapper<MoreInfoDto, MoreInfo> moreInfoMapper;

    public BannerMapper(@NonNull Mapper<? super BannerImagesDto, BannerImages> bannerImagesMapper, @NonNull Mapper<? super MoreInfoDto, MoreInfo> moreInfoMapper) {
        // Each wildcard-typed argument is stored under the exact field type by an unchecked cast;
        // generics are erased, so no check happens at runtime.
        this.bannerImagesMapper = (Mapper<BannerImagesDto, BannerImages>) bannerImagesMapper;
        this.moreInfoMapper = (Mapper<MoreInfoDto, MoreInfo>) moreInfoMapper;
    }

    @Override
    public Banner map(@NonNull BannerDto from) {

        // A new UUID is drawn on every call, so mapping the same banner twice yields two different
        // ids, and no DTO field feeds the id.
        String bannerId = UUID.randomUUID().toString();
        BannerImages images = bannerImagesMapper.map(from.getImages());
        // The action may be null; the MoreInfoMapper in this package returns null in that case.
        MoreInfo moreInfo = moreInfoMapper.map(from.getAction());

        return new Banner(bannerId, images, moreInfo);
    }
}
