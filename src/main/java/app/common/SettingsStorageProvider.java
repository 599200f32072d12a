/*
 * Lazily creates one process-wide SettingsManager over preference-backed storage and hands it out
 * through Companion.getInstance, so every caller shares the same manager.
 */
package app.common;

import android.content.Context;

import app.settings.storage.PreferencesSettingsStorage;
import app.settings.storage.SettingsManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides singleton access to the [SettingsManager] backed by the shared preferences.
 */
public final class SettingsStorageProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so a thread that sees a non-null value also sees a fully constructed manager.
     */
    public static volatile SettingsManager instance;

    public static final class Companion {
        /**
         * Returns the shared instance, creating it on first use.
         */
        public final SettingsManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SettingsManager settingsManager = SettingsStorageProvider.instance;
            if (settingsManager == null) {
                synchronized (this) {
                    // The field is re-read under the lock because another thread may have created
                    // the manager while this one waited; without this check a second manager would
                    // be built.
                    settingsManager = SettingsStorageProvider.instance;
                    if (settingsManager == null) {
                        // Only the first caller's context is kept; the contexts passed by later
                        // calls are null-checked and not used.
                        settingsManager = new SettingsManager(context, new PreferencesSettingsStorage(context));
                        SettingsStorageProvider.instance = settingsManager;
                    }
                }
            }
            return settingsManager;
        }

        public Companion(DefaultConstructorMarker marker) {}
    }
}
