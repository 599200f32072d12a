package io.teldefen.ui.channel.detail;

import app.catalog.adapter.LoadMoreAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory that returns a new LoadMoreAdapter on each call.
 */
public final class DetailFragment$AdapterFactory extends Lambda implements Function0 {
    public static final DetailFragment$AdapterFactory INSTANCE = new DetailFragment$AdapterFactory();

    public DetailFragment$AdapterFactory() {
        super(0);
    }

    @Override // j.r.b.a
    public Object invoke() {
        return new LoadMoreAdapter();
    }
}
