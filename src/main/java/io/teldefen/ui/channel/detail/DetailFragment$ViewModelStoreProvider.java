package io.teldefen.ui.channel.detail;

import g.p.d0;
import g.p.e0;

import j.r.b.a;
import j.r.c.j_2;
import j.r.c.k_2;

/**
 * Casts the producer's result to a store owner and returns its ViewModelStore. The cast fails if
 * the result is not a store owner.
 */
public final class DetailFragment$ViewModelStoreProvider extends k_2 implements a {
    public final a $ownerProducer;

    public DetailFragment$ViewModelStoreProvider(a producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override // j.r.b.a
    public Object c() {
        d0 store = ((e0) this.$ownerProducer.c()).g();
        j_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
