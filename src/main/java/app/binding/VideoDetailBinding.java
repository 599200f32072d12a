/*
 * Holds the views of a video detail screen as final fields. These are the player, title, publish
 * date and progress bar, plus the channel icon, title, subscriber count and subscribe button. The
 * class also holds the Video and Channel values that fill them. A subclass maps the views, passes
 * fourteen of them to the constructor, and fills the text and image views from the two values in
 * executeBindings().
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

public abstract class VideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelIcon;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group channelInfoGroup;

  @NonNull
  public final TextView subscriberCount;

  @NonNull
  public final MaterialTextView channelTitle;

  /**
   * In the implementation this is slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView title;

  /**
   * Player view from the android-youtube-player library.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Set through setVariable() in the implementation; either may be null.
   */
  public Video mVideo;

  public Channel mChannel;

  /**
   * Several views are accepted without being kept as fields.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelIcon, CardView channelIconCard, Group channelInfoGroup, TextView subscriberCount,
      MaterialTextView channelTitle, ConstraintLayout contentLayout, View dividerChannelBottom,
      View dividerChannelTop, LinearLayout infoLayout, ProgressBar progressBar, TextView publishDate,
      Button subscribeButton, TextView title, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelIcon = channelIcon;
    this.channelInfoGroup = channelInfoGroup;
    this.subscriberCount = subscriberCount;
    this.channelTitle = channelTitle;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.publishDate = publishDate;
    this.subscribeButton = subscribeButton;
    this.title = title;
    this.youtubePlayerView = youtubePlayerView;
  }
}
