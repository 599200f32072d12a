/*
 * Describes a titled list with view and content types, carrying optional pages of categories,
 * channels or videos.
 */
package io.teldefen.shared.model.domain

data class ListEnvelope(val title: String, val description: String?, val viewType: ViewType, val contentType: ContentType, val categories: Page<Category>?, val channels: Page<Channel>?, val videos: Page<Video>?)
