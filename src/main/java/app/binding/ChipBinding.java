package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import io.teldefen.R;

/**
 * Binding for a layout made of one chip, which is also the root view.
 */
public class ChipBinding extends ChipBaseBinding {

    public long dirtyFlags = -1L;

    public ChipBinding(g.k.c bindingComponent, View root) {
        // With no id map, the one-slot array holds only the root, so slot 0 is the chip itself.
        super(bindingComponent, root, 0
                , (Chip) ViewDataBinding.i(bindingComponent, root, 1, null)[0]);
        // The same chip is both the bound view and the root, so clearing its tag clears the root's
        // tag before the binding is attached.
        chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        k();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
