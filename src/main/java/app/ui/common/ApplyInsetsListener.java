/*
 * Applies window insets from fixed starting values. The padding and margin are captured once at
 * construction and stored in final fields, so every insets dispatch hands the layout action the
 * same baseline rather than whatever the view holds at that moment.
 */
package app.ui.common;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function4;

// Hands the view, its insets and its initial padding and margin to the layout action.
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final Function4 layoutAction;
    public final InitialPadding initialPadding;
    public final InitialMargin initialMargin;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        layoutAction.invoke(view, insets, initialPadding, initialMargin);
        // Returns the insets unchanged, so they are not consumed and stay available further down
        // the view tree.
        return insets;
    }

    public ApplyInsetsListener(Function4 layoutAction, InitialPadding initialPadding, InitialMargin initialMargin) {
        this.layoutAction = layoutAction;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
    }
}
