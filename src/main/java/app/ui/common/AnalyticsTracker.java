/*
 * Sends UI and screen events to Firebase Analytics behind the AnalyticsHelper interface. The
 * FirebaseAnalytics instance is created on first use through a lazy holder, so building the
 * tracker touches no Firebase state. The first event call needs the default FirebaseApp to be
 * initialized already. Each call builds a fresh Bundle and logs exactly one event.
 */
package app.ui.common;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AnalyticsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AnalyticsTracker implements AnalyticsHelper {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls run the provider once and
     * share its result.
     */
    public final Lazy analytics = LazyKt.lazy(FirebaseAnalyticsProvider.INSTANCE);

    @Override
    public void trackEvent(String itemId, String action) {
        FirebaseAnalytics value = (FirebaseAnalytics) analytics.getValue();
        Bundle bundle = new Bundle();
        // UI events are logged as select_content with the item id, a fixed content type and the
        // action under the custom ui_action key.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ui event");
        bundle.putString("ui_action", action);
        value.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void setUserProperty(String screenName, String screenClass) {
        // Logs a screen_view event with the screen name and class; no user property is set here.
        FirebaseAnalytics value = (FirebaseAnalytics) analytics.getValue();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        value.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    // Lazily creates the shared FirebaseAnalytics instance of the default Firebase app.
    public static final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
        public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

        @Override
        public Object invoke() {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
            // Throws NullPointerException at first use if Firebase returned no instance.
            Objects.requireNonNull(instance);
            return instance;
        }

        public FirebaseAnalyticsProvider() {
            super(0);
        }
    }
}
