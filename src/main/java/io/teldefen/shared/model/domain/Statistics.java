/*
 * Immutable serializable counts of videos, subscribers and views, plus a flag about the subscriber
 * count.
 */
package io.teldefen.shared.model.domain;

import java.io.Serializable;

public final class Statistics implements Serializable {

    private final long videoCount;
    private final long subscriberCount;
    private final long viewCount;
    private final boolean hiddenSubscriberCount;

    /**
     * Stores the values unchecked, and nothing here ties the hidden flag to subscriberCount. Code
     * that displays the count has to check the flag itself.
     */
    public Statistics(
            long videoCount,
            long subscriberCount,
            long viewCount,
            boolean hiddenSubscriberCount
    ) {
        this.videoCount = videoCount;
        this.subscriberCount = subscriberCount;
        this.viewCount = viewCount;
        this.hiddenSubscriberCount = hiddenSubscriberCount;
    }

    public final boolean getHiddenSubscriberCount() {
        return hiddenSubscriberCount;
    }

    public final long getSubscriberCount() {
        return subscriberCount;
    }

    public final long getVideoCount() {
        return videoCount;
    }

    public final long getViewCount() {
        return viewCount;
    }
}
