/*
 * Reacts to UpdateAction values posted for the update screen. Cancel finishes the host activity,
 * DoUpdate leaves the screen and opens the update URL, and Dismiss only leaves the screen. Any
 * other value, including null, does nothing. Each handled action is first cleared through the view
 * model and only then acted on.
 */
package app.appupdate.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.appupdate.UpdateAction;

import io.teldefen.ui.appupdate.AppUpdateFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Observer for [UpdateAction] in update screen
 */
public final class AppUpdateStateObserver implements Observer {

    public final AppUpdateFragment fragment;

    public AppUpdateStateObserver(AppUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AppUpdateFragment fragment = this.fragment;
        UpdateAction action = (UpdateAction) o;
        Objects.requireNonNull(fragment);

        if (Intrinsics.areEqual(action, UpdateAction.Cancel.INSTANCE)) {
            fragment.getViewModel().clearAction();
            Activity activity = fragment.getActivity();
            // getActivity() is null once the fragment is detached; the finish is then skipped.
            if (activity != null) {
                activity.finish();
            }
        } else if (action instanceof UpdateAction.DoUpdate) {
            fragment.getViewModel().clearAction();
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // The update screen is popped first, and the ACTION_VIEW intent then lets the system
            // pick an app to show updateUrl.
            controller.navigateUp();
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((UpdateAction.DoUpdate) action).updateUrl)));
        } else if (Intrinsics.areEqual(action, UpdateAction.Dismiss.INSTANCE)) {
            fragment.getViewModel().clearAction();
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // Dismiss returns to the previous destination and keeps the activity open, unlike
            // Cancel.
            controller.navigateUp();
        }
    }
}
