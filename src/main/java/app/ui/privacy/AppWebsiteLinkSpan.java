/*
 * Clickable span on the privacy screen. On a click, it posts a NavigateToUrl event with the app
 * website address to the fragment's view model and records an analytics click.
 */
package app.ui.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.urlnav.UrlNavigation;
import app.urlnav.UrlNavigationViewModel;

import io.teldefen.ui.privacy.PrivacyPolicyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app's website.
 */
public final class AppWebsiteLinkSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        UrlNavigationViewModel viewModel = this.fragment.getViewModel();
        // PrivacyEventObserver handles this event: it opens the URL and then resets the event to
        // null.
        viewModel.mutableNavigationEvent.setValue(new UrlNavigation.NavigateToUrl("https://floravue.example/home"));
        viewModel.analyticsHelper.trackEvent("Floravue in privacy screen", "Clicked");
    }

    @NonNull
    public final PrivacyPolicyFragment fragment;

    public AppWebsiteLinkSpan(@NonNull PrivacyPolicyFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
