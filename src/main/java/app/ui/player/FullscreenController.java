package app.ui.player;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import d.a.a.a.b.h.c;

import g.h.j.b0;
import g.h.j.y;

import io.teldefen.ui.player.PlayerActivity;

import j.r.c.j_2;

/**
 * Switches to landscape with hidden system bars, and back to portrait with visible system bars.
 */
public final class FullscreenController
        implements c {

    /**
     * Enters fullscreen: orientation 0 is landscape, and the content is laid out behind the system
     * bars before they are hidden.
     */
    @Override
    public void a() {
        PlayerActivity activity = this.activity;
        activity.setRequestedOrientation(0);
        ActivityWindowProvider fullScreenHelper = this.activity.fullScreenHelper;
        // Without the helper only the orientation changes and the bars keep their current state.
        if (fullScreenHelper != null) {
            y.a(fullScreenHelper.getWindow(), false);
            Window window = fullScreenHelper.getWindow();
            View findViewById = fullScreenHelper.getWindow().getDecorView().findViewById(android.R.id.content);
            j_2.d(findViewById, "window.decorView.findViewById(android.R.id.content)");
            b0 controller = new b0(window, findViewById);
            // Hides both system bars, then sets behavior 2 so a swipe shows them only temporarily.
            controller.a.a(3);
            controller.a.b(2);
        }
    }

    /**
     * Leaves fullscreen: orientation 1 is portrait, the content fits inside the system bars again,
     * and both bars are shown.
     */
    @Override
    public void i() {
        PlayerActivity activity = this.activity;
        activity.setRequestedOrientation(1);
        ActivityWindowProvider fullScreenHelper = this.activity.fullScreenHelper;
        if (fullScreenHelper != null) {
            y.a(fullScreenHelper.getWindow(), true);
            Window window = fullScreenHelper.getWindow();
            View findViewById = fullScreenHelper.getWindow().getDecorView().findViewById(android.R.id.content);
            j_2.d(findViewById, "window.decorView.findViewById(android.R.id.content)");
            new b0(window, findViewById).a.c(3);
        }
    }

    @NonNull
    public final PlayerActivity activity;

    public FullscreenController(@NonNull PlayerActivity activity) {
        this.activity = activity;
    }
}
