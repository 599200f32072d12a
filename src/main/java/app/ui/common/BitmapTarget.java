package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import j.m;
import j.r.b.l;

public final class BitmapTarget extends d.c.a.q.j.c {
    public final l<Bitmap, m> onBitmapLoaded;

    @Override
    public void c(Object resource, d.c.a.q.k.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        onBitmapLoaded.m(bitmap);
    }

    public BitmapTarget(l<? super Bitmap, m> onBitmapLoaded) {
        super();
        this.onBitmapLoaded = (l<Bitmap, m>) onBitmapLoaded;
    }

    @Override
    public void d(Drawable errorDrawable) {
        // A failed load is reported as a null bitmap, so the callback must accept null.
        onBitmapLoaded.m(null);
    }

    @Override
    public void g(Drawable placeholder) {}
}
