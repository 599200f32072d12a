/*
 * Handles taps on a video row by emitting a player destination with the video and the currently
 * loaded channel, then tracking the click. The row position argument is not read.
 */
package app.channeldetail;

import app.navigation.Destination;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.channel.detail.DetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function2 {
    public final DetailFragment fragment;

    @Override
    public Object invoke(Object item, Object position) {
        Video video = (Video) item;
        ChannelDetailViewModel viewModel = fragment.getViewModel();
        Channel channel = viewModel.detailStateFlow.getValue().channel;
        // Until the channel has loaded, no navigation is emitted, though the click is still
        // tracked.
        if (channel != null) {
            viewModel.mutableNavigationEvent.setValue(new Destination.VideoPlayer(video, channel));
        }
        viewModel.analyticsHelper.trackEvent("Video in channel detail", "Clicked");
        return Unit.INSTANCE;
    }

    public VideoClickHandler(DetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
