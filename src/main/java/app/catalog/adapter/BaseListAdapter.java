/*
 * Base for RecyclerView list adapters whose rows are data-binding layouts holding Identifiable
 * items. Subclasses supply the row layout, the binding step and an optional click callback. The
 * base class inflates each row, wraps it in an ItemViewHolder and attaches an ItemClickListener to
 * the row root. List updates are diffed with ItemDiffCallback.
 */
package app.catalog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.teldefen.shared.model.domain.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<Item extends Identifiable, Binding extends ViewDataBinding> extends ListAdapter<Item, RecyclerView.ViewHolder> {

    public abstract int getLayoutId();

    public abstract void bindItem(Item item, int position, Binding binding);

    /**
     * May return null, in which case ItemClickListener ignores clicks.
     */
    public abstract Function2<Item, Integer, Unit> getOnItemClick();

    public BaseListAdapter() {
        // Submitted lists are diffed by item id and equality, so only changed rows are rebound.
        super(new ItemDiffCallback<>());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        ItemViewHolder<Binding> viewHolder = (ItemViewHolder<Binding>) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Item item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        bindItem(item, position, viewHolder.binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        Binding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "dataBinding");

        ItemViewHolder holder = new ItemViewHolder(dataBinding);
        // One listener is created per holder. It looks up the item at click time, so a recycled
        // row reports the item it currently shows.
        dataBinding.getRoot().setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    public static final class ItemViewHolder<Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ItemViewHolder(Binding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
