/*
 * Binds a list screen made of a root CoordinatorLayout, an app bar, a collapsing toolbar layout, a
 * toolbar and a recycler view. The public constructor maps five slots once; the private
 * constructor casts them into RootRecyclerBaseBinding's parameter order, tags the root with this
 * binding and requests a rebind. executeBindings only resets dirtyFlags, and no variables or
 * observed fields are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.R;

public class RootRecyclerBinding extends RootRecyclerBaseBinding {

    /**
     * Slot per view id: app bar 1, collapsing layout 2, toolbar 3, recycler 4; the root takes slot
     * 0.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.root_recycler_view, 4);
    }

    public RootRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private RootRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The coordinator from slot 0 goes third and the recycler from slot 4 goes fourth, so the
        // casts follow the base parameter list rather than the slots.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (MaterialToolbar) bindings[3]);
        // This clears the root's tag, because coordinatorLayout holds slot 0, which is the root.
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding as pending before requestRebind(); executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the flag
            // again.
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
            // The flag is set under the lock before requestRebind, so a check on another thread
            // cannot see a request without a pending flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
