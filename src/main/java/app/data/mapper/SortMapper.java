/*
 * Copies the sorted, unsorted and empty flags of a network sort descriptor into the domain sort,
 * in that order.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Sort;
import io.teldefen.shared.model.network.SortDto;

public final class SortMapper implements Mapper<SortDto, Sort> {
    @Override
    public Sort map(@NonNull SortDto from) {
        boolean sorted = from.getSorted();
        boolean unsorted = from.getUnsorted();
        boolean isEmpty = from.getEmpty();

        return new Sort(sorted, unsorted, isEmpty);
    }
}
