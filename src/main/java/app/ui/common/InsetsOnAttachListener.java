/*
 * Requests an insets pass once the view is attached, then unregisters itself so it acts only once.
 */
package app.ui.common;

import android.view.View;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
