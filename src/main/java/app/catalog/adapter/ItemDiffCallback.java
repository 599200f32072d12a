package app.catalog.adapter;

import g.t.c.s;

import io.teldefen.shared.model.domain.Identifiable;

import j.r.c.j_2;

/**
 * Diffing rule: same id means the same item; full equality decides whether its content changed.
 */
public final class ItemDiffCallback<T extends Identifiable> extends s.e {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        Identifiable oldIdentifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        j_2.e(oldIdentifiable, "oldItem");
        j_2.e(newIdentifiable, "newItem");
        return j_2.a(oldIdentifiable, newIdentifiable);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        Identifiable oldIdentifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        j_2.e(oldIdentifiable, "oldItem");
        j_2.e(newIdentifiable, "newItem");
        return j_2.a(oldIdentifiable.getId(), newIdentifiable.getId());
    }
}
