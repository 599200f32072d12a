package io.teldefen.ui.base.list;

import app.catalog.adapter.LoadMoreAdapter;

import j.r.b.a;
import j.r.c.k_2;

/**
 * Shared stateless factory that produces a new LoadMoreAdapter on each call.
 */
public final class ListFragment$AdapterFactory extends k_2 implements a {
    public static final ListFragment$AdapterFactory INSTANCE = new ListFragment$AdapterFactory();

    public ListFragment$AdapterFactory() {
        super(0);
    }

    @Override // j.r.b.a
    public Object c() {
        return new LoadMoreAdapter();
    }
}
