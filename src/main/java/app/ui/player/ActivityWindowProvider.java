/*
 * Wraps an Activity, which must be non-null at construction, and returns its current Window on
 * each call. It fails a null check if the activity has no window.
 */
package app.ui.player;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the Window of an Activity.
 */
public final class ActivityWindowProvider {

    @NonNull
    public final Window getWindow() {
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        return window;
    }

    @NonNull
    public final Activity activity;

    public ActivityWindowProvider(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
