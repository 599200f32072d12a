/*
 * Immutable snapshot of the channel detail screen: a loading, value and error triple for the
 * channel, another for the video list, and a pagination flag. Equality, hash and text cover all
 * seven fields, so a state flow skips a snapshot equal to the current one. The mask-taking
 * constructor and the static copy both read a seven-bit mask, bit 1 for the first field up to bit
 * 64 for the last, but in opposite senses: a set bit means the default in the constructor and the
 * old value in copy.
 */
package app.channeldetail;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailViewState {
    public final boolean isChannelLoading;
    public final Channel channel;
    public final boolean hasChannelError;
    public final boolean isVideoListLoading;
    public final List<Video> videos;
    public final boolean hasVideosError;
    public final boolean isVideoListPaginating;

    /**
     * Passes mask 127, so every field takes its default and the null videos argument becomes an
     * empty list.
     */
    public ChannelDetailViewState() {
        this(false, null, false, false, null, false, false, 127);
    }

    public ChannelDetailViewState(
            boolean channelDetailIsLoading,
            Channel channel,
            boolean channelHasError,
            boolean videoListIsLoading,
            List<Video> videos,
            boolean videosHasError,
            boolean videoListIsPaginating
    ) {
        // videos must be non-null; callers with no list go through mask bit 16, which supplies
        // EmptyList.
        Intrinsics.checkNotNullParameter(videos, "videos");
        this.isChannelLoading = channelDetailIsLoading;

        this.channel = channel;

        this.hasChannelError = channelHasError;

        this.isVideoListLoading = videoListIsLoading;

        this.videos = videos;

        this.hasVideosError = videosHasError;

        this.isVideoListPaginating = videoListIsPaginating;
    }

    // Bits in mask select the defaults.
    public ChannelDetailViewState(
            boolean channelDetailIsLoading,
            Channel channel,
            boolean channelHasError,
            boolean videoListIsLoading,
            List videos,
            boolean videosHasError,
            boolean videoListIsPaginating,
            int mask
    ) {
        // With mask 127 the result has every flag false, a null channel and an empty list.
        this((mask & 1) != 0 ? false : channelDetailIsLoading, (mask & 2) != 0 ? null : channel, (mask & 4) != 0 ? false : channelHasError,
                (mask & 8) != 0 ? false : videoListIsLoading, (mask & 16) != 0 ? EmptyList.INSTANCE : videos,
                (mask & 32) != 0 ? false : videosHasError, (mask & 64) == 0 ? videoListIsPaginating : false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDetailViewState)) {
            return false;
        }
        ChannelDetailViewState channelDetailViewState = (ChannelDetailViewState) obj;
        // Fields are compared in declaration order; channel and videos use null-safe equality, so
        // two null channels match and the lists compare by content.
        if (isChannelLoading != channelDetailViewState.isChannelLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(channel, channelDetailViewState.channel)) {
            return false;
        }
        if (hasChannelError != channelDetailViewState.hasChannelError) {
            return false;
        }
        if (isVideoListLoading != channelDetailViewState.isVideoListLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(videos, channelDetailViewState.videos)) {
            return false;
        }
        if (hasVideosError != channelDetailViewState.hasVideosError) {
            return false;
        }
        return isVideoListPaginating == channelDetailViewState.isVideoListPaginating;
    }

    @Override
    public int hashCode() {
        // The seven fields are folded with the usual multiply-by-31 scheme, booleans counting as 1
        // or 0 and a null channel as 0, in wrapping int arithmetic. For example, flipping
        // hasChannelError alone changes the result by 31 to the fourth power, 923521, and flipping
        // isVideoListPaginating by 1.
        boolean channelLoading = isChannelLoading;
        int lastTerm = 1;

        if (channelLoading) {
            channelLoading = true;
        }
        int loadingTerm = (channelLoading ? 1 : 0) * 31;
        Channel channel = this.channel;
        int channelTerm = (loadingTerm + (channel == null ? 0 : channel.hashCode())) * 31;
        boolean channelError = hasChannelError;
        if (channelError) {
            channelError = true;
        }
        int channelErrorTerm = (channelTerm + (channelError ? 1 : 0)) * 31;
        boolean videoListLoading = isVideoListLoading;
        if (videoListLoading) {
            videoListLoading = true;
        }
        int videosTerm = (((channelErrorTerm + (videoListLoading ? 1 : 0)) * 31) + videos.hashCode()) * 31;
        boolean videosError = hasVideosError;
        if (videosError) {
            videosError = true;
        }
        int videosErrorTerm = (videosTerm + (videosError ? 1 : 0)) * 31;
        boolean paginating = isVideoListPaginating;
        // lastTerm starts at 1 and is set to 0 only when paginating is false, so the last field
        // adds 1 or 0 like the other flags.
        if (!paginating) {
            lastTerm = paginating ? 1 : 0;
        }
        return videosErrorTerm + lastTerm;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names, not the field names.
        StringBuilder builder = new StringBuilder("ChannelDetailViewState(channelDetailIsLoading=");
        builder.append(this.isChannelLoading);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(", channelHasError=");
        builder.append(this.hasChannelError);
        builder.append(", videoListIsLoading=");
        builder.append(this.isVideoListLoading);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(", videosHasError=");
        builder.append(this.hasVideosError);
        builder.append(", videoListIsPaginating=");
        builder.append(this.isVideoListPaginating);
        builder.append(')');
        return builder.toString();
    }

    // Bits set in mask keep the given state's value for that field.
    public static ChannelDetailViewState copy(ChannelDetailViewState channelDetailViewState, boolean channelDetailIsLoading, Channel channel, boolean channelHasError, boolean videoListIsLoading, List videos, boolean videosHasError, boolean videoListIsPaginating, int mask) {
        // Each field takes the old state's value when its bit is set and the argument otherwise;
        // mask 120, for example, keeps fields four to seven and replaces the first three.
        boolean newChannelLoading = (mask & 1) != 0 ? channelDetailViewState.isChannelLoading : channelDetailIsLoading;
        Channel newChannel = (mask & 2) != 0 ? channelDetailViewState.channel : channel;
        boolean newChannelError = (mask & 4) != 0 ? channelDetailViewState.hasChannelError : channelHasError;
        boolean newVideoListLoading = (mask & 8) != 0 ? channelDetailViewState.isVideoListLoading : videoListIsLoading;
        List newVideos = (mask & 16) != 0 ? channelDetailViewState.videos : videos;
        boolean newVideosError = (mask & 32) != 0 ? channelDetailViewState.hasVideosError : videosHasError;
        boolean newPaginating = (mask & 64) != 0 ? channelDetailViewState.isVideoListPaginating : videoListIsPaginating;
        Objects.requireNonNull(channelDetailViewState);
        // The chosen list must be non-null; with bit 16 set it is the old state's list, which
        // passed the same check when that state was built.
        Intrinsics.checkNotNullParameter(newVideos, "videos");
        return new ChannelDetailViewState(newChannelLoading, newChannel, newChannelError, newVideoListLoading, newVideos, newVideosError, newPaginating);
    }
}
