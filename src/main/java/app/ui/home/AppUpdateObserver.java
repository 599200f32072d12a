/*
 * Reacts to app update navigation events from the main activity's view model. On a ToUpdateScreen
 * event it navigates to the update fragment with the AppUpdate in a bundle, unless the current
 * destination already is that fragment. After that, any non-null event is cleared by setting the
 * view model's update event to null, so each event is handled once.
 */
package app.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.navigation.MainNavDirections;
import app.appupdate.AppUpdateNavigation;

import io.teldefen.R;
import io.teldefen.shared.model.domain.AppUpdate;
import io.teldefen.ui.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

/**
 * Opens the app update screen when an update is announced, unless it is already shown.
 */
public final class AppUpdateObserver implements Observer<AppUpdateNavigation> {

    public final MainActivity activity;

    @Override
    public final void onChanged(AppUpdateNavigation appUpdateNavigation) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (appUpdateNavigation instanceof AppUpdateNavigation.ToUpdateScreen) {
            NavController navController = activity.navController;
            // navController is set after construction; reading it before then throws
            // UninitializedPropertyAccessException.
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination currentDestination = navController.getCurrentDestination();
            Integer currentDestinationId = currentDestination == null ? null : currentDestination.getId();
            // A null current destination, as when nothing is shown yet, counts as not being on the
            // update screen, so navigation still happens.
            if (currentDestinationId == null || currentDestinationId.intValue() != R.id.appUpdateFragment) {
                NavController controller = activity.navController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                MainNavDirections.Companion companion = MainNavDirections.Companion;
                AppUpdate appUpdate = ((AppUpdateNavigation.ToUpdateScreen)(appUpdateNavigation)).appUpdate;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");
                Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");
                Bundle bundle = new Bundle();
                // Parcelable is tried first, then Serializable, both under the key "appUpdate"; a
                // type that is neither throws UnsupportedOperationException before any navigation.
                if (Parcelable.class.isAssignableFrom(AppUpdate.class)) {
                    bundle.putParcelable("appUpdate", (Parcelable) (Object) appUpdate);
                } else if (Serializable.class.isAssignableFrom(AppUpdate.class)) {
                    bundle.putSerializable("appUpdate", (Serializable)appUpdate);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(AppUpdate.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                controller.navigate(R.id.action_global_appUpdateFragment, bundle);
            }
        }
        // Clears every non-null event, including ones that are not ToUpdateScreen. The null check
        // also stops the observer from resetting again when it receives the null it just wrote.
        if (appUpdateNavigation != null) {
            activity.getMainViewModel().mutableUpdateEvent.setValue(null);
        }
    }

    public AppUpdateObserver(MainActivity activity) {
        this.activity = activity;
    }
}
