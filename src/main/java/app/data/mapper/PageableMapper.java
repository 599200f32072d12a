/*
 * Converts network paging parameters into the domain form. The nested sort is mapped through the
 * injected sort mapper, and the page number, size, offset and the paged and unpaged flags are
 * copied.
 */
package app.data.mapper;

import androidx.annotation.NonNull;

import io.teldefen.shared.model.domain.Pageable;
import io.teldefen.shared.model.domain.Sort;
import io.teldefen.shared.model.network.PageableDto;
import io.teldefen.shared.model.network.SortDto;

public final class PageableMapper implements Mapper<PageableDto, Pageable> {

    public final Mapper<SortDto, Sort> sortMapper;

    public PageableMapper(@NonNull Mapper<? super SortDto, Sort> sortMapper) {
        this.sortMapper = (Mapper<SortDto, Sort>) sortMapper;
    }

    @Override
    public Pageable map(@NonNull PageableDto from) {
        // The sort block is passed on as it is. The SortMapper shown reads it without a null
        // check, so a pageable without a sort needs a mapper that accepts null.
        Sort sort = sortMapper.map(from.getSort());
        int pageNumber = from.getPageNumber();
        int pageSize = from.getPageSize();
        int offset = from.getOffset();
        boolean paged = from.getPaged();
        boolean unpaged = from.getUnpaged();

        return new Pageable(sort,
                pageNumber,
                pageSize,
                offset,
                paged,
                unpaged);
    }
}
