/*
 * Copies a channel's video, subscriber and view counts, plus the hidden-subscriber flag, into the
 * domain statistics.
 */
package app.data.mapper;

import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.Statistics;
import io.teldefen.shared.model.network.StatisticsDto;

public final class StatisticsMapper implements Mapper<StatisticsDto, Statistics> {
    @Override
    public Statistics map(@Nullable StatisticsDto from) {

        // Missing statistics map to null, so a channel without them can still be mapped.
        if (from==null)
            return null;

        return new Statistics(
                from.getVideoCount(),
                from.getSubscriberCount(),
                from.getViewCount(),
                from.getHiddenSubscriberCount()
        );
    }
}
