/*
 * Stateless function object whose shared INSTANCE builds a new LoadMoreAdapter on each invoke,
 * serving as a lazy initializer.
 */
package io.teldefen.ui.base.list;

import app.catalog.adapter.LoadMoreAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LoadMoreAdapter();
    }
}
