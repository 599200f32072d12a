package io.teldefen.ui.base.list;

import g.m.b.m;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Returns the fragment itself as the owner of the ViewModelStore used for the view model.
 */
public final class ListFragment$FragmentProvider extends k_2 implements a {
    public final m fragment;

    public ListFragment$FragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // j.r.b.a
    public Object c() {
        return this.fragment;
    }
}
