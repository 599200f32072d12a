/*
 * Checks the data binding setup in two parts. The first covers which layouts the binding mapper
 * knows and which binding class each one inflates to. The second covers how the channel detail
 * layout renders a ChannelDetailViewState. Layouts are inflated against a fully set-up
 * AppCompatActivity so they resolve its theme.
 */
package io.teldefen

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.*
import app.channeldetail.ChannelDetailViewState
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.domain.Statistics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity
import android.view.View

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @get:Rule
    val rule = ServerRule()

    /**
     * Lazy, so the activity is built on first use inside a test, after the rule has been applied.
     */
    private val context by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val expected = mapOf(
            R.layout.activity_main to NavHostBindingImpl::class, R.layout.activity_player to VideoDetailBindingImpl::class,
            R.layout.fragment_about to AppBarBindingImpl::class, R.layout.fragment_app_update to AppUpdateDialogBindingImpl::class,
            R.layout.fragment_catalog to ListContentBindingImpl::class, R.layout.fragment_detail to ChannelDetailBindingImpl::class,
            R.layout.fragment_list to VideoListBindingImpl::class, R.layout.fragment_privacy_policy to PrivacyBinding::class,
            R.layout.fragment_settings to RootRecyclerBinding::class, R.layout.viewholder_catalog_chips_category_item to ChipBinding::class,
            R.layout.viewholder_catalog_slider to TitleRecyclerBinding::class, R.layout.viewholder_catalog_slider_banner_item to BannerBinding::class,
            R.layout.viewholder_catalog_slider_channel_item to ChannelItemBinding::class,
            R.layout.viewholder_catalog_slider_video_item to VideoCardItemBinding::class,
            R.layout.viewholder_catalog_text to TitleTextItemBinding::class, R.layout.viewholder_category_item to IconTextItemBinding::class,
            R.layout.viewholder_list_channel_item to ChannelCardItemBinding::class, R.layout.viewholder_load_more to ProgressBindingImpl::class,
            R.layout.viewholder_settings_divider_item to DividerBinding::class, R.layout.viewholder_settings_header_item to TitleBindingImpl::class,
            R.layout.viewholder_settings_picker_item to TitleValueItemBinding::class, R.layout.viewholder_video_item to ThumbnailItemBinding::class
        )
        val mapped = io.teldefen.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Comparing key sets first means any layout added to or dropped from the mapper fails
        // here, not only a wrong class.
        assertEquals(expected.keys, (0 until mapped.size()).map { mapped.keyAt(it) }.toSet())
        for ((layout, binding) in expected) {
            // The resource entry name is the failure message, so a mismatch names its layout.
            assertEquals(context.resources.getResourceEntryName(layout), binding, inflate<ViewDataBinding>(layout)::class)
        }
    }

    @Test
    fun channelDetailShowsTheStateItIsBoundTo() {
        val binding = inflate<ChannelDetailBinding>(R.layout.fragment_detail)
        // Rebinds a fresh channel with the given statistics; executePendingBindings applies the
        // change at once so the views can be read straight after.
        fun bind(statistics: Statistics) {
            val channel = Channel("C1", "Channel One", "About", null, null, null, null, statistics, null)
            binding.setVariable(3, ChannelDetailViewState(false, channel, false, false, emptyList(), false, false))
            binding.executePendingBindings()
        }
        // Counts are grouped with commas: 3400 shows as "3,400 subscribers" and 120000 as "120,000
        // views", while 3 stays "3 videos".
        bind(Statistics(3, 3400, 120000, false))
        assertEquals(View.VISIBLE, binding.cardView.visibility)
        assertEquals(
            listOf("Channel One", "3,400 subscribers", "120,000 views", "3 videos", "About"),
            listOf(binding.subscribersTitle, binding.subscribersCount, binding.viewsCount, binding.videosCount, binding.description).map { it.text.toString() }
        )
        // With the last flag set, all three counts read "Hidden" even though their values are
        // zero.
        bind(Statistics(0, 0, 0, true))
        assertEquals(List(3) { "Hidden" }, listOf(binding.subscribersCount, binding.viewsCount, binding.videosCount).map { it.text.toString() })
    }
}
