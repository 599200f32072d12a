/*
 * Observes the player view model's navigation events. For a YouTube destination, it starts a view
 * intent for the channel's web page and then sets the event back to null, so the same event is not
 * handled twice. Any other value, including that null, is ignored.
 */
package app.ui.player;

import android.content.Intent;
import android.net.Uri;

import app.navigation.Destination;
import app.channeldata.ChannelDataViewModel;

import androidx.lifecycle.Observer;

import io.teldefen.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the channel's YouTube page and clears the navigation event.
 */
public final class PlayerEventObserver implements Observer {

    public final PlayerActivity activity;
    public final ChannelDataViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        PlayerActivity activity = this.activity;
        ChannelDataViewModel channelDataViewModel = this.viewModel;
        // A null value passes this cast and then fails the instanceof check below, so nothing
        // happens.
        Destination destination = (Destination)(o);
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(channelDataViewModel, "$this_apply");
        if (destination instanceof Destination.YouTube) {
            String channelId = ((Destination.YouTube)(destination)).channelId;
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            // The channel id is appended to a fixed channel page prefix, and ACTION_VIEW leaves
            // the choice of app to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Intrinsics.stringPlus("https://www.youtube.com/channel/", channelId)));
            activity.startActivity(intent);
            channelDataViewModel.mutableNavigationEvent.setValue(null);
        }
    }

    public PlayerEventObserver(PlayerActivity activity, ChannelDataViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
