package io.teldefen.ui.base.list;

import app.catalog.adapter.LoadMoreAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory that produces a new LoadMoreAdapter on each call.
 */
public final class ListFragment$AdapterFactory extends Lambda implements Function0 {
    public static final ListFragment$AdapterFactory INSTANCE = new ListFragment$AdapterFactory();

    public ListFragment$AdapterFactory() {
        super(0);
    }

    @Override // j.r.b.a
    public Object invoke() {
        return new LoadMoreAdapter();
    }
}
