/*
 * Supplies a single divider row to the settings list. The adapter always reports one item,
 * inflates the divider layout for it, and has nothing to bind. Its view type is the layout
 * resource ID, which keeps divider holders apart from the other row adapters' holders when they
 * are combined in one list.
 */
package app.settings.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleViewBinding;

import io.teldefen.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividerAdapter extends RecyclerView.Adapter {

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding's root becomes the holder's item view. The binding itself is not kept,
         * because nothing is ever bound to it.
         */
        public DividerViewHolder(SingleViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SingleViewBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.viewholder_settings_divider_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "dataBinding");
        return new DividerViewHolder(dataBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.viewholder_settings_divider_item;
    }
}
