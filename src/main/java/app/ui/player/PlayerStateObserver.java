/*
 * Forwards each channel data state it receives to the player activity's updateLoadingState. The
 * untyped value is cast to ChannelDataState, so a value of any other type would throw
 * ClassCastException.
 */
package app.ui.player;

import app.channeldata.ChannelDataViewModel;

import androidx.lifecycle.Observer;

import io.teldefen.ui.player.PlayerActivity;

/**
 * Passes each new channel data state to the player activity.
 */
public final class PlayerStateObserver implements Observer {

    public final PlayerActivity activity;

    @Override
    public final void onChanged(Object o) {
        PlayerActivity activity = this.activity;
        ChannelDataViewModel.ChannelDataState channelDataState = (ChannelDataViewModel.ChannelDataState)(o);
        activity.updateLoadingState(channelDataState);
    }

    public PlayerStateObserver(PlayerActivity activity) {
        this.activity = activity;
    }
}
