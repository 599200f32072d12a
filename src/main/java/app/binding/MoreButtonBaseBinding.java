package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a section with a title, a horizontal list and a more button.
 */
public abstract class MoreButtonBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The arguments run button, list, title, which is the reverse of their slot order in the
     * subclass.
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

}
