/*
 * Glide target that reports how a bitmap load ended through one callback: the decoded bitmap on
 * success, null on failure.
 */
package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final Function1<Bitmap, Unit> onBitmapLoaded;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onBitmapLoaded.invoke(resource);
    }

    public BitmapTarget(Function1<? super Bitmap, Unit> onBitmapLoaded) {
        super();
        this.onBitmapLoaded = (Function1<Bitmap, Unit>) onBitmapLoaded;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Null is the only failure signal, so the callback must handle a null bitmap.
        onBitmapLoaded.invoke(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {}
}
