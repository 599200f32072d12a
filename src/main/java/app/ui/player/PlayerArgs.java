/*
 * Holds the player screen's navigation arguments: a required video and an optional channel.
 * fromBundle rebuilds them from a Bundle, requiring a non-null value under "video" and reading
 * "channel" only if that key exists. equals, hashCode and toString each cover both fields.
 */
package app.ui.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class PlayerArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    @NonNull
    public final Video video;

    @Nullable
    public final Channel channel;

    public PlayerArgs(@NonNull Video video,
                      @Nullable Channel channel) {
        Intrinsics.checkNotNullParameter(video, "video");
        this.video = video;
        this.channel = channel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayerArgs)) {
            return false;
        }
        PlayerArgs other = (PlayerArgs) obj;
        if (!Intrinsics.areEqual(video, other.video)) return false;
        if (!Intrinsics.areEqual(channel, other.channel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the video hash times 31 plus the channel hash, and a null channel counts as
        // 0. For example, video hash 2 with no channel gives 62.
        int result = video.hashCode() * 31;
        Channel channelValue = channel;
        return result + (channelValue == null ? 0 : channelValue.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        return "PlayerActivityArgs(video=" + video +
                ", channel=" + channel +
                ')';
    }

    @NonNull
    public static final PlayerArgs fromBundle(@NonNull Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses this class's loader so the bundle can rebuild the app's own Parcelable or
        // Serializable classes when it unparcels.
        bundle.setClassLoader(PlayerArgs.class.getClassLoader());
        Video video;
        if (bundle.containsKey("video")) {
            // Only checks that Video is Parcelable or Serializable; if it is neither, the call
            // throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Video.class) &&
                    !Serializable.class.isAssignableFrom(Video.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Video.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A "video" key that is present but holds null is rejected here, unlike "channel".
            video = (Video) bundle.get("video");
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        Channel channel;
        if (bundle.containsKey("channel")) {
            if (!Parcelable.class.isAssignableFrom(Channel.class) &&
                    !Serializable.class.isAssignableFrom(Channel.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Channel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A present "channel" key holding null gives a null channel, the same as a missing
            // key.
            channel = (Channel) bundle.get("channel");
        } else {
            channel = null;
        }
        return new PlayerArgs(video, channel);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
