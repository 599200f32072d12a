package app.ui.privacy;

import android.view.View;

import app.binding.ToolbarBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import androidx.core.view.WindowInsetsCompat;

import io.teldefen.ui.privacy.PrivacyPolicyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the app bar's top padding to the inset top plus its initial top padding.
 */
public final class WindowInsetsListener extends Lambda implements Function4 {

    public final PrivacyPolicyFragment fragment;

    /**
     * Arguments are the view, the insets, and the initial padding and margin; only the insets and
     * initial padding are used.
     */
    @Override
    public Object invoke(Object target, Object insets, Object padding, Object margin) {
        View view = (View)(target);
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat)(insets);
        InitialPadding initialPadding = (InitialPadding)(padding);
        InitialMargin initialMargin = (InitialMargin)(margin);
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "windowInsetsCompat");
        Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
        Intrinsics.checkNotNullParameter(initialMargin, "$noName_3");
        ToolbarBinding binding = this.fragment.binding;
        // Fails with an error naming the field if the binding is not yet set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            View appBarLayout = binding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
            // The system bars combine the status bar, navigation bar and caption bar insets. For
            // example, a 24px inset with 8px initial padding gives 32px; adding to the initial
            // value, not the current one, keeps repeated inset passes from piling up.
            int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top + initialPadding.top;
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            return Unit.INSTANCE;
        }
    }

    public WindowInsetsListener(PrivacyPolicyFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
