/*
 * Binds a channel item layout: a root ConstraintLayout holding a card, an image and two text
 * views. The public constructor maps the tree once, and the private one casts each slot, stores
 * the root, tags the root with this binding and requests a first rebind. dirtyFlags tracks whether
 * a rebind is pending; executeBindings only sets it back to 0.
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

public class ChannelItemBinding extends ChannelBaseBinding {

    /**
     * Slot per view id: card 1, image 2, name text 3, subtitle text 4; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.channel_card_view, 1);
        viewsWithIds.put(R.id.channel_image_view, 2);
        viewsWithIds.put(R.id.channel_name_text_view, 3);
        viewsWithIds.put(R.id.channel_subtitle_text_view, 4);
    }

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots are needed: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    // the views are mapped once and passed on to the super constructor
    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the name text view, becomes titleView and slot 4 becomes subtitleView, matching
        // the parameter order of ChannelBaseBinding.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's own tag after mapping; the binding is then stored under its
        // separate key on the next line.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value means a rebind is pending; hasPendingBindings reports true from here
            // until executeBindings runs.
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
            // Marks the binding dirty again before requesting the rebind, so hasPendingBindings is
            // already true when the request is made.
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
