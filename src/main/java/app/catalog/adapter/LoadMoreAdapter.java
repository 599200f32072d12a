/*
 * Single-row adapter that shows the load-more progress layout. It always reports one item and
 * binds no data, so the row appears when the adapter is added to a list and disappears when it is
 * removed. CatalogStateObserver checks whether the last child adapter is one of these.
 */
package app.catalog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

import io.teldefen.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        // Exactly one row whenever this adapter is in the list; removing the adapter is the only
        // way to remove the row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type.
        return R.layout.viewholder_load_more;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProgressBinding binding = (ProgressBinding) DataBindingUtil.inflate(inflater, R.layout.viewholder_load_more, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new LoadMoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound, because the progress layout has no per-position data.
        Intrinsics.checkNotNullParameter((LoadMoreViewHolder) holder, "holder");
    }

    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is not kept; the holder needs only its root view.
         */
        public LoadMoreViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }
}
