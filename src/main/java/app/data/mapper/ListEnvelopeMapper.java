/*
 * Converts a paged list response into its domain form. Title and description are copied, and the
 * view type and content type go through the enum mappers. The category, channel and video pages
 * are each handed to their own page mapper. Unlike CatalogMapper, no shuffling and no per-item
 * loop happen here, because item mapping is left to the page mappers. With PageMapper injected, a
 * page that is absent in the DTO becomes null rather than an empty page, so a response that holds
 * only videos yields null categories and null channels.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import app.content.type.BlockType;
import app.content.type.ContentTypeDto;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ContentType;
import io.teldefen.shared.model.domain.ListEnvelope;
import io.teldefen.shared.model.domain.Page;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.shared.model.domain.ViewType;
import io.teldefen.shared.model.network.CategoryDto;
import io.teldefen.shared.model.network.ChannelDto;
import io.teldefen.shared.model.network.ListEnvelopeDto;
import io.teldefen.shared.model.network.PageDto;
import io.teldefen.shared.model.network.VideoDto;

public final class ListEnvelopeMapper implements Mapper<ListEnvelopeDto, ListEnvelope> {
    public final Mapper<BlockType, ViewType> viewTypeMapper;
    public final Mapper<ContentTypeDto, ContentType> contentTypeMapper;
    public final Mapper<PageDto<CategoryDto>, Page<Category>> categoriesMapper;
    public final Mapper<PageDto<ChannelDto>, Page<Channel>> channelsMapper;
    public final Mapper<PageDto<VideoDto>, Page<Video>> videosMapper;

    public ListEnvelopeMapper(@NonNull Mapper<? super BlockType, ? extends ViewType> viewTypeMapper, @NonNull Mapper<? super ContentTypeDto, ? extends ContentType> contentTypeMapper, @NonNull Mapper<? super PageDto<CategoryDto>, Page<Category>> categoriesMapper, @NonNull Mapper<? super PageDto<ChannelDto>, Page<Channel>> channelsMapper, @NonNull Mapper<? super PageDto<VideoDto>, Page<Video>> videosMapper) {
        // The three page mappers are separate fields because each is typed on its own item kind.
        // The unchecked casts store each argument under its exact type, with no check at runtime.
        this.viewTypeMapper = (Mapper<BlockType, ViewType>) viewTypeMapper;
        this.contentTypeMapper = (Mapper<ContentTypeDto, ContentType>) contentTypeMapper;
        this.categoriesMapper = (Mapper<PageDto<CategoryDto>, Page<Category>>) categoriesMapper;
        this.channelsMapper = (Mapper<PageDto<ChannelDto>, Page<Channel>>) channelsMapper;
        this.videosMapper = (Mapper<PageDto<VideoDto>, Page<Video>>) videosMapper;
    }

    @Override
    public ListEnvelope map(@NonNull ListEnvelopeDto from) {

        String title = from.getTitle();
        String description = from.getDescription();
        // The ViewTypeMapper in this package matches by constant name, so a block type with no
        // ViewType of the same name throws here.
        ViewType viewType = viewTypeMapper.map(from.getViewType());
        ContentType contentType = contentTypeMapper.map(from.getContentType());

        // Categories, channels and videos are mapped independently, so a failure in one page stops
        // the whole envelope.
        Page<Category> categories = categoriesMapper.map(from.getCategories());
        Page<Channel> channels = channelsMapper.map(from.getChannels());
        Page<Video> videos = videosMapper.map(from.getVideos());

        return new ListEnvelope(title, description, viewType, contentType, categories, channels, videos);
    }
}
