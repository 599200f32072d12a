package app.channeldetail2;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import io.teldefen.ui.channel.detail.DetailFragment;

import j.m;

/**
 * Takes the loaded banner bitmap and starts palette extraction off the main thread.
 */
public final class BannerBitmapHandler extends j.r.c.k_2 implements j.r.b.l {
    public final DetailFragment fragment;

    @Override
    public Object m(Object o) {
        Bitmap bitmap = (Bitmap) o;
        // A null bitmap, such as after a failed load, is ignored.
        if (bitmap != null) {
            // Extracts the palette of the banner in the background
            g.s.a.b_2.b_3 builder = new g.s.a.b_2.b_3(bitmap);
            ChannelBitmapCallback callback = new ChannelBitmapCallback(fragment);
            new g.s.a.c(builder, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{builder.a});
        }
        return m.a;
    }

    public BannerBitmapHandler(DetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
