/*
 * Declares the theme and locale settings as getters and setters plus StateFlow observers, so a
 * caller can read a value once or follow its changes.
 */
package app.core.shared.domain.settings;

import kotlinx.coroutines.flow.StateFlow;

public interface SettingsStorage {
    SettingsStorage.Instance Companion = SettingsStorage.Instance.$$INSTANCE;

    String getTheme();

    StateFlow<String> observeTheme();

    void setTheme(String theme);

    StateFlow<String> observeLocale();

    void setLocale(String locale);

    String getLocale();

    public static final class Instance {
        public static final Instance $$INSTANCE;

        static {
            $$INSTANCE = new Instance();
        }
    }
}
