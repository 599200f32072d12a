package app.ui.privacy;

import android.view.View;

import app.binding.ToolbarBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import g.h.j.z;

import io.teldefen.ui.privacy.PrivacyPolicyFragment;

import j.m;
import j.r.b.r;
import j.r.c.j_2;
import j.r.c.k_2;

/**
 * Sets the app bar's top padding to the inset top plus its initial top padding.
 */
public final class WindowInsetsListener extends k_2 implements r {

    public final PrivacyPolicyFragment fragment;

    /**
     * Arguments are the view, the insets, and the initial padding and margin; only the insets and
     * initial padding are used.
     */
    @Override
    public Object h(Object o, Object o2, Object o3, Object o4) {
        View view = (View)(o);
        z windowInsetsCompat = (z)(o2);
        InitialPadding initialPadding = (InitialPadding)(o3);
        InitialMargin initialMargin = (InitialMargin)(o4);
        j_2.e(view, "$noName_0");
        j_2.e(windowInsetsCompat, "windowInsetsCompat");
        j_2.e(initialPadding, "initialPadding");
        j_2.e(initialMargin, "$noName_3");
        ToolbarBinding binding1 = this.fragment.binding;
        // Fails with an error naming the field if the binding is not yet set.
        if (binding1 == null) {
            j_2.k("binding");
            throw null;
        } else {
            View appBarLayout = binding1.appBarLayout;
            j_2.d(appBarLayout, "binding.appBarLayout");
            // Type mask 7 combines the status bar, navigation bar and caption bar insets. For
            // example, a 24px inset with 8px initial padding gives 32px; adding to the initial
            // value, not the current one, keeps repeated inset passes from piling up.
            int i = windowInsetsCompat.b(7).c + initialPadding.top;
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), i, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            return m.a;
        }
    }

    public WindowInsetsListener(PrivacyPolicyFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
