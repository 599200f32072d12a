package io.teldefen.shared.model.domain

/**
 * Image URLs from the smallest to the largest size; any may be null.
 */
data class BannerImages(val low: String?, val medium: String?, val high: String?, val standard: String?, val maxRes: String?)
