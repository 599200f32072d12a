/*
 * Click listener that BaseListAdapter sets on each list row. On every click it asks the adapter
 * for its callback again, so a callback set later still applies. It then passes the row's current
 * item and layout position to that callback.
 */
package app.catalog.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final BaseListAdapter adapter;
    public final BaseListAdapter.ItemViewHolder holder;

    public ItemClickListener(BaseListAdapter adapter, BaseListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        BaseListAdapter.ItemViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");

        Function2 onItemClick = adapter.getOnItemClick();
        Object item;
        // With no callback nothing happens and the item is not read.
        if (onItemClick != null) {
            int position = holder.getLayoutPosition();
            // The item comes from the adapter's current list at the row's layout position, read at
            // click time rather than bind time.
            item = adapter.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(layoutPosition)");
            onItemClick.invoke(item, holder.getLayoutPosition());
        }
    }
}
