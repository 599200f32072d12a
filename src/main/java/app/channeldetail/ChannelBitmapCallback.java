package app.channeldetail;

import androidx.palette.graphics.Palette;

import io.teldefen.ui.channel.detail.DetailFragment;

/**
 * Receives the palette extracted from the channel banner.
 */
public final class ChannelBitmapCallback implements Palette.PaletteAsyncListener {
    public final DetailFragment fragment;

    public ChannelBitmapCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Colours the status bar with the banner's dark vibrant swatch, or its dominant one; with
     * neither, the colour is reset to 0.
     */
    @Override
    public void onGenerated(Palette palette) {
        Palette.Swatch swatch = palette == null ? null : palette.getDarkVibrantSwatch();
        if (swatch == null && palette != null) {
            swatch = palette.getDominantSwatch();
        }
        fragment.setStatusBarColor(swatch == null ? null : swatch.getRgb());
    }
}
