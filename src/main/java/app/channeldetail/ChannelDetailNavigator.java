/*
 * Observes the channel detail view model's navigation events and carries each one out from the
 * fragment, then clears the event so it is not acted on again. It handles four destination kinds.
 * An external channel page opens through an ACTION_VIEW intent. The player opens through generated
 * navigation directions. Catalog and list screens open through global action ids, with the slug
 * passed in a bundle.
 */
package app.channeldetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.MainNavDirections;
import app.navigation.Destination;

import androidx.lifecycle.Observer;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.channel.detail.DetailFragment;

public final class ChannelDetailNavigator implements Observer {
    public final DetailFragment fragment;
    public final ChannelDetailViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        Destination destination = (Destination) o;
        // The channel page address is a fixed channel URL prefix followed by the channel id,
        // opened by whichever app handles that view intent.
        if (destination instanceof Destination.YouTube) {
            String channelId = ((Destination.YouTube) destination).channelId;
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/" + channelId)));
        } else if (destination instanceof Destination.VideoPlayer) {
            Destination.VideoPlayer videoPlayer = (Destination.VideoPlayer) destination;
            Video video = videoPlayer.video;
            Channel channel = videoPlayer.channel;
            MainNavDirections.ActionGlobalPlayerActivity direction =
                    new MainNavDirections.ActionGlobalPlayerActivity(video, channel);
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(direction);
        } else {
            NavController controller;
            int actionId;
            Bundle bundle;
            if (destination instanceof Destination.Catalog) {
                String slug = ((Destination.Catalog) destination).slug;
                controller = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_global_catalogFragment;
                bundle = new Bundle();
                bundle.putString("slug", slug);
            } else {
                // Any other value, including null, returns early without clearing, so an unhandled
                // event stays in the view model.
                if (!(destination instanceof Destination.ListPage)) {
                    return;
                }
                String slug = ((Destination.ListPage) destination).slug;
                controller = NavHostFragment.findNavController(fragment);
                actionId = R.id.action_global_listFragment;
                bundle = new Bundle();
                bundle.putString("slug", slug);
            }
            controller.navigate(actionId, bundle);
        }
        // This is reached only after a handled destination. Clearing here keeps the same event
        // from being acted on again when the observer sees the current value once more.
        viewModel.clearNavigationEvent();
    }

    public ChannelDetailNavigator(DetailFragment fragment, ChannelDetailViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
