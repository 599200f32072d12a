/*
 * Shows a single slider row with three parts: an optional title, a button shown only when moreInfo
 * has a value, and a nested horizontal RecyclerView. The nested list's layout manager and child
 * adapter are chosen by the element type of items. Each bind restores the scroll position saved in
 * catalog and attaches a fresh CatalogScrollListener that writes the position back when scrolling
 * settles, so the position survives rebinding and recycling. Child and button clicks go through
 * handlers built around the one clickListener.
 */
package app.catalog.ui.item

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoreButtonBaseBinding as ViewholderCatalogSliderBinding
import io.teldefen.R
import io.teldefen.helper.PeekingLinearLayoutManager
import io.teldefen.shared.model.domain.Banner
import io.teldefen.shared.model.domain.Catalog
import io.teldefen.shared.model.domain.Category
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.domain.MoreInfo
import io.teldefen.shared.model.domain.Video

class CatalogSliderAdapter(
    private val catalog: Catalog,
    private val title: String?,
    private val items: List<Any>,
    private val moreInfo: MoreInfo?,
    private val clickListener: CatalogItemClickListener
) : RecyclerView.Adapter<CatalogSliderAdapter.CatalogViewHolder>() {


    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) = with(holder) {
        if (title != null) {
            binding.titleView.isVisible = true
            binding.titleView.text = title
        } else {
            binding.titleView.isGone = true
        }

        binding.button.apply {
            isVisible = moreInfo?.value != null
            setOnClickListener(ItemClickListener(clickListener, moreInfo))
        }

        // A branch runs only when every element has that type, so a mixed list matches no branch.
        // An empty list matches all four because 0 == 0, and the Video branch, which runs last,
        // then decides the adapter.
        items.filterIsInstance<Banner>()
            .takeIf { it.size == items.size }?.let { banners ->

                binding.recyclerView.apply {
                    layoutManager = PeekingLinearLayoutManager(binding.root.context, 0.9f)

                    adapter = BannerItem().apply {
                        submitList(banners)
                        onItemClick = BannerClickHandler(clickListener)
                    }
                }
            }

        items.filterIsInstance<Channel>()
            .takeIf { it.size == items.size }?.let { channels ->

                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

                    adapter = ChannelItem().apply {
                        submitList(channels)
                        onItemClick = ChannelClickHandler(clickListener)
                    }
                }
            }

        items.filterIsInstance<Category>()
            .takeIf { it.size == items.size }?.let { categories ->

                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

                    adapter = CategoryItem().apply {
                        submitList(categories)
                        onItemClick = CategoryClickHandler(clickListener)
                    }
                }
            }

        items.filterIsInstance<Video>()
            .takeIf { it.size == items.size }?.let { videos ->

                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

                    adapter = VideoItem().apply {
                        submitList(videos)
                        onItemClick = VideoClickHandler(clickListener)
                    }
                }
            }

        // Restore the saved scroll position and offset of the slider
        (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
            val currentPosition = catalog.currentPosition
            val currentPositionOffset = catalog.currentPositionOffset

            // CatalogScrollListener stored the offset minus paddingStart, and this call measures
            // from the padded start edge, so the item lines up where it was left.
            scrollToPositionWithOffset(currentPosition, currentPositionOffset)
        }
   
        // The holder is recycled across binds, so the previous listener is removed first.
        // Otherwise each old listener would keep writing scroll state into whatever catalog it was
        // built with.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = CatalogScrollListener(catalog, this)

        binding.recyclerView.addOnScrollListener(scrollListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CatalogViewHolder(
        ViewholderCatalogSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The adapter wraps exactly one catalog, so it always has a single row.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int): Int {
        return R.layout.viewholder_catalog_slider
    }

    class CatalogViewHolder(val binding: ViewholderCatalogSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * Full display width from system resources, not the RecyclerView's width. The scroll
         * listener uses it to mirror offsets in RTL.
         */
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Receives child item clicks as Any and the button's MoreInfo.
     */
    interface CatalogItemClickListener {
        fun onItemClick(it: Any)
        fun onMoreInfoClick(it: MoreInfo)
    }
}
