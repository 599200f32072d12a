/*
 * Handles the postpone button on the update screen by posting an action to the view model and
 * logging an analytics event. A forced update posts Cancel, which AppUpdateStateObserver turns
 * into finishing the activity. Otherwise it posts Dismiss, which only navigates back.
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
 * Process data on postpone click
 */
public final class LaterClickListener implements View.OnClickListener {

    public final AppUpdateFragment fragment;

    public LaterClickListener(AppUpdateFragment fragment) {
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
        if (appUpdate.isForcedUpdate()) {
            viewModel.actionState.setValue(UpdateAction.Cancel.INSTANCE);
        } else {
            viewModel.actionState.setValue(UpdateAction.Dismiss.INSTANCE);
        }
        // The same event label is tracked whether or not the update is forced.
        viewModel.analyticsHelper.trackEvent("Update later in update screen", "Clicked");
    }
}
