package app.channeldetail2;

import io.teldefen.ui.channel.detail.DetailFragment;

/**
 * Receives the palette extracted from the channel banner.
 */
public final class ChannelBitmapCallback implements g.s.a.b_2.d_2 {
    public final DetailFragment fragment;

    public ChannelBitmapCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
