/*
 * Handles taps on the channel link by emitting an external channel page destination for the
 * current channel's id on the view model, then tracking the click.
 */
package app.channeldetail;

import android.view.View;

import app.navigation.Destination;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.ui.channel.detail.DetailFragment;

public final class ChannelLinkClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    @Override
    public final void onClick(View view) {
        ChannelDetailViewModel viewModel = fragment.getViewModel();
        Channel channel = viewModel.detailState.channel;
        String channelId;
        if (channel == null) {
            channelId = null;
        } else {
            channelId = channel.getId();
        }
        // Without a loaded channel or channel id, the tap does nothing: it neither navigates nor
        // tracks.
        if (channelId != null) {
            viewModel.mutableNavigationEvent.setValue(new Destination.YouTube(channelId));
            viewModel.analyticsHelper.trackEvent("Youtube Channel in channel detail", "Clicked");
        }
    }

    public ChannelLinkClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
