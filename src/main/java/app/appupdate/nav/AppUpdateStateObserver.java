package app.appupdate.nav;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.appupdate.UpdateAction;

import g.p.w;

import io.teldefen.ui.appupdate.AppUpdateFragment;

import j.r.c.j_2;

import java.util.Objects;

/**
 * Observer for [UpdateAction] in update screen
 */
public final class AppUpdateStateObserver implements w {

    public final AppUpdateFragment fragment;

    /**
     * Holds the fragment so each emitted action can clear itself and then navigate or finish.
     */
    public AppUpdateStateObserver(AppUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        AppUpdateFragment fragment = this.fragment;
        UpdateAction action = (UpdateAction) o;
        int initialIndex = AppUpdateFragment.initialIndex;
        Objects.requireNonNull(fragment);

        // Cancel finishes the whole activity rather than only leaving this screen.
        if (j_2.a(action, UpdateAction.Cancel.INSTANCE)) {
            fragment.getViewModel().clearAction();
            // The host activity may be null once the fragment is detached; then nothing is
            // finished.
            Activity activity = fragment.j();
            if (activity != null) {
                activity.finish();
            }
        } else if (action instanceof UpdateAction.DoUpdate) {
            fragment.getViewModel().clearAction();
            j_2.f(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.F0(fragment);
            j_2.b(controller, "NavHostFragment.findNavController(this)");
            // Leaves the update screen before the browser opens, so returning to the app does not
            // land back on it.
            controller.i();
            // Opens the update URL with an implicit VIEW intent.
            fragment.D0(new Intent("android.intent.action.VIEW", Uri.parse(((UpdateAction.DoUpdate) action).updateUrl)));
        } else if (j_2.a(action, UpdateAction.Dismiss.INSTANCE)) {
            fragment.getViewModel().clearAction();
            j_2.f(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.F0(fragment);
            j_2.b(controller, "NavHostFragment.findNavController(this)");
            controller.i();
        }
    }
}
