/*
 * Records where the horizontal slider came to rest: once scrolling goes idle, it saves the first
 * visible item's position and its pixel offset into the shared Catalog, which CatalogSliderAdapter
 * reads back on each bind.
 */
package app.catalog.ui.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.teldefen.shared.model.domain.Catalog

class CatalogScrollListener(
    private val catalog: Catalog,
    private val holder: CatalogSliderAdapter.CatalogViewHolder
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val manager = recyclerView.layoutManager as LinearLayoutManager

        val position = manager.findFirstVisibleItemPosition()

        val view = manager.findViewByPosition(position)

        val rtl = view != null && view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // In RTL the offset is measured from the right edge of the screen
        val positionOffset = if (rtl) {
            // In RTL the offset is measured from the right edge, so a view ending at x=1000 on a
            // 1080 px screen gives 80; with no view, it gives 0.
            holder.screenWidth - (view?.right ?: 0)
        } else {
            view?.left
        } ?: 0

        catalog.currentPositionOffset = positionOffset - recyclerView.paddingStart
        catalog.currentPosition = position


    }
}
