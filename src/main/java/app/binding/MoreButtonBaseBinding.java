/*
 * Holds the button, recycler view and title view of a titled list section for a subclass and
 * passes the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.teldefen.R;

public abstract class MoreButtonBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The arguments run button, recycler, title; TitleRecyclerBinding fills them from slots 3, 2
     * and 1, so the slot order and this order are reversed.
     */
    public MoreButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , RecyclerView recyclerView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Inflates R.layout.viewholder_catalog_slider through DataBindingUtil, which builds the
     * binding class the library has for that layout and returns it as this type; attachToRoot
     * decides whether the new view is added to root.
     */
    public static MoreButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.viewholder_catalog_slider, root, attachToRoot);
    }
}
