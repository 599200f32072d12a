/*
 * Converts a generic network page into a domain page. Each content item goes through the injected
 * item mapper in order, the pageable and sort blocks go through their own mappers, and the
 * counters and flags are copied. The class is generic over the source item T and the result item
 * U, so one implementation can serve category, channel and video pages.
 */
package app.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.teldefen.shared.model.domain.Page;
import io.teldefen.shared.model.domain.Pageable;
import io.teldefen.shared.model.domain.Sort;
import io.teldefen.shared.model.network.PageDto;
import io.teldefen.shared.model.network.PageableDto;
import io.teldefen.shared.model.network.SortDto;

import java.util.ArrayList;
import java.util.List;

public final class PageMapper<T, U> implements Mapper<PageDto<T>, Page<U>> {

    public final Mapper<T, U> itemMapper;
    public final Mapper<SortDto, Sort> sortMapper;
    public final Mapper<PageableDto, Pageable> pageableMapper;

    public PageMapper(@NonNull Mapper<? super T, ? extends U> itemMapper, @NonNull Mapper<? super SortDto, Sort> sortMapper, @NonNull Mapper<? super PageableDto, Pageable> pageableMapper) {
        this.itemMapper = (Mapper<T, U>) itemMapper;
        this.sortMapper = (Mapper<SortDto, Sort>) sortMapper;
        this.pageableMapper = (Mapper<PageableDto, Pageable>) pageableMapper;
    }

    @Override
    public Page<U> map(@Nullable PageDto<T> from) {

        // A missing page maps to null, not to an empty page.
        if (from==null)
            return null;

        List<U> content;
        {
            // The content list must be non-null here: unlike the page itself, a null list is not
            // checked and fails on size().
            List<T> list = from.getContent();
            // Presized from the content size.
            ArrayList<U> dst = new ArrayList<>(list.size());
            for (T item : list)
                dst.add(itemMapper.map(item));
            content = dst;
        }
        // The pageable block and the page-level sort are mapped separately, and PageableMapper
        // maps its own nested sort as well.
        Pageable pageable = pageableMapper.map(from.getPageable());
        long totalPages = from.getTotalPages();
        long totalElements = from.getTotalElements();
        boolean lastPage = from.getLast();
        Sort sort = sortMapper.map(from.getSort());
        long numberOfElements = from.getNumberOfElements();
        boolean first = from.getFirst();
        long pageSize = from.getSize();
        long pageNumber = from.getNumber();
        boolean isEmpty = from.getEmpty();

        return new Page<>(content,
                pageable,
                totalPages,
                totalElements,
                lastPage,
                sort,
                numberOfElements,
                first,
                pageSize,
                pageNumber,
                isEmpty);
    }
}
