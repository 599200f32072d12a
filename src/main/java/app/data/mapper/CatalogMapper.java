/*
 * Assembles a domain catalog from its network form. Title and description are copied, while the
 * view type, content type and more-info action each go through an injected mapper. Each of the
 * four item lists (categories, channels, banners, videos) is mapped element by element. A list
 * that is null in the DTO stays null in the result rather than becoming empty. When the DTO's
 * shuffle flag is true, every non-null list is shuffled by its own call, so their orders are
 * independent of one another.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.BlockType;
import app.content.type.ContentTypeDto;
import io.teldefen.shared.model.domain.Banner;
import io.teldefen.shared.model.domain.Catalog;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ContentType;
import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.shared.model.domain.ViewType;
import io.teldefen.shared.model.network.BannerDto;
import io.teldefen.shared.model.network.CatalogDto;
import io.teldefen.shared.model.network.CategoryDto;
import io.teldefen.shared.model.network.ChannelDto;
import io.teldefen.shared.model.network.MoreInfoDto;
import io.teldefen.shared.model.network.VideoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CatalogMapper implements Mapper<CatalogDto, Catalog> {

    public final Mapper<BlockType, ViewType> viewTypeMapper;
    public final Mapper<ContentTypeDto, ContentType> contentTypeMapper;
    public final Mapper<MoreInfoDto, MoreInfo> moreInfoMapper;
    public final Mapper<CategoryDto, Category> categoryMapper;
    public final Mapper<ChannelDto, Channel> channelMapper;
    public final Mapper<BannerDto, Banner> bannerMapper;
    public final Mapper<VideoDto, Video> videoMapper;

    public CatalogMapper(@NonNull Mapper<? super BlockType, ? extends ViewType> viewTypeMapper, @NonNull Mapper<? super ContentTypeDto, ? extends ContentType> contentTypeMapper, @NonNull Mapper<? super MoreInfoDto, MoreInfo> moreInfoMapper, @NonNull Mapper<? super CategoryDto, Category> categoryMapper, @NonNull Mapper<? super ChannelDto, Channel> channelMapper, @NonNull Mapper<? super BannerDto, Banner> bannerMapper, @NonNull Mapper<? super VideoDto, Video> videoMapper) {
        // Each wildcard-typed argument is stored under the exact field type by an unchecked cast;
        // because generics are erased, nothing is checked at runtime.
        this.viewTypeMapper = (Mapper<BlockType, ViewType>) viewTypeMapper;
        this.contentTypeMapper = (Mapper<ContentTypeDto, ContentType>) contentTypeMapper;
        this.moreInfoMapper = (Mapper<MoreInfoDto, MoreInfo>) moreInfoMapper;
        this.categoryMapper = (Mapper<CategoryDto, Category>) categoryMapper;
        this.channelMapper = (Mapper<ChannelDto, Channel>) channelMapper;
        this.bannerMapper = (Mapper<BannerDto, Banner>) bannerMapper;
        this.videoMapper = (Mapper<VideoDto, Video>) videoMapper;
    }

    // Returns a shuffled copy when the flag is true, otherwise the list itself.
    public final <T> List<T> shuffleIfFlagged(Boolean shuffleable, List<? extends T> list) {
        // Boolean.TRUE.equals treats a null flag the same as false, so a missing shuffle setting
        // never fails on unboxing.
        if (Boolean.TRUE.equals(shuffleable)) {
            // The shuffle runs on a copy, so the list passed in keeps its order; for a three-item
            // list the copy holds a random permutation of those same three items.
            List<T> shuffled = new ArrayList<>(list);
            Collections.shuffle(shuffled);
            return shuffled;
        }
        // Unshuffled lists come back as the same object, only re-typed, with no copy made.
        return (List<T>) list;
    }

    @Override
    public Catalog map(@NonNull CatalogDto from) {
        String title = from.getTitle();
        String description = from.getDescription();
        // The ViewTypeMapper and ContentTypeMapper in this package match by constant name, so a
        // network value with no same-named domain constant makes valueOf throw here.
        ViewType viewType = viewTypeMapper.map(from.getViewType());
        ContentType contentType = contentTypeMapper.map(from.getContentType());
        // The more-info action may be null; the MoreInfoMapper in this package then returns null
        // instead of throwing.
        MoreInfo moreInfo = moreInfoMapper.map(from.getMoreInfoAction());

        List<CategoryDto> _categories = from.getCategories();
        List<Category> categories = null;
        // Only a non-null list is mapped; an empty list becomes an empty list, which stays empty
        // after any shuffle.
        if (_categories != null) {
            // Presizes to the source size.
            categories = new ArrayList<>(_categories.size());
            for (CategoryDto item : _categories) {
                categories.add(categoryMapper.map(item));
            }
            // The flag is read again for each list. With the flag true, categories, channels,
            // banners and videos are shuffled separately.
            categories = shuffleIfFlagged(from.getShufflable(), categories);
        }

        List<ChannelDto> _channels = from.getChannels();
        List<Channel> channels = null;
        if (_channels != null) {
            channels = new ArrayList<>(_channels.size());
            for (ChannelDto item : _channels) {
                channels.add(channelMapper.map(item));
            }
            channels = shuffleIfFlagged(from.getShufflable(), channels);
        }

        List<BannerDto> _banners = from.getBanners();
        List<Banner> banners = null;
        if (_banners != null) {
            banners = new ArrayList<>(_banners.size());
            for (BannerDto item : _banners) {
                // With BannerMapper injected, each banner gets a new random id, so ids differ on
                // every catalog mapping.
                banners.add(bannerMapper.map(item));
            }
            banners = shuffleIfFlagged(from.getShufflable(), banners);
        }

        List<VideoDto> _videos = from.getVideos();
        List<Video> videos = null;
        if (_videos != null) {
            videos = new ArrayList<>(_videos.size());
            for (VideoDto item : _videos) {
                videos.add(videoMapper.map(item));
            }
            videos = shuffleIfFlagged(from.getShufflable(), videos);
        }

        return new Catalog(title, description, viewType, contentType,
                moreInfo, categories, channels, banners, videos);
    }
}
