package app.catalog.adapter;

import androidx.recyclerview.widget.DiffUtil;

import io.teldefen.shared.model.domain.Identifiable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffing rule: same id means the same item; full equality decides whether its content changed.
 */
public final class ItemDiffCallback<T extends Identifiable> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        Identifiable oldIdentifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        Intrinsics.checkNotNullParameter(oldIdentifiable, "oldItem");
        Intrinsics.checkNotNullParameter(newIdentifiable, "newItem");
        return Intrinsics.areEqual(oldIdentifiable, newIdentifiable);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Identifiable oldIdentifiable = (Identifiable) oldItem;
        Identifiable newIdentifiable = (Identifiable) newItem;
        Intrinsics.checkNotNullParameter(oldIdentifiable, "oldItem");
        Intrinsics.checkNotNullParameter(newIdentifiable, "newItem");
        return Intrinsics.areEqual(oldIdentifiable.getId(), newIdentifiable.getId());
    }
}
