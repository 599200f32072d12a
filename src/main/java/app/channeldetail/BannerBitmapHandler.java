/*
 * Receives the loaded channel banner bitmap and starts asynchronous palette generation, whose
 * result ChannelBitmapCallback uses to colour the status bar.
 */
package app.channeldetail;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import io.teldefen.ui.channel.detail.DetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerBitmapHandler extends Lambda implements Function1 {
    public final DetailFragment fragment;

    @Override
    public Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        // A null bitmap skips the palette work and leaves the status bar colour unchanged; Unit is
        // still returned.
        if (bitmap != null) {
            // Extracts the palette of the banner in the background
            ChannelBitmapCallback callback = new ChannelBitmapCallback(fragment);
            Palette.from(bitmap).generate(callback);
        }
        return Unit.INSTANCE;
    }

    public BannerBitmapHandler(DetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
