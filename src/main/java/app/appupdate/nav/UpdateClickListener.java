/*
 * Handles the confirm button on the update screen. It logs an analytics event whose label depends
 * on whether the update is forced, then posts DoUpdate carrying the update's URL.
 * AppUpdateStateObserver receives that action, navigates up and opens the URL.
 */
package app.appupdate.nav;

import android.view.View;

import app.appupdate.UpdateAction;
import app.appupdate.UpdateViewModel;

import io.teldefen.shared.model.domain.AppUpdate;
import io.teldefen.ui.appupdate.AppUpdateFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Process data on confirm click
 */
public final class UpdateClickListener implements View.OnClickListener {

    public final AppUpdateFragment fragment;

    public UpdateClickListener(AppUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UpdateViewModel viewModel = fragment.getViewModel();
        AppUpdate appUpdate = fragment.getNavArgs().appUpdate;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");
        // Only the event label differs between forced and optional updates; the action posted
        // afterwards is the same.
        if (appUpdate.isForcedUpdate()) {
            viewModel.analyticsHelper.trackEvent("Fore update in update screen", "Clicked");
        } else {
            viewModel.analyticsHelper.trackEvent("Update in update screen", "Clicked");
        }
        // The URL is passed on as a string; it is parsed into a Uri only in
        // AppUpdateStateObserver.
        viewModel.actionState.setValue(new UpdateAction.DoUpdate(appUpdate.getUpdateUrl()));
    }
}
