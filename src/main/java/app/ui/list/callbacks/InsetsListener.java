/*
 * Window-inset callback for the list screen. Given the target view, the current insets and the
 * view's initial padding and margin, it moves the app bar's content below the system bars. It also
 * gives the root list extra bottom padding above them. It writes only to views reached through the
 * fragment's binding.
 */
package app.ui.list.callbacks;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.binding.VideoListBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import io.teldefen.R;
import io.teldefen.ui.base.list.ListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsListener extends Lambda implements Function4 {
    public final ListFragment fragment;

    public InsetsListener(ListFragment listFragment) {
        super(4);
        this.fragment = listFragment;
    }

    @Override
    public Object invoke(Object target, Object insets, Object padding, Object margin) {
        View view = (View) target;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insets;
        InitialPadding initialPadding = (InitialPadding) padding;
        InitialMargin initialMargin = (InitialMargin) margin;
        VideoListBinding videoListBinding = this.fragment.binding;
        if (videoListBinding != null) {
            View appBarLayout = videoListBinding.appBarLayout;
            // Top padding is rebuilt from the initial value on each call rather than added to the
            // current padding. For example, an initial 8 plus a 24 px status bar gives 32, so
            // repeated inset dispatches never accumulate.
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), initialPadding.top + windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            VideoListBinding listBinding = this.fragment.binding;
            if (listBinding != null) {
                View rootRecyclerView = listBinding.rootRecyclerView;
                // Bottom padding is the system-bar bottom inset plus the initial bottom padding
                // plus double_margin; for example 48 + 0 + 32 = 80 px. Left, top and right padding
                // keep their current values.
                rootRecyclerView.setPadding(rootRecyclerView.getPaddingLeft(), rootRecyclerView.getPaddingTop(), rootRecyclerView.getPaddingRight(), windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + initialPadding.bottom + this.fragment.getResources().getDimensionPixelSize(R.dimen.double_margin));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null binding raises Kotlin's UninitializedPropertyAccessException; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
