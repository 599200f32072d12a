/*
 * Handles taps on a channel's category chip. The category's action becomes a navigation event on
 * the channel detail view model, which the fragment's navigation observer acts on, and an
 * analytics event is then logged.
 */
package app.channeldetail;

import android.view.View;

import app.navigation.Destination;

import io.teldefen.shared.model.domain.Category;
import io.teldefen.shared.model.domain.MoreInfo;
import io.teldefen.ui.channel.detail.DetailFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import platform.util.log.LogKt;

public final class CategoryClickListener implements View.OnClickListener {
    public final DetailFragment fragment;
    public final Category category;

    @Override
    public final void onClick(View view) {
        ChannelDetailViewModel viewModel = fragment.getViewModel();
        MoreInfo action = category.getAction();
        // With no action or no action value, nothing is emitted, but the click is still tracked
        // below.
        if (action != null) {
            String value = action.getValue();
            if (value != null) {
                // The action type decides whether the category opens a list page or a catalog
                int ordinal = action.getType().ordinal();
                MutableStateFlow<Destination> navigationEvent;
                Destination destination;
                // Ordinal 0 emits a ListPage destination and ordinal 1 a Catalog destination, both
                // using the action value as the slug; any other type only logs an error. This
                // check depends on the declaration order of the action type enum.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        LogKt.logError("Categories can go to either lists or catalogs");
                    } else {
                        navigationEvent = viewModel.mutableNavigationEvent;
                        destination = new Destination.Catalog(value);
                        navigationEvent.setValue(destination);
                    }
                } else {
                    navigationEvent = viewModel.mutableNavigationEvent;
                    destination = new Destination.ListPage(value);
                    navigationEvent.setValue(destination);
                }
            }
        }
        viewModel.analyticsHelper.trackEvent("Category in channel detail", "Clicked");
    }

    public CategoryClickListener(DetailFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }
}
