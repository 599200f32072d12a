/*
 * Handles a choice in the picker dialog. The tapped index picks an item from the picker's list,
 * and that item's value is saved through the view model's settings storage under the picker's key.
 * The choice is logged as an analytics event, and the dialog is then dismissed.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import app.settings.state.SettingsViewModel;

import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.shared.model.domain.SettingsValueItem;
import io.teldefen.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;
    public final SettingsRow.Picker picker;


    public PickerDialogClickListener(SettingsFragment fragment, SettingsRow.Picker picker) {
        this.fragment = fragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int itemClicked) {
        SettingsFragment settingsFragment = this.fragment;
        SettingsRow.Picker picker = this.picker;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(picker, "$this_with");
        SettingsViewModel viewModel = settingsFragment.getViewModel();
        String key = picker.getKey();
        // itemClicked is a position in the dialog's list, so it must be a valid index into the
        // picker items, in the same order as shown.
        SettingsValueItem item = picker.getItems().get(itemClicked);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(key, "key");
        String value = item.getValue();
        // Only the keys LOCALE and THEME store a value, and any other key just closes the dialog.
        // For a value v, the event name is "Locale in settings v".
        if (Intrinsics.areEqual(key, "LOCALE")) {
            viewModel.settingsStorage.setLocale(value);
            viewModel.analyticsHelper.trackEvent(Intrinsics.stringPlus("Locale in settings ", value), "Selected");
        } else if (Intrinsics.areEqual(key, "THEME")) {
            viewModel.settingsStorage.setTheme(value);
            viewModel.analyticsHelper.trackEvent(Intrinsics.stringPlus("Theme in settings ", value), "Selected");
        }
        dialogInterface.dismiss();
    }
}
