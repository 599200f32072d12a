package app.catalog.nav;

import android.view.View;

import app.binding.ListContentBinding;
import app.ui.common.InitialMargin;
import app.ui.common.InitialPadding;

import g.h.j.z;

import io.teldefen.ui.base.catalog.CatalogFragment;

import j.m;
import j.r.b.r;
import j.r.c.j_2;
import j.r.c.k_2;

public final class WindowInsetsHandler extends k_2 implements r {

    public final CatalogFragment fragment;

    public WindowInsetsHandler(CatalogFragment catalogFragment) {
        super(4);
        this.fragment = catalogFragment;
    }

    @Override
    public Object h(Object o, Object o2, Object o3, Object o4) {
        View $noName_0 = (View) o;
        z windowInsetsCompat = (z) o2;
        InitialPadding initialPadding = (InitialPadding) o3;
        InitialMargin $noName_3 = (InitialMargin) o4;
        j_2.e($noName_0, "$noName_0");
        j_2.e(windowInsetsCompat, "windowInsetsCompat");
        j_2.e(initialPadding, "initialPadding");
        j_2.e($noName_3, "$noName_3");

        ListContentBinding binding = this.fragment.binding;
        if (binding != null) {
            View appBarLayout = binding.appBarLayout;
            j_2.d(appBarLayout, "binding.appBarLayout");
            // Inset type mask 7 is used for both the top and bottom values.
            int top = windowInsetsCompat.b(7).c + initialPadding.top;
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());

            ListContentBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                View rootRecyclerView = binding2.rootRecyclerView;
                j_2.d(rootRecyclerView, "binding.rootRecyclerView");
                int baseBottomPadding = windowInsetsCompat.b(7).e + initialPadding.bottom;
                // The bottom adds double_margin. For example, a 48px inset, 0 initial padding and
                // 16px margin give 64px.
                rootRecyclerView.setPadding(rootRecyclerView.getPaddingLeft(), rootRecyclerView.getPaddingTop(), rootRecyclerView.getPaddingRight(), (this.fragment.A().getDimensionPixelSize(io.teldefen.R.dimen.double_margin) + baseBottomPadding));
                return m.a;
            }
            j_2.k("binding");
            throw null;
        }
        j_2.k("binding");
        throw null;
    }
}
