/*
 * Acts as the click action for a picker row. When invoked it reads the row's key, and for LOCALE
 * or THEME it posts a matching selection into the view model's selection state and records an
 * analytics click. PickerSelectionObserver reacts to that state by showing the picker dialog.
 */
package app.settings.handlers;

import app.settings.state.SettingsSelection;
import app.settings.state.SettingsViewModel;

import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RowClickAction extends Lambda implements Function0 {

    public final SettingsFragment fragment;
    public final SettingsRow row;

    public RowClickAction(SettingsFragment fragment, SettingsRow row) {
        super(0);
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        SettingsRow settingsRow = this.row;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(settingsRow, "settingsRow");
        String key = settingsRow.getKey();
        if (Intrinsics.areEqual(key, "LOCALE")) {
            // The cast assumes any row keyed LOCALE or THEME is a Picker. RowsObserver attaches
            // this action only to Picker rows.
            viewModel.selectionState.setValue(new SettingsSelection.LanguageSelector((SettingsRow.Picker) settingsRow));
            viewModel.analyticsHelper.trackEvent("Language selector in settings", "Clicked");
        } else if (Intrinsics.areEqual(key, "THEME")) {
            viewModel.selectionState.setValue(new SettingsSelection.ThemeSelector((SettingsRow.Picker) settingsRow));
            viewModel.analyticsHelper.trackEvent("Theme selector in settings", "Clicked");
        }
        // Any other key leaves the state unchanged, and Unit is returned to satisfy Function0.
        return Unit.INSTANCE;
    }
}
