/*
 * Turns each Destination posted by the catalog view model into a navigation step. ChannelDetail,
 * Catalog, ListPage and VideoPlayer map to global directions, which the fragment's NavController
 * navigates to. Link opens the URL directly and never uses the NavController. After a handled
 * destination, the view model's navigationState is set back to null. A null or unmatched value
 * falls through every branch, so it causes no navigation.
 */
package app.catalog.nav;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.MainNavDirections;
import app.navigation.Destination;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;

import core.android.ext.ExtensionsKt;

import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.base.catalog.CatalogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CatalogNavObserver implements Observer {

    public final CatalogFragment fragment;

    public CatalogNavObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CatalogFragment fragment = this.fragment;
        Destination destination = (Destination) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Stays null for Link and for unmatched values, which skips the navigation block below.
        NavDirections directions = null;
        if (destination instanceof Destination.ChannelDetail) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String channelId = ((Destination.ChannelDetail) destination).id;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(channelId, "id");
            directions = new MainNavDirections.ActionGlobalDetailFragment(channelId);
        } else if (destination instanceof Destination.Catalog) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String slug = ((Destination.Catalog) destination).slug;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(slug, "slug");
            directions = new MainNavDirections.ActionGlobalCatalogFragment(slug);
        } else if (destination instanceof Destination.ListPage) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String slug = ((Destination.ListPage) destination).slug;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(slug, "slug");
            directions = new MainNavDirections.ActionGlobalListFragment(slug);
        } else if (destination instanceof Destination.Link) {
            Context context = fragment.getContext();
            if (context != null) {
                // The context is null when the fragment is detached; the URL is then not opened,
                // but the state is still cleared on the next line.
                ExtensionsKt.openUrl(context, ((Destination.Link) destination).urlStr, ((Destination.Link) destination).isExternal);
            }
            // Link clears the state here because it never reaches the block below.
            fragment.getViewModel().navigationState.setValue(null);
        } else if (destination instanceof Destination.VideoPlayer) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            Video video = ((Destination.VideoPlayer) destination).video;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(video, "video");
            // The second argument of the player directions is left null.
            directions = new MainNavDirections.ActionGlobalPlayerActivity(video, null);
        }

        if (directions != null) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(directions);
            // The state is cleared only after navigate() returns, so if navigate() throws, the
            // destination stays in place.
            fragment.getViewModel().navigationState.setValue(null);
        }
    }
}
