/*
 * Holds the chip of a one-view layout for a subclass; LOCAL_FIELD_COUNT is 0, the same count
 * ChipBinding passes as localFieldCount.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final Chip chip;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ChipBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Chip chip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }

}
