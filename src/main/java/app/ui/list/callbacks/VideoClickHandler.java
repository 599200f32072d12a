/*
 * Click callback that ListStateObserver sets on each VideoAdapter it creates. It takes the clicked
 * Video and its position and posts a VideoPlayer destination for that video to the list view
 * model. NavigationObserver then turns that destination into navigation to the player.
 */
package app.ui.list.callbacks;

import app.navigation.Destination;
import app.viewmodel.ListPageViewModel;

import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.base.list.ListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class VideoClickHandler extends Lambda implements Function2 {
    public final ListFragment fragment;

    public VideoClickHandler(ListFragment listFragment) {
        super(2);
        this.fragment = listFragment;
    }

    @Override
    public Object invoke(Object item, Object position) {
        // Any other item type makes this cast throw ClassCastException.
        Video video = (Video) item;
        ((Number) position).intValue();
        ListFragment listFragment = this.fragment;
        ListPageViewModel viewModel = listFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.mutableState.setValue(new Destination.VideoPlayer(video, null, 2));
        return Unit.INSTANCE;
    }
}
