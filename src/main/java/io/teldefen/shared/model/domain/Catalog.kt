package io.teldefen.shared.model.domain

/**
 * One block of a catalog page. The scroll position of its slider is kept outside equals, so a
 * scrolled block still compares equal to a freshly loaded one.
 */
data class Catalog(
    val title: String?,
    val description: String?,
    val viewType: ViewType,
    val contentType: ContentType,
    val moreInfoAction: MoreInfo?,
    val categories: List<Category>?,
    val channels: List<Channel>?,
    val banners: List<Banner>?,
    val videos: List<Video>?
) : ScrollableContent {
    /**
     * These fields sit in the body, not the constructor, so equals, hashCode and copy ignore them,
     * and a copy starts at position 0.
     */
    private var position = 0
    private var positionOffset = 0

    override fun getCurrentPosition() = position

    override fun setCurrentPosition(position: Int) {
        this.position = position
    }

    override fun getCurrentPositionOffset() = positionOffset

    override fun setCurrentPositionOffset(currentPositionOffset: Int) {
        positionOffset = currentPositionOffset
    }
}
