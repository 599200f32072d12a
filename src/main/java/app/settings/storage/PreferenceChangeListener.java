/*
 * Bridges SharedPreferences change callbacks to PreferencesSettingsStorage's state flows, one key
 * per flow.
 */
package app.settings.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Listens to preference change events and updates the flows accordingly.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferencesSettingsStorage storage;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PreferencesSettingsStorage storage = this.storage;
        Intrinsics.checkNotNullParameter(storage, "this$0");
        MutableStateFlow<String> stringFlow;
        String value;
        // Only the "locale" and "theme" keys are handled; any other key, including a null key,
        // returns without touching a flow.
        if (Intrinsics.areEqual(key, "locale")) {
            stringFlow = storage.localeFlow;
            // The value is re-read through the storage getter, so a removed key yields the
            // "system" default rather than null.
            value = storage.getLocale();
        } else if (Intrinsics.areEqual(key, "theme")) {
            stringFlow = storage.themeFlow;
            value = storage.getTheme();
        } else {
            return;
        }
        stringFlow.setValue(value);
    }

    public PreferenceChangeListener(PreferencesSettingsStorage preferencesSettingsStorage) {
        this.storage = preferencesSettingsStorage;
    }
}
