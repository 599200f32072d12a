package app.catalog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

import io.teldefen.R;

import j.r.c.j_2;

/**
 * Footer adapter showing one progress row while the next page loads; it is added to and removed
 * from the concatenated list.
 */
public final class LoadMoreAdapter extends RecyclerView.e {

    @Override
    public int c() {
        return 1;
    }

    @Override
    public int e(int position) {
        return R.layout.viewholder_load_more;
    }

    @Override
    public RecyclerView.a0 j(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultId = ProgressBinding.defaultId;
        g.k.b_2 component = g.k.d_2.a;
        ProgressBinding binding = (ProgressBinding) ViewDataBinding.f(inflater, R.layout.viewholder_load_more, parent, false, null);
        j_2.d(binding, "inflate(inflater, parent, false)");
        return new LoadMoreViewHolder(binding);
    }

    @Override
    public void i(RecyclerView.a0 holder, int position) {
        j_2.e((LoadMoreViewHolder) holder, "holder");
    }

    public static final class LoadMoreViewHolder extends RecyclerView.a0 {
        public LoadMoreViewHolder(ProgressBinding binding) {
            super(binding.g_3);
            j_2.e(binding, "binding");
        }
    }
}
