package io.teldefen.shared.model.domain

import java.io.Serializable

/**
 * A category's id is its slug; it travels inside a serialized Channel.
 */
data class Category(
    @JvmField val id: String,
    val title: String?,
    val slug: String,
    val iconUrl: String?,
    val action: MoreInfo?
) : Identifiable, Serializable {
    // Identifiable is a Java interface, so its getId() is implemented as a function.
    override fun getId() = id
}
