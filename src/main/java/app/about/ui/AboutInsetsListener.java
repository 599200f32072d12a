/*
 * A four-argument inset callback that moves the about screen's app bar content below the top
 * system inset. It reads only the window insets and the initial padding; the view and initial
 * margin arguments are null-checked and otherwise ignored. Left, right and bottom padding keep
 * their current values.
 */
package app.about.ui;

import android.view.View;

import app.binding.AppBarBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import androidx.core.view.WindowInsetsCompat;

import io.teldefen.ui.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the top system inset to the app bar's initial top padding.
 */
public final class AboutInsetsListener extends Lambda implements Function4 {
    /**
     * The fragment whose binding supplies the app bar; the binding is read on each call, so it
     * must be set before insets are delivered.
     */
    public final AboutFragment fragment;

    @Override
    public Object invoke(Object viewArg, Object insetsArg, Object paddingArg, Object marginArg) {
        View view = (View) viewArg;
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insetsArg;
        InitialPadding initialPadding = (InitialPadding) paddingArg;
        InitialMargin initialMargin = (InitialMargin) marginArg;

        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
        Intrinsics.checkNotNullParameter(initialMargin, "$noName_3");
        AboutFragment fragment = this.fragment;
        AppBarBinding appBarBinding = fragment.binding;
        if (appBarBinding != null) {
            View appBarLayout = appBarBinding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
            // For example, a top inset of 63 px and an initial top padding of 16 px give a top
            // padding of 79. The inset is added to the initial padding, not to getPaddingTop(), so
            // repeated calls with the same values do not stack.
            int topInset = windowInsetsCompat.getInsets(7).top;
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), topInset + initialPadding.top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            return Unit.INSTANCE;
        }
        // A null binding ends in an uninitialized-property exception, and no padding is changed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public AboutInsetsListener(AboutFragment aboutFragment) {
        super(4);
        this.fragment = aboutFragment;
    }
}
