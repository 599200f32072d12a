/*
 * Builds a domain channel from the network one. The plain strings are copied; banners, thumbnails
 * and statistics each go through their own injected mapper, and the category list is mapped item
 * by item. Unlike CatalogMapper, categories keep their source order and are never shuffled. The
 * nested blocks are passed to their mappers as they are, including null, so the null handling of
 * the injected mappers decides whether those fields end up null.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ChannelBanners;
import io.teldefen.shared.model.domain.Statistics;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.network.CategoryDto;
import io.teldefen.shared.model.network.ChannelBannersDto;
import io.teldefen.shared.model.network.ChannelDto;
import io.teldefen.shared.model.network.StatisticsDto;
import io.teldefen.shared.model.network.ThumbnailsDto;

import java.util.ArrayList;
import java.util.List;

public final class ChannelMapper implements Mapper<ChannelDto, Channel> {

    public final Mapper<ChannelBannersDto, ChannelBanners> bannersMapper;
    public final Mapper<ThumbnailsDto, Thumbnails> thumbnailsMapper;
    public final Mapper<StatisticsDto, Statistics> statisticsMapper;
    public final Mapper<CategoryDto, Category> categoryMapper;

    public ChannelMapper(@NonNull Mapper<? super ChannelBannersDto, ChannelBanners> bannersMapper, @NonNull Mapper<? super ThumbnailsDto, Thumbnails> thumbnailsMapper, @NonNull Mapper<? super StatisticsDto, Statistics> statisticsMapper, @NonNull Mapper<? super CategoryDto, Category> categoryMapper) {
        // Each wildcard-typed argument is stored under its exact type by an unchecked cast, which
        // is not checked at runtime because of erasure.
        this.bannersMapper = (Mapper<ChannelBannersDto, ChannelBanners>) bannersMapper;
        this.thumbnailsMapper = (Mapper<ThumbnailsDto, Thumbnails>) thumbnailsMapper;
        this.statisticsMapper = (Mapper<StatisticsDto, Statistics>) statisticsMapper;
        this.categoryMapper = (Mapper<CategoryDto, Category>) categoryMapper;
    }

    @Override
    public Channel map(@NonNull ChannelDto from) {

        String channelId = from.getChannelId();
        String title = from.getTitle();
        String description = from.getDescription();
        String publishedAt = from.getPublishedAt();
        String country = from.getCountry();
        // ChannelBannersMapper returns null for a missing block, so banners may be null here.
        ChannelBanners banners = bannersMapper.map(from.getBanners());
        // ThumbnailsMapper maps a missing thumbnail set to null as well.
        Thumbnails thumbnails = thumbnailsMapper.map(from.getThumbnails());

        // StatisticsMapper also maps absent statistics to null, so a channel without them still
        // maps.
        Statistics statistics = statisticsMapper.map(from.getStatistics());

        List<CategoryDto> _categories = from.getCategories();
        List<Category> categories = null;
        // A null category list stays null, while an empty one becomes an empty ArrayList, so
        // callers can tell absent from empty.
        if (_categories!=null) {
            Mapper<CategoryDto, Category> mapper = categoryMapper;
            // Presized to the source size.
            ArrayList<Category> dst = new ArrayList<Category>(_categories.size());
            for (CategoryDto item : _categories)
                dst.add(mapper.map(item));
            categories = dst;
        }

        return new Channel(channelId,
                title,
                description,
                publishedAt,
                country,
                banners,
                thumbnails,
                statistics,
                categories);
    }
}
