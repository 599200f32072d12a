package app.ui.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AnalyticsHelper;

import j.r.c.k_2;

import java.util.Objects;

public final class AnalyticsTracker implements AnalyticsHelper {
    /**
     * The FirebaseAnalytics instance is created on first use, not when the tracker is constructed.
     */
    public final j.c analytics = d.a.a.b_2.J0(FirebaseAnalyticsProvider.INSTANCE);

    @Override
    public void trackEvent(String itemId, String action) {
        FirebaseAnalytics value = (FirebaseAnalytics) analytics.getValue();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ui event");
        bundle.putString("ui_action", action);
        // Logs a select_content event whose content type is always "ui event", with the action
        // under the custom key "ui_action".
        value.b.b(null, FirebaseAnalytics.Event.SELECT_CONTENT, bundle, false, true, null);
    }

    @Override
    public void setUserProperty(String screenName, String screenClass) {
        FirebaseAnalytics value = (FirebaseAnalytics) analytics.getValue();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");
        // Despite its name, this logs a screen_view event rather than setting a user property.
        value.b.b(null, FirebaseAnalytics.Event.SCREEN_VIEW, bundle, false, true, null);
    }

    // Lazily creates the shared FirebaseAnalytics instance of the default Firebase app.
    public static final class FirebaseAnalyticsProvider extends k_2 implements j.r.b.a {
        public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

        @Override
        public Object c() {
            // Double-checked locking: the unsynchronized check skips the lock once the instance
            // exists, and the second check stops two threads that both passed the first from each
            // creating one.
            if (d.d.b.j.b.a.a == null) {
                synchronized (d.d.b.j.b.a.b) {
                    if (d.d.b.j.b.a.a == null) {
                        d.d.b.g_2 firebaseApp = d.d.b.g_2.b();
                        firebaseApp.a();
                        d.d.b.j.b.a.a = FirebaseAnalytics.getInstance(firebaseApp.d_5);
                    }
                }
            }
            FirebaseAnalytics instance = d.d.b.j.b.a.a;
            // Throws if no instance was stored, rather than returning null to the caller.
            Objects.requireNonNull(instance);
            return instance;
        }

        public FirebaseAnalyticsProvider() {
            super(0);
        }
    }
}
