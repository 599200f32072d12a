/*
 * Describes where the app should navigate next: a list page or catalog by slug, a link, a channel
 * by id, a video player, or a YouTube channel. Each case is an immutable subclass with value
 * equality over its fields, so two destinations built from the same data compare equal and hash
 * alike. The toString forms name the case, in places with a shorter label than the class name.
 */
package app.navigation;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Destination {
    public Destination() {
    }

    /**
     * Only delegates to the no-argument constructor. Subclasses pass null here, and the marker
     * carries no data.
     */
    public Destination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ListPage extends Destination {
        /**
         * Slug naming the list. hashCode dereferences it, so it must be non-null even though
         * equals would tolerate null.
         */
        public final String slug;

        public ListPage(String slug) {
            super((DefaultConstructorMarker)null);
            this.slug = slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ListPage)) {
                return false;
            } else {
                ListPage that = (ListPage)other;
                return Intrinsics.areEqual(this.slug, that.slug);
            }
        }

        @Override
        public int hashCode() {
            return this.slug.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The printed name is List, not ListPage.
            builder.append("List(slug=");
            builder.append(this.slug);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Link extends Destination {
        /**
         * Address kept as an unparsed string. Two links differ if either this string or isExternal
         * differs.
         */
        public final String urlStr;
        public final boolean isExternal;

        public Link(String urlStr, boolean isExternal) {
            super((DefaultConstructorMarker)null);
            this.urlStr = urlStr;
            this.isExternal = isExternal;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Link)) {
                return false;
            } else {
                Link that = (Link)other;
                // The URL strings are compared null-safely first, and the flag decides only when
                // they match.
                if (!Intrinsics.areEqual(this.urlStr, that.urlStr)) {
                    return false;
                } else {
                    return this.isExternal == that.isExternal;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields as urlHash * 31 + flag, where the flag is 1 for external and 0
            // otherwise. For example, urlHash 100 with isExternal true gives 3101.
            int urlHash = this.urlStr.hashCode();
            boolean external = this.isExternal;
            int externalHash = external ? 1 : 0;
            if (external) {
                externalHash = 1;
            }

            return urlHash * 31 + externalHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Link(urlStr=");
            builder.append(this.urlStr);
            builder.append(", isExternal=");
            builder.append(this.isExternal);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Catalog extends Destination {
        /**
         * Catalog slug. Equality, hash and toString use only this field, and hashCode needs it
         * non-null.
         */
        public final String slug;

        public Catalog(String slug) {
            super((DefaultConstructorMarker)null);
            this.slug = slug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Catalog)) {
                return false;
            } else {
                Catalog that = (Catalog)other;
                return Intrinsics.areEqual(this.slug, that.slug);
            }
        }

        @Override
        public int hashCode() {
            return this.slug.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Catalog(slug=");
            builder.append(this.slug);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ChannelDetail extends Destination {
        /**
         * Channel id. Two ChannelDetail values with the same id are equal however they were built,
         * and hashCode needs the id non-null.
         */
        public final String id;

        public ChannelDetail(String id) {
            super((DefaultConstructorMarker)null);
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChannelDetail)) {
                return false;
            } else {
                ChannelDetail that = (ChannelDetail)other;
                return Intrinsics.areEqual(this.id, that.id);
            }
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The printed name is Channel, not ChannelDetail.
            builder.append("Channel(id=");
            builder.append(this.id);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class VideoPlayer extends Destination {
        /**
         * Video to play. Equality and hashing go through its own equals and hashCode, so it must
         * be non-null for hashCode.
         */
        public final Video video;
        /**
         * Optional channel. It may be null, and a null channel hashes as 0.
         */
        public final Channel channel;

        // Default-argument form: bit 2 of mask leaves the channel empty.
        public VideoPlayer(Video video, Channel channel, int mask) {
            super((DefaultConstructorMarker)null);
            int channelDefault = mask & 2;
            this.video = video;
            // Example: mask 2 stores null whatever channel was passed, while mask 0 keeps it.
            // Other bits of mask have no effect.
            this.channel = channelDefault != 0 ? null : channel;
        }

        /**
         * This constructor keeps the channel it is given.
         */
        public VideoPlayer(Video video, Channel channel) {
            super((DefaultConstructorMarker)null);
            this.video = video;
            this.channel = channel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VideoPlayer)) {
                return false;
            } else {
                VideoPlayer that = (VideoPlayer)other;
                // The video is compared first, and a mismatch returns before the channel is looked
                // at.
                if (!Intrinsics.areEqual(this.video, that.video)) {
                    return false;
                } else {
                    // areEqual treats two null channels as equal, so VideoPlayer(v, null) equals
                    // any other VideoPlayer(v, null).
                    return Intrinsics.areEqual(this.channel, that.channel);
                }
            }
        }

        @Override
        public int hashCode() {
            int videoHash = this.video.hashCode();
            Channel currentChannel = this.channel;
            int channelHash;
            if (currentChannel == null) {
                channelHash = 0;
            } else {
                channelHash = currentChannel.hashCode();
            }

            // Example: a video hash of 7 with a null channel gives 7 * 31 + 0 = 217.
            return videoHash * 31 + channelHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("VideoPlayer(video=");
            builder.append(this.video);
            builder.append(", channel=");
            builder.append(this.channel);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class YouTube extends Destination {
        /**
         * Channel id for the YouTube case. Equality and hash depend on it alone, and hashCode
         * needs it non-null.
         */
        public final String channelId;

        public YouTube(String channelId) {
            super((DefaultConstructorMarker)null);
            this.channelId = channelId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof YouTube)) {
                return false;
            } else {
                YouTube that = (YouTube)other;
                return Intrinsics.areEqual(this.channelId, that.channelId);
            }
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("YouTube(channelId=");
            builder.append(this.channelId);
            builder.append(')');
            return builder.toString();
        }
    }
}
