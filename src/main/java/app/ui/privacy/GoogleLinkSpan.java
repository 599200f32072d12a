/*
 * Clickable span on the privacy screen. On a click, it posts a NavigateToUrl event with Google's
 * English privacy policy address to the fragment's view model and records an analytics click.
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
 * Opens Google's privacy policy
 */
public final class GoogleLinkSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        UrlNavigationViewModel viewModel = this.fragment.getViewModel();
        // PrivacyEventObserver handles this event: it opens the URL and then resets the event to
        // null.
        viewModel.mutableNavigationEvent.setValue(new UrlNavigation.NavigateToUrl("https://policies.google.com/privacy?hl=en"));
        viewModel.analyticsHelper.trackEvent("Google in privacy screen", "Clicked");
    }

    @NonNull
    public final PrivacyPolicyFragment fragment;

    public GoogleLinkSpan(@NonNull PrivacyPolicyFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
