package io.teldefen.shared.model.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Helpers that look up a Picker's selected item by value equality, not by identity.
 */
public final class SettingsRowKt {
    private static final String KEY_DIVIDER = "DIVIDER";
    private static final String KEY_HEADER = "HEADER";

    /**
     * Index of the first item whose value equals the selected one, or -1 if none matches. Values
     * may be null, and two nulls count as equal.
     */
    public static final int findSelectedItemIndex(SettingsRow.Picker $this$findSelectedItemIndex) {
        int index = 0;
        for (Object item : $this$findSelectedItemIndex.getItems()) {
            final SettingsValueItem other = (SettingsValueItem) item;
            if (Intrinsics.areEqual(other.getValue(), $this$findSelectedItemIndex.getSelectedItem().getValue())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Resource name of the first matching item. It is null when nothing matches, or when the match
     * has no name.
     */
    public static final String findSelectedItemValueResourceName(SettingsRow.Picker $this$findSelectedItemValueResourceName) {
        Iterator itemsIterator = $this$findSelectedItemValueResourceName.getItems().iterator();
        SettingsValueItem settingsValueItem = null;
        while (true) {
            if (itemsIterator.hasNext()) {
                SettingsValueItem settingsItem = (SettingsValueItem) itemsIterator.next();
                if (Intrinsics.areEqual(settingsItem.getValue(), $this$findSelectedItemValueResourceName.getSelectedItem().getValue())) {
                    settingsValueItem = settingsItem;
                    break;
                }
            } else {
                break;
            }
        }
        SettingsValueItem it = settingsValueItem;
        if (it == null) {
            return null;
        }
        return it.getValueResourceName();
    }
}
