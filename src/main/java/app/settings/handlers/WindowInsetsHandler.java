/*
 * Applies window insets to the settings screen. The app bar's top padding becomes the top inset
 * plus the initial top padding. The list's bottom padding becomes the bottom inset plus the
 * initial bottom padding, and the other sides keep their current values. The view and margin
 * arguments are not used.
 */
package app.settings.handlers;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.binding.RootRecyclerBaseBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import io.teldefen.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowInsetsHandler extends Lambda implements Function4 {

    public final SettingsFragment fragment;

    public WindowInsetsHandler(SettingsFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    /**
     * This is the generic Function4 entry point, which casts the four arguments and hands them to
     * the typed overload.
     */
    @Override
    public Object invoke(Object viewArg, Object insetsArg, Object paddingArg, Object marginArg) {
        invoke((View) viewArg, (WindowInsetsCompat) insetsArg, (InitialPadding) paddingArg, (InitialMargin) marginArg);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, WindowInsetsCompat windowInsetsCompat, InitialPadding initialPadding, InitialMargin initialMargin) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
        Intrinsics.checkNotNullParameter(initialMargin, "$noName_3");
        RootRecyclerBaseBinding binding = this.fragment.binding;
        // Throws if the fragment's binding has not been set, so this must run only while the
        // binding is assigned.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View appBarLayout = binding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
        // Starting from the initial padding rather than the current one keeps repeated inset
        // passes from stacking. A top inset of 24 with an initial top of 8 gives 32 every time,
        // not 32 and then 56.
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), windowInsetsCompat.getInsets(7).top + initialPadding.top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
        RootRecyclerBaseBinding listBinding = this.fragment.binding;
        if (listBinding != null) {
            View recyclerView = listBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), windowInsetsCompat.getInsets(7).bottom + initialPadding.bottom);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
