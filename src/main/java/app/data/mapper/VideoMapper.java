/*
 * Converts a network video into the domain video. Its id, title, formatted publish date,
 * description and channel id are copied, and its thumbnail set goes through the injected
 * thumbnails mapper.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.shared.model.network.ThumbnailsDto;
import io.teldefen.shared.model.network.VideoDto;

public final class VideoMapper implements Mapper<VideoDto, Video> {

    public final Mapper<ThumbnailsDto, Thumbnails> thumbnailsMapper;

    public VideoMapper(@NonNull Mapper<? super ThumbnailsDto, Thumbnails> thumbnailsMapper) {
        this.thumbnailsMapper = (Mapper<ThumbnailsDto, Thumbnails>) thumbnailsMapper;
    }

    @Override
    public Video map(@NonNull VideoDto from) {

        String videoId = from.getVideoId();
        String title = from.getTitle();
        // The publish date arrives already formatted and is passed on as a string, with no parsing
        // or formatting here.
        String publishedAtFormatted = from.getPublishedAtFormatted();
        String description = from.getDescription();
        // With ThumbnailsMapper injected, a video without thumbnails gets null rather than an
        // empty set.
        Thumbnails thumbnails = thumbnailsMapper.map(from.getThumbnails());
        String channelId = from.getChannelId();

        return new Video(videoId,
                title,
                publishedAtFormatted,
                description,
                thumbnails,
                channelId
        );
    }
}
