package app.ui.videos;

import app.binding.ThumbnailBaseBinding;
import app.catalog.adapter.BaseListAdapter;

import io.teldefen.R;
import io.teldefen.binding.BindingAdapters;
import io.teldefen.shared.model.domain.Thumbnail;
import io.teldefen.shared.model.domain.Thumbnails;
import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An adapter that shows each video's medium thumbnail and title.
 */
public class VideoAdapter
        extends BaseListAdapter<Video, ThumbnailBaseBinding> {

    /**
     * Click callback taking the video and its adapter position; stays null until a caller
     * assigns it.
     */
    public Function2<? super Video, ? super Integer, Unit> onItemClick;

    @Override
    public int getLayoutId() {
        return R.layout.viewholder_video_item;
    }

    @Override
    public Function2<Video, Integer, Unit> getOnItemClick() {
        // The cast only narrows the wildcards. A callback that accepts supertypes of Video and
        // Integer still takes these arguments.
        return (Function2<Video, Integer, Unit>) onItemClick;
    }

    @Override
    public void bindItem(Video model,
                         int position,
                         ThumbnailBaseBinding dataBinding) {
        Thumbnails thumbnails = model.getThumbnails();
        // A missing thumbnails object or a missing medium size passes a null URL rather than
        // failing. Other sizes are never tried.
        Thumbnail medium = thumbnails != null ? thumbnails.getMedium() : null;
        BindingAdapters.setImageUrl(dataBinding.imageView, medium != null ? medium.getUrl() : null);
        dataBinding.titleView.setText(model.getTitle());
    }
}
