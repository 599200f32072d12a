package io.teldefen.ui.base.list;

import g.p.d0;
import g.p.e0;

import j.r.b.a;
import j.r.c.j_2;
import j.r.c.k_2;

/**
 * Resolves the ViewModelStore from whatever owner the producer returns. The producer's result must
 * be a store owner, or the cast fails.
 */
public final class ListFragment$ViewModelStoreProvider extends k_2 implements a {
    public final a $ownerProducer;

    public ListFragment$ViewModelStoreProvider(a producer) {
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
