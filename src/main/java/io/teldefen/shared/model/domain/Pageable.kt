/*
 * Paging position given as sort, page number, page size and offset, with paged and unpaged flags.
 */
package io.teldefen.shared.model.domain

data class Pageable(val sort: Sort, val pageNumber: Int, val pageSize: Int, val offset: Int, val paged: Boolean, val unpaged: Boolean)
