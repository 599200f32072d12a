package app.channeldetail2;

import app.channeldetail.ChannelDetailViewModel;
import app.navigation2.Destination;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.channel.detail.DetailFragment;

import j.m;
import j.r.b.p;

/**
 * Opens the player for a tapped video together with the current channel.
 */
public final class VideoClickHandler extends j.r.c.k_2 implements p {
    public final DetailFragment fragment;

    @Override
    public Object k(Object item, Object position) {
        Video video = (Video) item;
        ChannelDetailViewModel viewModel = fragment.getViewModel();
        Channel channel = viewModel.viewStateFlow.getValue().channel;
        // Without a channel in the current state nothing opens, but the click is still logged.
        if (channel != null) {
            viewModel.navigationEvent.setValue(new Destination.VideoPlayer(video, channel));
        }
        viewModel.analytics.logEvent("Video in channel detail", "Clicked");
        return m.a;
    }

    public VideoClickHandler(DetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
