/*
 * Click callback that ListStateObserver attaches to each ChannelAdapter it creates. It takes the
 * clicked Channel and its position, then posts a ChannelDetail destination carrying the channel id
 * to the list view model. NavigationObserver turns that destination into navigation.
 */
package app.ui.list.callbacks;

import app.navigation.Destination;
import app.viewmodel.ListPageViewModel;

import io.teldefen.shared.model.domain.Channel;
import io.teldefen.ui.base.list.ListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ChannelClickHandler extends Lambda implements Function2 {
    public final ListFragment fragment;

    public ChannelClickHandler(ListFragment listFragment) {
        super(2);
        this.fragment = listFragment;
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The cast throws ClassCastException if the adapter passes anything but a Channel.
        Channel channel = (Channel) item;
        ((Number) position).intValue();
        ListFragment listFragment = this.fragment;
        ListPageViewModel viewModel = listFragment.getViewModel();
        String id = channel.getId();
        Objects.requireNonNull(viewModel);
        viewModel.mutableState.setValue(new Destination.ChannelDetail(id));
        return Unit.INSTANCE;
    }
}
