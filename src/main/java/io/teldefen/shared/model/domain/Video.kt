package io.teldefen.shared.model.domain

import java.io.Serializable

/**
 * Serializable fields must stay serializable, so Thumbnails and Thumbnail also implement
 * Serializable.
 */
data class Video(
    @JvmField val id: String,
    val title: String,
    val formattedPublishDate: String?,
    val description: String?,
    val thumbnails: Thumbnails?,
    val channelId: String?
) : Identifiable, Serializable {
    // Identifiable is a Java interface, so its getId() is implemented as a function.
    override fun getId() = id
}
