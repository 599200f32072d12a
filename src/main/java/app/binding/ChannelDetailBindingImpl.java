/*
 * Turns a ChannelDetailViewState into the channel detail screen: visibility of the card, scroll
 * content, error layout and two progress bars, the two images, the description, the titles and the
 * formatted statistics. setVariable with id 3 stores the state and sets dirty bit 0x1, while
 * invalidateAll sets 0x4. The constructor starts from 0x4, so a first pass runs. executeBindings
 * snapshots and clears the bits under the instance lock, derives each value from the state in one
 * pass, and writes all views whenever 0x1 or 0x4 was set.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.ChannelBanners;
import io.teldefen.shared.model.domain.Statistics;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;

import app.channeldetail.ChannelDetailViewState;
import app.channeldetail.ChannelDetailViewModel;
import app.ui.common.NumberFormatHolder;

import java.util.List;

public class ChannelDetailBindingImpl extends ChannelDetailBinding  {

    /**
     * Ids 19 to 22 belong to views with no expressions and are found by id; slots 0 to 18 come
     * from the binding tags placed on the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 19);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 20);
        sViewsWithIds.put(R.id.back_button_background, 21);
        sViewsWithIds.put(R.id.menu_item_background, 22);
    }
    public final android.widget.ProgressBar mboundView15;
    public final android.widget.ProgressBar mboundView17;
    public final android.widget.ImageView thumbnailImageView;

    public ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag on each of the 19 tagged views in slots 0 to 18 once mapping is
        // done.
        this.cardView.setTag(null);
        this.channelAvatar.setTag(null);
        this.categoriesTitle.setTag(null);
        this.channelCategories.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.descriptionTitle.setTag(null);
        this.errorLayout.setTag(null);
        // The progress bars at slots 15 and 17 and the image at slot 5 have no field in the base
        // class, so this class keeps them.
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.thumbnailImageView = (android.widget.ImageView) bindings[5];
        this.thumbnailImageView.setTag(null);
        this.nestedScrollView.setTag(null);
        this.subscribersCount.setTag(null);
        this.subscribersTitle.setTag(null);
        this.toolbar.setTag(null);
        this.videosCount.setTag(null);
        this.videosList.setTag(null);
        this.videosTitle.setTag(null);
        this.viewsCount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the invalidate bit is set, which overrides the all-ones initializer and
                // makes the first pass bind every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVariable call that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelDetailViewState state = mState;
        // 0x5 combines the state bit 0x1 with the invalidate bit 0x4, so either one triggers the
        // full derivation below.
        long stateDirtyFlags = dirtyFlags & 0x5L;
        boolean stateHasChannelError;
        boolean isChannelLoading;
        boolean stateHasChannel;
        boolean channelNotLoading;
        java.lang.String channelBannersMobileExtraHDImageURL;
        long channelStatisticsVideoCount;
        long channelStatisticsSubscriberCount;
        long channelStatisticsViewCount;
        boolean hasVideos;
        boolean hasDescription;
        boolean hasCategories;
        java.lang.String channelThumbnailsMediumUrl;
        java.lang.String channelDescription;
        java.lang.String channelTitle;

        if (stateDirtyFlags != 0) {
                Channel stateChannel;
                List<Video> stateVideos;
                // A null state behaves like an empty one: no error, no channel, no videos and not
                // loading.
                if (state != null) {
                    // read state.hasChannelError
                    stateHasChannelError = state.hasChannelError;
                    // read state.channel
                    stateChannel = state.channel;
                    // read state.videos
                    stateVideos = state.videos;
                    // read state.isChannelLoading
                    isChannelLoading = state.isChannelLoading;
                } else {
                    stateHasChannelError = false;
                    stateChannel = null;
                    stateVideos = null;
                    isChannelLoading = false;
                }

                ChannelBanners channelBanners;
                Thumbnails channelThumbnails;
                Statistics channelStatistics;
                List<Category> channelCategories;
                // Without a channel every text and nested object stays null. Later this hides the
                // card and scroll view and leaves the texts empty.
                if (stateChannel != null) {
                    // read state.channel.banners
                    channelBanners = stateChannel.getBanners();
                    // read state.channel.thumbnails
                    channelThumbnails = stateChannel.getThumbnails();
                    // read state.channel.description
                    channelDescription = stateChannel.getDescription();
                    // read state.channel.title
                    channelTitle = stateChannel.getTitle();
                    // read state.channel.statistics
                    channelStatistics = stateChannel.getStatistics();
                    // read state.channel.categories
                    channelCategories = stateChannel.getCategories();
                } else {
                    channelBanners = null;
                    channelThumbnails = null;
                    channelDescription = null;
                    channelTitle = null;
                    channelStatistics = null;
                    channelCategories = null;
                }

                // read state.channel != null
                stateHasChannel = (stateChannel) != (null);
                // read !state.isChannelLoading
                channelNotLoading = !isChannelLoading;

                // Records the loading branch in the local copy only: 0x10 when the channel is not
                // loading, 0x8 when it is. These bits are never written back into mDirtyFlags.
                if (stateDirtyFlags != 0) {
                    if (channelNotLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // A null list yields false here, so hasVideos becomes true when the state has no
                // video list; the same rule applies to a null description and to null categories.
                boolean stateVideosIsEmpty = stateVideos != null ? stateVideos.isEmpty() : false;
                // read state.channel.banners.mobileExtraHDImageURL
                channelBannersMobileExtraHDImageURL = channelBanners != null ? channelBanners.getMobileExtraHDImageURL() : null;
                // read state.channel.thumbnails.medium
                Thumbnail channelThumbnailsMedium = channelThumbnails != null ? channelThumbnails.getMedium() : null;
                boolean channelDescriptionIsEmpty = channelDescription != null ? channelDescription.isEmpty() : false;
                // Missing statistics count as zero, which the count rendering below shows as the
                // hidden string.
                if (channelStatistics != null) {
                    // read state.channel.statistics.videoCount
                    channelStatisticsVideoCount = channelStatistics.getVideoCount();
                    // read state.channel.statistics.subscriberCount
                    channelStatisticsSubscriberCount = channelStatistics.getSubscriberCount();
                    // read state.channel.statistics.viewCount
                    channelStatisticsViewCount = channelStatistics.getViewCount();
                } else {
                    channelStatisticsVideoCount = 0;
                    channelStatisticsSubscriberCount = 0;
                    channelStatisticsViewCount = 0;
                }
                boolean channelCategoriesIsEmpty = channelCategories != null ? channelCategories.isEmpty() : false;

                // read !state.videos.empty
                hasVideos = !stateVideosIsEmpty;
                // read state.channel.thumbnails.medium.url
                channelThumbnailsMediumUrl = channelThumbnailsMedium != null ? channelThumbnailsMedium.getUrl() : null;
                // read !state.channel.description.isEmpty()
                hasDescription = !channelDescriptionIsEmpty;
                // read !state.channel.categories.empty
                hasCategories = !channelCategoriesIsEmpty;
        } else {
                // When neither bit is set, these defaults only satisfy definite assignment; no
                // view is written in that case.
                channelDescription = null;
                channelThumbnailsMediumUrl = null;
                channelBannersMobileExtraHDImageURL = null;
                channelTitle = null;
                hasVideos = false;
                stateHasChannel = false;
                hasDescription = false;
                hasCategories = false;
                stateHasChannelError = false;
                isChannelLoading = false;
                channelNotLoading = false;
                channelStatisticsVideoCount = 0;
                channelStatisticsSubscriberCount = 0;
                channelStatisticsViewCount = 0;
        }

        // the video list progress only shows while the channel itself is not loading
        boolean isVideoListLoading = (dirtyFlags & 0x10L) != 0 && state != null ? state.isVideoListLoading : false;
        // Example: a state with isChannelLoading false and isVideoListLoading true set 0x10 above,
        // so the lower progress bar shows. With isChannelLoading true, the 0x8 branch was taken,
        // the value stays false, and only the channel progress bar is visible.
        long bindingDirtyFlags = dirtyFlags & 0x5L;
        // This second guard forces false when no state bit was set or when the channel is loading.
        if (bindingDirtyFlags == 0 || !channelNotLoading) {
            isVideoListLoading = false;
        }

        if (bindingDirtyFlags != 0) {
            // The card and, further down, the scroll content appear only when a channel exists.
            io.teldefen.binding.BindingAdapters.setVisible(this.cardView, stateHasChannel);
            // The avatar view receives the banner's mobile extra-HD URL, while thumbnailImageView
            // below receives the medium thumbnail URL; a null URL is handed to the adapter as is.
            io.teldefen.binding.BindingAdapters.setImageUrl(this.channelAvatar, channelBannersMobileExtraHDImageURL);
            io.teldefen.binding.BindingAdapters.setVisible(this.categoriesTitle, hasCategories);
            io.teldefen.binding.BindingAdapters.setVisible(this.channelCategories, hasCategories);
            TextViewBindingAdapter.setText(this.description, channelDescription);
            io.teldefen.binding.BindingAdapters.setVisible(this.description, hasDescription);
            io.teldefen.binding.BindingAdapters.setVisible(this.descriptionTitle, hasDescription);
            io.teldefen.binding.BindingAdapters.setVisible(this.errorLayout, stateHasChannelError);
            // mboundView15 follows the video list load and mboundView17 follows the channel load.
            io.teldefen.binding.BindingAdapters.setVisible(this.mboundView15, isVideoListLoading);
            io.teldefen.binding.BindingAdapters.setVisible(this.mboundView17, isChannelLoading);
            io.teldefen.binding.BindingAdapters.setImageUrl(this.thumbnailImageView, channelThumbnailsMediumUrl);
            io.teldefen.binding.BindingAdapters.setVisible(this.nestedScrollView, stateHasChannel);
            // The subscriber count goes through the shared setCountText adapter, unlike the inline
            // handling of the video and view counts below.
            io.teldefen.binding.BindingAdapters.setCountText(this.subscribersCount, channelStatisticsSubscriberCount);
            TextViewBindingAdapter.setText(this.subscribersTitle, channelTitle);
            // The same channel title fills both the subscribers title text and the toolbar title.
            this.toolbar.setTitle(channelTitle);

            // a zero count is shown as hidden
            TextView videosCountView = this.videosCount;
            Long videoCount = channelStatisticsVideoCount;
            // Example: a count of 1234 renders R.string.video_count with the number formatted by
            // NumberFormatHolder.numberFormat. A count of 0, including missing statistics, shows
            // R.string.hidden instead.
            if (videoCount != null && videoCount.longValue() != 0L) {
                Context context = videosCountView.getContext();
                videosCountView.setText(context.getString(R.string.video_count,
                        NumberFormatHolder.numberFormat.format(videoCount.longValue())));
            } else {
                videosCountView.setText(R.string.hidden);
            }

            io.teldefen.binding.BindingAdapters.setVisible(this.videosList, hasVideos);
            io.teldefen.binding.BindingAdapters.setVisible(this.videosTitle, hasVideos);

            TextView viewsCountView = this.viewsCount;
            Long viewCount = channelStatisticsViewCount;
            // Same rule as the video count: a nonzero count uses R.string.view_count and zero
            // shows R.string.hidden.
            if (viewCount != null && viewCount.longValue() != 0L) {
                Context context = viewsCountView.getContext();
                viewsCountView.setText(context.getString(R.string.view_count,
                        NumberFormatHolder.numberFormat.format(viewCount.longValue())));
            } else {
                viewsCountView.setText(R.string.hidden);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variable ids: 3 = state, 5 = viewModel
        if (3 == variableId) {
            // Stores the state and marks bit 0x1, then notifies observers of property 3 and
            // schedules a pass. The cast throws ClassCastException for a non-null value of another
            // type.
            mState = (ChannelDetailViewState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            // Any id other than 3 and 5 is rejected by returning false.
            if (5 != variableId) {
                return false;
            }
            ChannelDetailViewModel viewModel = (ChannelDetailViewModel) variable;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit survives; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them. Bit 0x4 alone makes the next pass
            // write every view, so a pending 0x1 adds nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
