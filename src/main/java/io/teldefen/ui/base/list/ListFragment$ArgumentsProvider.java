package io.teldefen.ui.base.list;

import android.os.Bundle;

import g.m.b.m;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Supplies the fragment's arguments for navArgs. It throws if the fragment was created without
 * arguments, so the slug can never be read from a missing bundle.
 */
public final class ListFragment$ArgumentsProvider extends k_2 implements a {
    public final m fragment;

    public ListFragment$ArgumentsProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // j.r.b.a
    public Object c() {
        m host = this.fragment;
        Bundle bundle = host.s_2;
        if (bundle != null) {
            return bundle;
        }
        StringBuilder message = d.b.a.a.a.d("Fragment ");
        message.append(this.fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
