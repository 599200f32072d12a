package io.teldefen.shared.model.domain

/**
 * The id is generated on mapping; the action is what a tap on the banner opens.
 */
data class Banner(@JvmField val id: String, val images: BannerImages, val action: MoreInfo?) : Identifiable {
    // Identifiable is a Java interface, so its getId() is implemented as a function.
    override fun getId() = id
}
