/*
 * Holds one image URL plus four mobile image URLs, every one nullable, and is serializable.
 */
package io.teldefen.shared.model.domain

import java.io.Serializable

data class ChannelBanners(val imageURL: String?, val mobileLowImageURL: String?, val mobileMediumHDImageURL: String?, val mobileHDImageURL: String?, val mobileExtraHDImageURL: String?) :
    Serializable
