package app.video;

import android.widget.ImageView;

import app.binding.ThumbnailItemBinding;
import app.catalog.adapter.BaseListAdapter;

import io.teldefen.R;
import io.teldefen.binding.BindingAdapters;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Video rows of the channel detail screen: each shows the medium thumbnail and the title.
 */
public final class VideoListAdapter
        extends BaseListAdapter<Video, ThumbnailItemBinding> {

    public final int layoutId = R.layout.viewholder_video_item;

    /**
     * Click callback taking the video and its adapter position; null until a caller assigns it.
     */
    public Function2<Video, Integer, Unit> clickHandler;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Function2<Video, Integer, Unit> getOnItemClick() {
        return clickHandler;
    }

    @Override
    public void bindItem(Video model,
                         int position,
                         ThumbnailItemBinding dataBinding) {
        ImageView imageView = dataBinding.imageView;
        Thumbnails thumbnails = model.getThumbnails();
        // A missing thumbnail set or medium size gives a null URL rather than an exception.
        Thumbnail medium = thumbnails != null ? thumbnails.getMedium() : null;
        BindingAdapters.setImageUrl(imageView, medium != null ? medium.getUrl() : null);
        dataBinding.titleView.setText(model.getTitle());
    }
}
