package app.ui.common;

import android.view.View;

import g.h.j.k_2;
import g.h.j.z;

import j.r.b.r;

// Hands the view, its insets and its initial padding and margin to the layout action.
public final class ApplyInsetsListener implements k_2 {
    /**
     * Called with four arguments: the view, the insets, the initial padding and the initial
     * margin.
     */
    public final r layoutAction;
    public final InitialPadding initialPadding;
    public final InitialMargin initialMargin;

    @Override
    public final z a(View view, z insets) {
        // The insets are returned unconsumed, so child views still receive them after the layout
        // action runs.
        layoutAction.h(view, insets, initialPadding, initialMargin);
        return insets;
    }

    public ApplyInsetsListener(r layoutAction, InitialPadding initialPadding, InitialMargin initialMargin) {
        this.layoutAction = layoutAction;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
    }
}
