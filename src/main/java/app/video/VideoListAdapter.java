package app.video;

import app.ui.videos.VideoAdapter;

import io.teldefen.shared.model.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The video adapter as the channel detail screen uses it: clicks go to clickHandler.
 */
public final class VideoListAdapter extends VideoAdapter {

    /**
     * Click callback taking the video and its adapter position; null until a caller assigns it.
     */
    public Function2<Video, Integer, Unit> clickHandler;

    @Override
    public Function2<Video, Integer, Unit> getOnItemClick() {
        // Returns clickHandler, so the inherited onItemClick field has no effect on this adapter.
        return clickHandler;
    }
}
