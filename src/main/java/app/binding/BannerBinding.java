/*
 * Binds a banner layout made of a root ConstraintLayout and one image view. The public constructor
 * maps the view tree once through mapBindings. The private constructor stores the views, tags the
 * root with this binding and asks for a first rebind. executeBindings only clears dirtyFlags, so
 * hasPendingBindings turns false after that rebind and true again after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class BannerBinding extends BannerBaseBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is kept for the root,
     * so the banner image goes to slot 1.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner_image_view, 1);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, which is the highest index in viewsWithIds (1) plus one for the root
        // at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key the data binding library
        // reads to find the binding of a view.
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
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
