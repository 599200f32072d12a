/*
 * DiffUtil callback for Identifiable items. Two items are the same entry when their ids are equal,
 * and their row needs no rebind when the items are equal as objects. For example, an item whose id
 * stays the same while its other fields change counts as the same entry with changed content.
 */
package app.catalog.adapter;

import androidx.recyclerview.widget.DiffUtil;

import io.teldefen.shared.model.domain.Identifiable;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback<T extends Identifiable> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
