/*
 * Binds a thumbnail item: a root ConstraintLayout holding a card with an image and a title. The
 * public constructor maps four slots once, and the private one casts them into
 * ThumbnailBaseBinding's order, stores and untags the root, tags it with this binding and requests
 * a first rebind. dirtyFlags is nonzero while a rebind is pending and is cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class ThumbnailItemBinding extends ThumbnailBaseBinding {

    /**
     * Slot per view id: card 1, image 2, title 3; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.thumbnail_card_view, 1);
        viewsWithIds.put(R.id.image_view_thumbnail, 2);
        viewsWithIds.put(R.id.text_view_title, 3);
    }

    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the highest id slot (3) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (image) and slot 3 (title) come first and the card from slot 1 comes last,
        // matching the base parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (CardView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding under R.id.dataBinding on the root so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero marks the binding as pending until executeBindings resets it.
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
        // No observable fields are tracked (the field count passed is 0), so every change is
        // reported as not handled.
        return false;
    }
}
