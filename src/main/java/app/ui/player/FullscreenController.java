package app.ui.player;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import io.teldefen.ui.player.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches to landscape with hidden system bars, and back to portrait with visible system bars.
 */
public final class FullscreenController
        implements YouTubePlayerFullScreenListener {

    /**
     * Enters fullscreen in landscape, and the content is laid out behind the system
     * bars before they are hidden.
     */
    @Override
    public void onYouTubePlayerEnterFullScreen() {
        PlayerActivity activity = this.activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityWindowProvider fullScreenHelper = this.activity.fullScreenHelper;
        // Without the helper only the orientation changes and the bars keep their current state.
        if (fullScreenHelper != null) {
            WindowCompat.setDecorFitsSystemWindows(fullScreenHelper.getWindow(), false);
            Window window = fullScreenHelper.getWindow();
            View findViewById = fullScreenHelper.getWindow().getDecorView().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "window.decorView.findViewById(android.R.id.content)");
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, findViewById);
            // Hides both system bars, then lets a swipe show them only temporarily.
            controller.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Leaves fullscreen in portrait: the content fits inside the system bars again,
     * and both bars are shown.
     */
    @Override
    public void onYouTubePlayerExitFullScreen() {
        PlayerActivity activity = this.activity;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityWindowProvider fullScreenHelper = this.activity.fullScreenHelper;
        if (fullScreenHelper != null) {
            WindowCompat.setDecorFitsSystemWindows(fullScreenHelper.getWindow(), true);
            Window window = fullScreenHelper.getWindow();
            View findViewById = fullScreenHelper.getWindow().getDecorView().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "window.decorView.findViewById(android.R.id.content)");
            new WindowInsetsControllerCompat(window, findViewById).show(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        }
    }

    @NonNull
    public final PlayerActivity activity;

    public FullscreenController(@NonNull PlayerActivity activity) {
        this.activity = activity;
    }
}
