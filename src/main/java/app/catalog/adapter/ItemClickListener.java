package app.catalog.adapter;

import android.view.View;

import j.r.b.p;
import j.r.c.j_2;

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
        j_2.e(adapter, "this$0");
        j_2.e(holder, "$this_apply");

        p onItemClick = adapter.getOnItemClick();
        Object item;
        if (onItemClick != null) {
            // The position is read at click time, so the current item is reported after the list
            // has changed.
            int position = holder.e();
            item = adapter.d_5.g.get(position);
            j_2.d(item, "getItem(layoutPosition)");
            onItemClick.k(item, holder.e());
        }
    }
}
