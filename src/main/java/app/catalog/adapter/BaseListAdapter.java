package app.catalog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import g.t.c.x;

import io.teldefen.shared.model.domain.Identifiable;

import j.m;
import j.r.b.p;
import j.r.c.j_2;

/**
 * List adapter that inflates a data-bound layout per item and diffs items by id, then by full
 * equality.
 */
public abstract class BaseListAdapter<Item extends Identifiable, Binding extends ViewDataBinding> extends x {

    public abstract int getLayoutId();

    public abstract void bindItem(Item item, int position, Binding binding);

    public abstract p<Item, Integer, m> getOnItemClick();

    public BaseListAdapter() {
        // The diff callback lets list submissions animate changes instead of rebinding everything.
        super(new ItemDiffCallback<>());
    }

    @Override
    public void i(RecyclerView.a0 holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        j_2.e(viewHolder, "holder");

        Item item = (Item) this.d_5.g.get(position);
        j_2.d(item, "getItem(position)");
        bindItem(item, position, viewHolder.binding);
    }

    @Override
    public RecyclerView.a0 j(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");

        // Not attached to the parent yet; the RecyclerView attaches the view itself.
        Binding dataBinding = g.k.d_2.c(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        j_2.d(dataBinding, "dataBinding");

        ItemViewHolder holder = new ItemViewHolder(dataBinding);
        // One listener per holder, created once at inflation and reused across rebinds.
        dataBinding.g_3.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    public final class ItemViewHolder extends RecyclerView.a0 {
        public final Binding binding;

        public ItemViewHolder(Binding binding) {
            super(binding.g_3);
            j_2.e(BaseListAdapter.this, "this$0");
            j_2.e(binding, "binding");
            this.binding = binding;
        }
    }
}
