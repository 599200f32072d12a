package io.teldefen.ui.channel.detail;

import app.catalog.adapter.LoadMoreAdapter;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Stateless factory that returns a new LoadMoreAdapter on each call.
 */
public final class DetailFragment$AdapterFactory extends k_2 implements a {
    public static final DetailFragment$AdapterFactory INSTANCE = new DetailFragment$AdapterFactory();

    public DetailFragment$AdapterFactory() {
        super(0);
    }

    @Override // j.r.b.a
    public Object c() {
        return new LoadMoreAdapter();
    }
}
