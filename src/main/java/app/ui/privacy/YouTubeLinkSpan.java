/*
 * Clickable span on the privacy screen. On a click, it posts a NavigateToUrl event with YouTube's
 * terms of service address to the fragment's view model and records an analytics click.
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
 * Opens YouTube's terms of service.
 */
public final class YouTubeLinkSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        UrlNavigationViewModel viewModel = this.fragment.getViewModel();
        // PrivacyEventObserver handles this event: it opens the URL and then resets the event to
        // null.
        viewModel.mutableNavigationEvent.setValue(new UrlNavigation.NavigateToUrl("https://www.youtube.com/t/terms"));
        viewModel.analyticsHelper.trackEvent("YouTube in privacy screen", "Clicked");
    }

    @NonNull
    public final PrivacyPolicyFragment fragment;

    public YouTubeLinkSpan(@NonNull PrivacyPolicyFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
