/*
 * Rebuilds the settings rows when the observed theme differs from the view model's current theme.
 * Receiving the theme already in use does nothing.
 */
package app.settings.handlers;

import androidx.lifecycle.Observer;

import io.teldefen.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChangedListener implements Observer {

    public final SettingsFragment fragment;

    public ValueChangedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        String theme = (String) obj;
        boolean equal = Intrinsics.areEqual(theme, settingsFragment.getViewModel().currentTheme);
        if (!equal) {
            settingsFragment.getViewModel().buildRows();
        }
    }
}
