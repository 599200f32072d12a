package app.channeldetail2;

import android.view.View;

import g.h.j.z;

import app.ui.common.InitialPadding;

import io.teldefen.ui.channel.detail.DetailFragment;

import j.m;
import j.r.b.r;

/**
 * Pads views for the system bars while keeping their own initial padding.
 */
public final class WindowInsetsHandler extends j.r.c.k_2 implements r {
    public final DetailFragment fragment;

    @Override
    public Object h(Object view, Object insets, Object padding, Object margin) {
        z windowInsetsCompat = (z) insets;
        InitialPadding initialPadding = (InitialPadding) padding;
        // System bar insets: top for the app bar, bottom for the scroll view
        View appBarLayout = fragment.binding.appBarLayout;
        // The app bar's top padding is the system bar inset plus its initial top padding.
        int top = windowInsetsCompat.b(7).c + initialPadding.top;
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(),
                appBarLayout.getPaddingBottom());
        View scrollView = fragment.binding.scrollView;
        // The scroll view's bottom padding is the system bar inset only, so its initial bottom
        // padding is replaced.
        int bottom = windowInsetsCompat.b(7).e;
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(),
                bottom);
        return m.a;
    }

    public WindowInsetsHandler(DetailFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
