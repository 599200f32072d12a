package app.ui.player;

import android.content.Intent;
import android.net.Uri;

import app.navigation2.Destination;
import app.channeldata.ChannelDataViewModel;

import g.p.w;

import io.teldefen.ui.player.PlayerActivity;

import j.r.c.j_2;

/**
 * Opens the channel's YouTube page and clears the navigation event.
 */
public final class PlayerEventObserver implements w {

    public final PlayerActivity activity;
    public final ChannelDataViewModel viewModel;

    /**
     * Only YouTube destinations are acted on; other values leave the event in place.
     */
    @Override
    public final void a(Object o) {
        PlayerActivity activity = this.activity;
        ChannelDataViewModel channelDataViewModel = this.viewModel;
        Destination destination = (Destination)(o);
        int STARTUP_FLAG = PlayerActivity.STARTUP_FLAG;
        j_2.e(activity, "this$0");
        j_2.e(channelDataViewModel, "$this_apply");
        if (destination instanceof Destination.YouTube) {
            String channelId = ((Destination.YouTube)(destination)).channelId;
            j_2.e(channelId, "channelId");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(j_2.j("https://www.youtube.com/channel/", channelId)));
            activity.startActivity(intent);
            // Clearing after starting the activity keeps the page from reopening when the value is
            // observed again.
            channelDataViewModel.mutableNavigationEvent.setValue(null);
        }
    }

    public PlayerEventObserver(PlayerActivity activity, ChannelDataViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
