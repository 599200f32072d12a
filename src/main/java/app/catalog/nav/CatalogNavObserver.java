package app.catalog.nav;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.MainNavDirections;
import app.navigation2.Destination;

import g.p.w;
import g.r.n;

import io.teldefen.shared.model.domain.Video;
import io.teldefen.ui.base.catalog.CatalogFragment;

import j.r.c.j_2;

import java.util.Objects;

public final class CatalogNavObserver implements w {

    public final CatalogFragment fragment;

    public CatalogNavObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        CatalogFragment fragment = this.fragment;
        Destination destination = (Destination) o;
        int initialIndex = CatalogFragment.initialIndex;
        j_2.e(fragment, "this$0");

        n directions = null;
        if (destination instanceof Destination.Channel2) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String channelId = ((Destination.Channel2) destination).channelId;
            Objects.requireNonNull(companion);
            j_2.e(channelId, "id");
            directions = new MainNavDirections.ActionGlobalDetailFragment(channelId);
        } else if (destination instanceof Destination.Catalog2) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String slug = ((Destination.Catalog2) destination).slug;
            Objects.requireNonNull(companion);
            j_2.e(slug, "slug");
            directions = new MainNavDirections.ActionGlobalCatalogFragment(slug);
        } else if (destination instanceof Destination.ListPage) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            String slug = ((Destination.ListPage) destination).slug;
            Objects.requireNonNull(companion);
            j_2.e(slug, "slug");
            directions = new MainNavDirections.ActionGlobalListFragment(slug);
        } else if (destination instanceof Destination.Link) {
            Context context = fragment.m();
            if (context != null) {
                // Links open directly instead of through the nav graph, and only while a context
                // is available.
                d.a.a.b_2.R0(context, ((Destination.Link) destination).url, ((Destination.Link) destination).isExternal);
            }
            // Reset even when there is no context, so the link is not retried.
            fragment.getViewModel().navigationState.setValue(null);
        } else if (destination instanceof Destination.VideoPlayer) {
            MainNavDirections.Companion companion = MainNavDirections.Companion;
            Video video = ((Destination.VideoPlayer) destination).video;
            Objects.requireNonNull(companion);
            j_2.e(video, "video");
            // The player is opened with no second argument.
            directions = new MainNavDirections.ActionGlobalPlayerActivity(video, null);
        }

        // Unknown or null destinations do nothing and leave the state as it is.
        if (directions != null) {
            j_2.f(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.F0(fragment);
            j_2.b(controller, "NavHostFragment.findNavController(this)");
            controller.h(directions);
            fragment.getViewModel().navigationState.setValue(null);
        }
    }
}
