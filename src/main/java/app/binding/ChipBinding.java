/*
 * Binds a layout whose root view is the chip itself. mapBindings runs with one slot and no id map,
 * so slot 0 is the chip. The constructor tags the root with this binding and requests a first
 * rebind, after which executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import io.teldefen.R;

public class ChipBinding extends ChipBaseBinding {

    /**
     * Starts at -1, which is nonzero and so counts as pending; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The chip is the root, so this clears the root's own tag before the binding is stored
        // under R.id.dataBinding.
        chip.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
