/*
 * Lookups that find a picker row's selected item among its items by comparing values with
 * null-safe equality.
 */
package io.teldefen.shared.model.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SettingsRowKt {
    private static final String KEY_DIVIDER = "DIVIDER";
    private static final String KEY_HEADER = "HEADER";

    /**
     * Returns the position of the first item whose value equals the selected item's value, or -1
     * if none does. For example, values a, b, c with b selected give 1. Each item is cast to
     * SettingsValueItem.
     */
    public static final int findSelectedItemIndex(SettingsRow.Picker picker) {
        int index = 0;
        for (Object item : picker.getItems()) {
            final SettingsValueItem other = (SettingsValueItem) item;
            if (Intrinsics.areEqual(other.getValue(), picker.getSelectedItem().getValue())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Applies the same first-match rule but returns that item's resource name. A null result means
     * either no match or a match without a name.
     */
    public static final String findSelectedItemValueResourceName(SettingsRow.Picker picker) {
        Iterator itemsIterator = picker.getItems().iterator();
        SettingsValueItem settingsValueItem = null;
        while (true) {
            if (itemsIterator.hasNext()) {
                SettingsValueItem item = (SettingsValueItem) itemsIterator.next();
                if (Intrinsics.areEqual(item.getValue(), picker.getSelectedItem().getValue())) {
                    settingsValueItem = item;
                    break;
                }
            } else {
                break;
            }
        }
        if (settingsValueItem == null) {
            return null;
        }
        return settingsValueItem.getValueResourceName();
    }
}
