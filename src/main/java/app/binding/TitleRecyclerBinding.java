/*
 * Binds a titled list section: a root ConstraintLayout with a title, a recycler view and a more
 * button. The public constructor maps four slots once, and the private one casts them into
 * MoreButtonBaseBinding's order, stores and untags the root, tags it with this binding and
 * requests a first rebind. executeBindings only clears dirtyFlags, and no variables or fields are
 * handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.teldefen.R;

public class TitleRecyclerBinding extends MoreButtonBaseBinding {

    /**
     * Slot per view id: title 1, recycler 2, more button 3; the root takes slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.more_button, 3);
    }

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the highest id slot (3) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse, button 3, recycler 2, title 1, because the base
        // constructor takes button, recycler, title.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's own tag once mapping is done; the binding tag is set under its
        // own key next.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks a pending rebind, so hasPendingBindings is true from here until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
