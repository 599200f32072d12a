/*
 * Renders one picker row in the settings list, and the adapter always holds exactly one item. On
 * bind it fills the primary text from the selected item's title resource name. It fills the
 * secondary text from the selected value's resource name when one is found. It then wires a tap
 * anywhere on the row to the supplied callback through RowClickListener. Opening a chooser is left
 * to that callback.
 */
package app.settings.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DualTextBinding;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.SettingsRow;
import io.teldefen.shared.model.domain.SettingsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PickerAdapter extends RecyclerView.Adapter {

    /**
     * Invoked with no arguments each time the row is tapped. RowsObserver builds it as a
     * RowClickAction for this row.
     */
    public final Function0<Unit> onRowItemClicked;
    public final SettingsRow.Picker picker;


    public static final class PickerViewHolder extends RecyclerView.ViewHolder {

        public final DualTextBinding binding;

        public PickerViewHolder(DualTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public PickerAdapter(SettingsRow.Picker picker, Function0<Unit> onRowItemClicked) {
        Intrinsics.checkNotNullParameter(picker, "settingsRow");
        Intrinsics.checkNotNullParameter(onRowItemClicked, "onRowItemClicked");
        this.picker = picker;
        this.onRowItemClicked = onRowItemClicked;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DualTextBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.viewholder_settings_picker_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "dataBinding");
        return new PickerViewHolder(dataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;
        Intrinsics.checkNotNullParameter(pickerViewHolder, "holder");
        SettingsRow.Picker settingsRow = this.picker;
        Function0<Unit> clickAction = this.onRowItemClicked;
        Intrinsics.checkNotNullParameter(settingsRow, "settingsRow");
        Intrinsics.checkNotNullParameter(clickAction, "onRowItemClicked");
        DualTextBinding binding = pickerViewHolder.binding;
        binding.primaryText.setText(BindingAdapters.getStringByResourceName(binding.getRoot().getContext(), settingsRow.getSelectedItem().getTitleResourceName()));
        TextView secondaryText = binding.secondaryText;
        // Null when no value resource name is found for the selection. The secondary text is then
        // set to null, which clears any text left from an earlier bind of this holder.
        String valueResourceName = SettingsRowKt.findSelectedItemValueResourceName(settingsRow);
        String valueText = null;
        if (valueResourceName != null) {
            valueText = BindingAdapters.getStringByResourceName(binding.getRoot().getContext(), valueResourceName);
        }
        secondaryText.setText(valueText);
        // A new listener is set on every bind and replaces the earlier one, so a recycled holder
        // fires this adapter's callback.
        binding.getRoot().setOnClickListener(new RowClickListener(clickAction));
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.viewholder_catalog_text;
    }
}
