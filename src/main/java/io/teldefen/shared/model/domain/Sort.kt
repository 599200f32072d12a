/*
 * Holds three independent boolean sort flags; nothing here keeps them mutually consistent.
 */
package io.teldefen.shared.model.domain

data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean,
    val empty: Boolean,
)
