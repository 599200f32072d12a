/*
 * Serializable image entry: a URL with Long width and height values.
 */
package io.teldefen.shared.model.domain

import java.io.Serializable

data class Thumbnail(val width: Long, val url: String, val height: Long) : Serializable
