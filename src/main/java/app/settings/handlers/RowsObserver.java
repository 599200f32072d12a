/*
 * Rebuilds the settings list whenever a new row list is observed. Every child adapter is first
 * removed from the fragment's ConcatAdapter. Then one single-item adapter is added per row in list
 * order, so the screen shows the rows exactly as given. Picker rows also get a RowClickAction
 * bound to their own row.
 */
package app.settings.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.adapters.DividerAdapter;
import app.settings.adapters.HeaderAdapter;
import app.settings.adapters.PickerAdapter;

import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.ui.settings.SettingsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowsObserver implements Observer {

    public final SettingsFragment fragment;

    public RowsObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        List<SettingsRow> rows = (List) obj;
        Iterable<? extends RecyclerView.Adapter<?>> adapters = settingsFragment.adapter.getAdapters();
        Intrinsics.checkNotNullExpressionValue(adapters, "adapter.adapters");
        ConcatAdapter concatAdapter = settingsFragment.adapter;
        // Clearing first means a repeated emission replaces the list instead of appending a second
        // copy.
        for (RecyclerView.Adapter adapter : adapters) {
            concatAdapter.removeAdapter(adapter);
        }
        for (SettingsRow settingsRow : rows) {
            RecyclerView.Adapter rowAdapter;
            ConcatAdapter rowsAdapter = settingsFragment.adapter;
            if (settingsRow instanceof SettingsRow.Picker) {
                rowAdapter = new PickerAdapter((SettingsRow.Picker) settingsRow, new RowClickAction(settingsFragment, settingsRow));
            } else if (settingsRow instanceof SettingsRow.Header) {
                rowAdapter = new HeaderAdapter((SettingsRow.Header) settingsRow);
            } else if (Intrinsics.areEqual(settingsRow, SettingsRow.Divider.INSTANCE)) {
                DividerAdapter dividerAdapter = new DividerAdapter();
                rowsAdapter.addAdapter(dividerAdapter);
                continue;
            } else {
                // A row of any other kind fails at once instead of being skipped.
                throw new NoWhenBranchMatchedException();
            }
            rowsAdapter.addAdapter(rowAdapter);
        }
    }
}
