package app.about.ui;

import android.view.View;

import app.binding.AppBarBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import g.h.j.z;

import io.teldefen.ui.about.AboutFragment;

import j.m;
import j.r.b.r;
import j.r.c.j_2;
import j.r.c.k_2;

/**
 * Adds the top system inset to the app bar's initial top padding.
 */
public final class AboutInsetsListener extends k_2 implements r {
    public final AboutFragment fragment;

    @Override
    public Object h(Object viewArg, Object insetsArg, Object paddingArg, Object marginArg) {
        View view = (View) viewArg;
        z windowInsetsCompat = (z) insetsArg;
        InitialPadding initialPadding = (InitialPadding) paddingArg;
        InitialMargin initialMargin = (InitialMargin) marginArg;

        j_2.e(view, "$noName_0");
        j_2.e(windowInsetsCompat, "windowInsetsCompat");
        j_2.e(initialPadding, "initialPadding");
        j_2.e(initialMargin, "$noName_3");
        AboutFragment fragment = this.fragment;
        AppBarBinding appBarBinding = fragment.binding;
        if (appBarBinding != null) {
            View appBarLayout = appBarBinding.appBarLayout;
            j_2.d(appBarLayout, "binding.appBarLayout");
            // Top padding is the initial padding plus the inset, not the current padding plus the
            // inset, so repeated inset passes don't pile up. For example, initial 8 with inset 24
            // always gives 32.
            int topInset = windowInsetsCompat.b(7).c;
            // Left, right and bottom keep whatever padding the app bar currently has.
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), topInset + initialPadding.top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
            return m.a;
        }
        // When binding is null the call fails instead of skipping the padding update.
        j_2.k("binding");
        throw null;
    }

    public AboutInsetsListener(AboutFragment aboutFragment) {
        super(4);
        this.fragment = aboutFragment;
    }
}
