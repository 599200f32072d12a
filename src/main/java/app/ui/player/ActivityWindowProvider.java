package app.ui.player;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.NonNull;

import j.r.c.j_2;

/**
 * Provides the Window of an Activity.
 */
public final class ActivityWindowProvider {

    /**
     * Looks the window up on each call instead of caching it.
     */
    @NonNull
    public final Window getWindow() {
        Window window = activity.getWindow();
        j_2.d(window, "activity.window");
        return window;
    }

    @NonNull
    public final Activity activity;

    public ActivityWindowProvider(@NonNull Activity activity) {
        j_2.e(activity, "activity");
        this.activity = activity;
    }
}
