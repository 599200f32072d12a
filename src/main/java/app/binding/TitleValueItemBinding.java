/*
 * Binds a two-text row: a root LinearLayout holding a title and a value TextView, handed to
 * DualTextBinding. The public constructor maps three slots once, and the private one passes slot 1
 * as the title and slot 2 as the value, stores and untags the root, tags it with this binding and
 * requests a first rebind. dirtyFlags records a pending rebind until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class TitleValueItemBinding extends DualTextBinding {


    /**
     * Slot per view id: title 1, value 2; the root takes slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final LinearLayout linearLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.value, 2);
    }

    public TitleValueItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private TitleValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title from slot 1 goes before the value from slot 2, so DualTextBinding receives
        // them in slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        linearLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag after mapping, before this binding is stored on it under
        // R.id.dataBinding.
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            // Any nonzero flag, including the starting -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag before requestRebind means hasPendingBindings is already true when
            // the rebind is requested.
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
