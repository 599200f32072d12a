/*
 * Fills the video-detail views from two variables, a Video and a Channel, set through
 * setVariable(). Each setter records its own dirty bit and requests a rebind. executeBindings()
 * then updates only the views whose bit, or the full-rebind bit, is set: title and publish date
 * from the video, and icon URL, subscriber count and channel title from the channel. Text goes
 * through TextViewBindingAdapter.setText; the image URL and count go to BindingAdapters. Every
 * method here accesses mDirtyFlags under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Statistics;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;

import io.teldefen.binding.BindingAdapters;

public class VideoDetailBindingImpl extends VideoDetailBinding {
  /**
   * Slots 6 to 13 are views found only by id. Slots 0 to 5 come from tagged views, and the six
   * setTag(null) calls below clear those tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.youtubePlayerView, 6);
    sViewsWithIds.put(R.id.content_layout, 7);
    sViewsWithIds.put(R.id.dividerChannelTop, 8);
    sViewsWithIds.put(R.id.channelIconCard, 9);
    sViewsWithIds.put(R.id.subscribeButton, 10);
    sViewsWithIds.put(R.id.dividerChannelBottom, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.channelInfoSection, 13);
  }

  /**
   * Bit 0x1 means the video changed, 0x2 means the channel changed, and 0x4 means rebind
   * everything.
   */
  public long mDirtyFlags = -1L;

  public VideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots, indices 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[6]
        );
    this.channelIcon.setTag(null);
    this.subscriberCount.setTag(null);
    this.channelTitle.setTag(null);
    this.infoLayout.setTag(null);
    this.publishDate.setTag(null);
    this.title.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 is inside both masks 0x5 and 0x6, so the first pass updates the video and channel
        // views even before any variable is set.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 4 stores the video and id 2 the channel; any other id returns false. A value of the wrong
    // type throws ClassCastException at the cast.
    switch(variableId) {
      case 4 :
        this.mVideo = (Video) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, then schedules executeBindings().
        notifyPropertyChanged(4);
        requestRebind();
        return true;
      case 2 :
        this.mChannel = (Channel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
    return false;
  }

  /**
   * Takes a snapshot of the dirty bits and clears them under the lock, then reads mVideo and
   * mChannel outside it. A setVariable() arriving meanwhile sets a fresh bit and requests another
   * pass, so no change is lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    long channelStatisticsSubscriberCount = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Video video = mVideo;
    java.lang.String videoFormattedPublishDate = null;
    java.lang.String videoTitle = null;
    Channel channel = mChannel;
    java.lang.String channelThumbnailsMediumUrl = null;
    Statistics channelStatistics = null;
    java.lang.String channelTitle = null;
    Thumbnails channelThumbnails = null;
    Thumbnail channelThumbnailsMedium = null;

    // 0x5 is the video bit or the full-rebind bit. After setVariable(2, channel) the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the video views keep their text.
    if ((dirtyFlags & 0x5L) != 0) {
        if (video != null) {
            // read Video.formattedPublishDate
            videoFormattedPublishDate = video.getFormattedPublishDate();
            // read Video.title
            videoTitle = video.getTitle();
        }
    }
    // 0x2 & 0x6 is 0x2, so a channel change reaches this block. Each nested read is guarded, so a
    // null channel, statistics, thumbnails or medium thumbnail leaves the later values at null, or
    // at 0 for the count.
    if ((dirtyFlags & 0x6L) != 0) {
        if (channel != null) {
            // read Channel.title
            channelTitle = channel.getTitle();
            // read Channel.statistics
            channelStatistics = channel.getStatistics();
            // read Channel.thumbnails
            channelThumbnails = channel.getThumbnails();
        }

        if (channelStatistics != null) {
            // read Channel.statistics.subscriberCount
            channelStatisticsSubscriberCount = channelStatistics.getSubscriberCount();
        }
        if (channelThumbnails != null) {
            // read Channel.thumbnails.medium
            channelThumbnailsMedium = channelThumbnails.getMedium();
        }

        if (channelThumbnailsMedium != null) {
            // read Channel.thumbnails.medium.url
            channelThumbnailsMediumUrl = channelThumbnailsMedium.getUrl();
        }
    }
    // Runs even when channel is null, so the views get a null URL, a count of 0 and null title
    // text rather than keeping the previous channel's values.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setImageUrl(this.channelIcon, channelThumbnailsMediumUrl);

        BindingAdapters.setCountText(this.subscriberCount, channelStatisticsSubscriberCount);
        TextViewBindingAdapter.setText(this.channelTitle, channelTitle);
    }
    // With mVideo null both text views are set to null text.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.publishDate, videoFormattedPublishDate);
        TextViewBindingAdapter.setText(this.title, videoTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which both update masks include.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and this reports no change.
    return false;
  }
}
