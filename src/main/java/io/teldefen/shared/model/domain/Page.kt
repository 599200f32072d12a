/*
 * Generic page of results: a content list with page counts, element counts, sort, page size and
 * number, and first, last and empty flags.
 */
package io.teldefen.shared.model.domain

data class Page<T>(val content: List<T>, val pageable: Pageable, val totalPages: Long, val totalElements: Long, val last: Boolean, val sort: Sort, val numberOfElements: Long, val first: Boolean, val size: Long, val number: Long, val empty: Boolean)
