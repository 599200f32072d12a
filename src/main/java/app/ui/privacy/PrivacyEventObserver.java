/*
 * Observes URL navigation events from the privacy fragment's view model. A NavigateToUrl address
 * is opened through the openUrl extension with the fragment's context, and false is passed as the
 * third argument. Every non-null event is then reset to null so it runs once. A detached fragment
 * with no context skips opening the URL but still clears the event.
 */
package app.ui.privacy;

import android.content.Context;

import app.urlnav.UrlNavigation;

import androidx.lifecycle.Observer;

import core.android.ext.ExtensionsKt;

import io.teldefen.ui.privacy.PrivacyPolicyFragment;

import java.util.Objects;

/**
 * Opens the requested URL and clears the navigation event.
 */
public final class PrivacyEventObserver implements Observer {

    public final PrivacyPolicyFragment fragment;

    @Override
    public final void onChanged(Object o) {
        PrivacyPolicyFragment fragment = this.fragment;
        UrlNavigation urlNavigation = (UrlNavigation)(o);
        Objects.requireNonNull(fragment);
        if (urlNavigation instanceof UrlNavigation.NavigateToUrl) {
            Context context = fragment.getContext();
            if (context != null) {
                ExtensionsKt.openUrl(context, ((UrlNavigation.NavigateToUrl)(urlNavigation)).url, false);
            }
        }
        // The null check keeps the observer from acting on the null it writes itself.
        if (urlNavigation != null) {
            fragment.getViewModel().mutableNavigationEvent.setValue(null);
        }
    }

    public PrivacyEventObserver(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }
}
