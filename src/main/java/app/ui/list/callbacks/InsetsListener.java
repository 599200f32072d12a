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

/**
 * Applies window insets to the app bar top and the root list bottom, added on top of their initial
 * padding.
 */
public final class InsetsListener extends Lambda implements Function4 {
    public final ListFragment fragment;

    public InsetsListener(ListFragment listFragment) {
        super(4);
        this.fragment = listFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj2;
        InitialPadding initialPadding = (InitialPadding) obj3;
        InitialMargin initialMargin = (InitialMargin) obj4;
        VideoListBinding videoListBinding = this.fragment.binding;
        if (videoListBinding != null) {
            // 7 selects the system bars (status, navigation and caption bars).
            View view2 = videoListBinding.appBarLayout;
            // The top padding is the initial padding plus the status bar height, so the app bar
            // content starts below it.
            view2.setPadding(view2.getPaddingLeft(), initialPadding.top + windowInsetsCompat.getInsets(7).top, view2.getPaddingRight(), view2.getPaddingBottom());
            VideoListBinding videoListBinding2 = this.fragment.binding;
            if (videoListBinding2 != null) {
                View view3 = videoListBinding2.rootRecyclerView;
                // Bottom padding adds the bar inset and a double margin; for example 48 + 0 + 32
                // gives 80 px.
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), windowInsetsCompat.getInsets(7).bottom + initialPadding.bottom + this.fragment.getResources().getDimensionPixelSize(R.dimen.double_margin));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
