package io.teldefen.ui.channel.detail;

import android.os.Bundle;

import g.m.b.m;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Returns the fragment's arguments for navArgs. It throws IllegalStateException if none were set,
 * so the channel id is never read from a missing bundle.
 */
public final class DetailFragment$ArgumentsProvider extends k_2 implements a {
    public final m fragment;

    public DetailFragment$ArgumentsProvider(m fragment) {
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
