/*
 * Binds a collapsing-toolbar screen with a privacy text by mapping five views and handing them to
 * ToolbarBinding. The root CoordinatorLayout fills slot 0, and the app bar, collapsing layout,
 * toolbar and text fill slots 1 to 4 by their ids. The constructor tags the root and requests a
 * rebind. executeBindings only clears dirtyFlags, and setVariable and onFieldChange handle
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.R;

public class PrivacyBinding extends ToolbarBinding {

    /**
     * Slot per view id: app bar 1, collapsing layout 2, toolbar 3, privacy text 4; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.privacyText, 4);
    }

    public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the highest id slot (4) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: the coordinator from slot 0 goes third and the
        // toolbar from slot 3 goes last, so each cast must follow ToolbarBinding's parameter list.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[3]);
        // coordinatorLayout is the inherited field filled from slot 0, so this clears the root's
        // own tag after mapping.
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the first flag before requestRebind() marks the binding as pending, so
            // hasPendingBindings() reports true until executeBindings() runs.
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
            // Reads the flag under the same lock that executeBindings and invalidateAll write it
            // under, so another thread sees a consistent value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is used each time, so repeated calls leave
            // the same state.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
