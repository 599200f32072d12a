package io.teldefen.shared.model.domain

import java.io.Serializable

/**
 * Serializable so a channel can be passed to the player through navigation arguments.
 */
data class Channel(
    @JvmField val id: String,
    val title: String,
    val description: String?,
    val publishedAt: String?,
    val country: String?,
    val banners: ChannelBanners?,
    val thumbnails: Thumbnails?,
    val statistics: Statistics?,
    val categories: List<Category>?
) : Identifiable, Serializable {
    // Identifiable is a Java interface, so its getId() is implemented as a function.
    override fun getId() = id
}
