/*
 * Turns changes in the settings selection state into a picker dialog. A language or theme
 * selection unwraps the picker row it carries and asks the fragment to show the dialog for that
 * row.
 */
package app.settings.handlers;

import androidx.lifecycle.Observer;

import app.settings.state.SettingsSelection;

import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.ui.settings.SettingsFragment;

import kotlin.NoWhenBranchMatchedException;

public final class PickerSelectionObserver implements Observer {

    public final SettingsFragment fragment;

    public PickerSelectionObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        SettingsSelection selection = (SettingsSelection) obj;
        SettingsRow.Picker picker;
        if (selection instanceof SettingsSelection.LanguageSelector) {
            picker = ((SettingsSelection.LanguageSelector) selection).settingsRow;
        } else {
            if (!(selection instanceof SettingsSelection.ThemeSelector)) {
                // Null means nothing is selected, so no dialog is shown. Any other
                // SettingsSelection subtype throws NoWhenBranchMatchedException.
                if (selection != null) {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            picker = ((SettingsSelection.ThemeSelector) selection).settingsRow;
        }
        settingsFragment.showPickerDialog(picker);
    }
}
