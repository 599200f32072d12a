/*
 * Turns each Destination posted to the list view model into a call on the fragment's
 * NavController. A ChannelDetail maps to the global detail action with the channel id, and a
 * VideoPlayer maps to the global player action with the video. Any other value, including null,
 * produces no directions, and nothing happens.
 */
package app.ui.list.callbacks;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.MainNavDirections;
import app.navigation.Destination;

import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.base.list.ListFragment;

import java.util.Objects;

public final class NavigationObserver implements Observer {
    public final ListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NavDirections directions;
        Destination destination = (Destination) obj;
        if (destination instanceof Destination.ChannelDetail) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String channelId = ((Destination.ChannelDetail) destination).id;
            Objects.requireNonNull(companion);
            directions = new MainNavDirections.ActionGlobalDetailFragment(channelId);
        } else if (destination instanceof Destination.VideoPlayer) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            Video video = ((Destination.VideoPlayer) destination).video;
            Objects.requireNonNull(companion);
            // The player action receives the video and a second argument passed as null.
            directions = new MainNavDirections.ActionGlobalPlayerActivity(video, null);
        } else {
            directions = null;
        }
        // The null written back below re-triggers this observer. That null matches neither branch,
        // leaves directions null and ends here, so the reset causes no second navigation.
        if (directions != null) {
            ListFragment listFragment = this.fragment;
            // NavHostFragment.findNavController throws IllegalStateException if the fragment is
            // not inside a navigation host.
            NavController controller = NavHostFragment.findNavController(listFragment);
            controller.navigate(directions);
            // The event has been handled, so it is cleared to avoid navigating again.
            this.fragment.getViewModel().mutableState.setValue(null);
        }
    }

    public NavigationObserver(ListFragment listFragment) {
        this.fragment = listFragment;
    }
}
