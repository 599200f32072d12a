/*
 * Shows one settings section title. The adapter wraps a single header row and always reports one
 * item. On bind it looks up the text through the row's title resource name, so the shown string
 * comes from the app's resources and not from the row. Its view type is the header layout ID.
 */
package app.settings.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleBinding;

import io.teldefen.binding.BindingAdapters;

import io.teldefen.R;
import io.teldefen.shared.model.domain.SettingsRow;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends RecyclerView.Adapter {

    /**
     * Set once at construction and read again on each bind, so a rebound holder shows this
     * header's title.
     */
    public final SettingsRow.Header header;

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TitleBinding binding;

        public HeaderViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public HeaderAdapter(SettingsRow.Header header) {
        Intrinsics.checkNotNullParameter(header, "settingsRow");
        this.header = header;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false, because RecyclerView attaches item views itself.
        TitleBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.viewholder_settings_header_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "dataBinding");
        return new HeaderViewHolder(dataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on this adapter receiving only holders that its own onCreateViewHolder
        // created.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        Intrinsics.checkNotNullParameter(headerViewHolder, "holder");
        SettingsRow.Header settingsRow = this.header;
        Intrinsics.checkNotNullParameter(settingsRow, "settingsRow");
        // Resolved at each bind against the item view's context, since the row stores only a
        // resource name and not the text.
        headerViewHolder.binding.titleText.setText(BindingAdapters.getStringByResourceName(headerViewHolder.binding.getRoot().getContext(), settingsRow.getTitleResourceName()));
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.viewholder_settings_header_item;
    }
}
