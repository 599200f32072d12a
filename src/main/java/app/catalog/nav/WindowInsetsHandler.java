/*
 * Applies window insets to the catalog screen's views. The app bar gets the system bar top inset
 * as top padding, and the list gets the bottom inset plus a fixed margin as bottom padding. The
 * handler is a four-argument function taking the view, the insets, the initial padding and the
 * initial margin, and it ignores the view and margin arguments.
 */
package app.catalog.nav;

import android.view.View;

import app.binding.ListContentBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import androidx.core.view.WindowInsetsCompat;

import io.teldefen.ui.base.catalog.CatalogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowInsetsHandler extends Lambda<Unit> implements Function4<View, WindowInsetsCompat, InitialPadding, InitialMargin, Unit> {

    public final CatalogFragment fragment;

    public WindowInsetsHandler(CatalogFragment catalogFragment) {
        // 4 is the function's arity.
        super(4);
        this.fragment = catalogFragment;
    }

    @Override
    public Unit invoke(View view, WindowInsetsCompat windowInsetsCompat, InitialPadding initialPadding, InitialMargin margin) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
        Intrinsics.checkNotNullParameter(margin, "$noName_3");

        ListContentBinding binding = this.fragment.binding;
        if (binding != null) {
            View appBarLayout = binding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
            // The system bar insets are used for both the top and bottom values.
            int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top + initialPadding.top;
            // Only the top padding changes; the other sides keep their current values.
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());

            ListContentBinding listBinding = this.fragment.binding;
            if (listBinding != null) {
                View rootRecyclerView = listBinding.rootRecyclerView;
                Intrinsics.checkNotNullExpressionValue(rootRecyclerView, "binding.rootRecyclerView");
                int baseBottomPadding = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + initialPadding.bottom;
                // Bottom padding is the double_margin dimension plus the inset-based value, for
                // example 32 px + (48 + 8) = 88 px.
                rootRecyclerView.setPadding(rootRecyclerView.getPaddingLeft(), rootRecyclerView.getPaddingTop(), rootRecyclerView.getPaddingRight(), (this.fragment.getResources().getDimensionPixelSize(io.teldefen.R.dimen.double_margin) + baseBottomPadding));
                return Unit.INSTANCE;
            }
            // Reached only when the binding is null; this call throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
