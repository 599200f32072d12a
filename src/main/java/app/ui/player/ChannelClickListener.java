/*
 * On a click, reads the channel id of the video in the player activity's arguments. When the id is
 * present, it posts a YouTube destination to the player view model's navigation event and records
 * an analytics click. A video without a channel id makes the click do nothing.
 */
package app.ui.player;

import android.view.View;

import app.navigation.Destination;
import app.channeldata.ChannelDataViewModel;

import io.teldefen.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Asks to open the video's YouTube channel and logs the click.
 */
public final class ChannelClickListener implements View.OnClickListener {

    public final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String channelId = activity.getArgs().video.getChannelId();
        if (channelId != null) {
            ChannelDataViewModel playerViewModel = activity.getPlayerViewModel();
            Objects.requireNonNull(playerViewModel);
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            // PlayerEventObserver handles this value by opening the channel page and then
            // resetting it to null.
            playerViewModel.mutableNavigationEvent.setValue(new Destination.YouTube(channelId));
            playerViewModel.analyticsHelper.trackEvent("Youtube Channel in player", "Clicked");
        }
    }

    public ChannelClickListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
