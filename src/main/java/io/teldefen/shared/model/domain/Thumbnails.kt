/*
 * Bundles three nullable Thumbnail sizes; since Thumbnail is Serializable, the whole group
 * serializes.
 */
package io.teldefen.shared.model.domain

import java.io.Serializable

data class Thumbnails(val default: Thumbnail?, val medium: Thumbnail?, val high: Thumbnail?) : Serializable
