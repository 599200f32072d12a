package io.teldefen.ui.channel.detail;

import g.m.b.m;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore holds the view model.
 */
public final class DetailFragment$FragmentProvider extends k_2 implements a {
    public final m fragment;

    public DetailFragment$FragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // j.r.b.a
    public Object c() {
        return this.fragment;
    }
}
